/* Stand-in for PhotoMovie's snow filter (com.hw.photomovie.a.g_2); the renderer is not here. */
package com.hw.photomovie.a;

public class g_2 extends d_2 {
}
