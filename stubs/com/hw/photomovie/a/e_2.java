/* Stand-in for PhotoMovie's watercolour (kuwahara) filter (com.hw.photomovie.a.e_2); the renderer is not here. */
package com.hw.photomovie.a;

public class e_2 extends d_2 {
}
