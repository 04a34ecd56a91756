/* Stand-in for PhotoMovie's lookup-table filter (com.hw.photomovie.a.f_2) with its presets b.A..E; the renderer is not here. */
package com.hw.photomovie.a;

public class f_2 extends d_2 {
    public enum b { A, B, C, D, E }

    public final b preset;

    public f_2(b preset) {
        this.preset = preset;
    }
}
