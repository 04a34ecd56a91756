/* Stand-in for PhotoMovie's gray filter (com.hw.photomovie.a.c); the renderer is not here. */
package com.hw.photomovie.a;

public class c extends d_2 {
}
