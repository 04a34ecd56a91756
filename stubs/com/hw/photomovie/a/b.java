/* Stand-in for PhotoMovie's emboss (cameo) filter (com.hw.photomovie.a.b); the renderer is not here. */
package com.hw.photomovie.a;

public class b extends d_2 {
}
