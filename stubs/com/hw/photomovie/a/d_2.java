/* Stand-in for PhotoMovie's filter base type (com.hw.photomovie.a.d_2); the renderer is not here. */
package com.hw.photomovie.a;

public class d_2 {
}
