/*
 * Checks the filter tables and the checked-row markers of three adapters. Album filter entries are
 * mapped, through their icon resources, to the class initFilter builds for each. Each adapter is
 * hosted in a real RecyclerView to read whether a row's marker view is shown.
 */
package com.zenreria.zdzq.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.hw.photomovie.a.b;
import com.hw.photomovie.a.c;
import com.hw.photomovie.a.d_2;
import com.hw.photomovie.a.e_2;
import com.hw.photomovie.a.f_2;
import com.hw.photomovie.a.g_2;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.entity.FilterModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class FiltersAndColorsTest extends Screens {

    @Test
    public void eachListedFilterMapsToItsFilter() {
        List<FilterModel> album = FilterModel.getAlbumModel();
        // Expected class by position: entry 0 builds no filter, and the last five entries all
        // build f_2.
        Class<?>[] types = {null, c.class, e_2.class, g_2.class, b.class, f_2.class, f_2.class, f_2.class, f_2.class, f_2.class};
        assertEquals(types.length, album.size());
        for (int i = 0; i < types.length; i++) {
            d_2 filter = FilterModel.initFilter(album.get(i).getIcon());
            // assertSame on classes, so a subclass would fail; a null filter compares as null.
            assertSame(types[i], filter == null ? null : filter.getClass());
        }
        // filter_3 must build f_2 with preset f_2.b.C.
        assertEquals(f_2.b.C, ((f_2) FilterModel.initFilter(R.drawable.filter_3)).preset);
        // No image-model icon builds a filter.
        for (FilterModel model : FilterModel.getImageModel()) {
            assertNull(FilterModel.initFilter(model.getIcon()));
        }
        List<FilterModel> video = FilterModel.getVideoModel();
        assertEquals(14, video.size());
        assertEquals("原图", video.get(0).getTitle());
        assertEquals(com.marvhong.videoeffect.i.b.CGACOLORSPACE, video.get(13).getType());
        // getVideoModel returns the same list instance each time, so a change by one caller is
        // seen by later ones.
        assertSame(video, FilterModel.getVideoModel());
    }

    /**
     * Hosts the adapter in a vertical list inside a throwaway activity and returns the visibility
     * of view id in the holder at position. A holder exists only for laid-out rows, so positions
     * must be near the top.
     */
    private static int marker(RecyclerView.Adapter<?> adapter, int position, int id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).getVisibility();
    }

    @Test
    public void marksOnlyTheCheckedRow() {
        // The filter adapter marks row 0 by default; both color adapters mark row 1 instead.
        assertEquals(View.VISIBLE, marker(new FilterAdapter(FilterModel.getAlbumModel()), 0, R.id.iv_item2));
        assertEquals(View.INVISIBLE, marker(new FilterAdapter(FilterModel.getAlbumModel()), 1, R.id.iv_item2));
        assertEquals(View.VISIBLE, marker(new ColorAdapter(), 1, R.id.qiv2_item1));
        assertEquals(View.INVISIBLE, marker(new ColorAdapter(), 0, R.id.qiv2_item1));
        assertEquals(View.VISIBLE, marker(new GraffitiColorAdapter(), 1, R.id.riv_item1));
        assertEquals(View.INVISIBLE, marker(new GraffitiColorAdapter(), 2, R.id.riv_item1));
    }
}
