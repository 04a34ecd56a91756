/*
 * Feeds a ViewPager with one looping VideoView per video and keeps only the current page playing.
 * Pages the pager creates are remembered by position in a map, so setCurrentPosition, which the
 * host calls on each page change, can pause the old page and start the new one; destroyItem stops
 * and forgets a page when the pager drops it.
 */
package com.zenreria.zdzq.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenreria.pickmedialib.VideoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One page a video; the current page plays, the others stay paused.
 */
public class ShowAdapter extends PagerAdapter {
    private final ArrayList<VideoItem> videos;
    /**
     * Holds only the pages the pager keeps alive; a position missing here has no view to pause or
     * start.
     */
    private final Map<Integer, VideoView> pages = new HashMap<>();
    private int currentPosition;

    public ShowAdapter(ArrayList<VideoItem> videos, int currentPosition) {
        this.videos = videos;
        this.currentPosition = currentPosition;
    }

    public void setCurrentPosition(int position) {
        // Either lookup may be null when that page is not built yet; instantiateItem then starts
        // the page if it is still current.
        VideoView old = pages.get(currentPosition);
        if (old != null) {
            old.pause();
        }
        currentPosition = position;
        VideoView page = pages.get(position);
        if (page != null) {
            page.start();
        }
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VideoView page = new VideoView(container.getContext());
        page.setVideoPath(videos.get(position).getPath());
        // Restarting at the end makes each video loop.
        page.setOnCompletionListener(player -> page.start());
        container.addView(page);
        pages.put(position, page);
        if (position == currentPosition) {
            page.start();
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((VideoView) object).stopPlayback();
        container.removeView((View) object);
        pages.remove(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
