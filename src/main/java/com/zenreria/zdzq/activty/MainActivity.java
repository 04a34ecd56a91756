/*
 * Builds the home screen once in initView and refreshes only the album banner on each resume.
 * Three banners are filled: tools from a fixed DataBean list, albums from the LitePal Prialbtype
 * table, and copywriting titles from PresetLists. Wallpaper types and quiz categories become plain
 * buttons added at runtime. Taps hand the chosen item's title, id or position on to the next
 * screen's start helpers.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.youth.banner.Banner;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.ImagePhotoAdapter;
import com.zenreria.zdzq.adapter.ImageTitleAdapter;
import com.zenreria.zdzq.adapter.ImagetypeAdapter;
import com.zenreria.zdzq.entity.Bizhitype;
import com.zenreria.zdzq.entity.DataBean;
import com.zenreria.zdzq.entity.Prialbtype;
import com.zenreria.zdzq.util.MiscUtils;
import com.zenreria.zdzq.util.PresetLists;

import org.litepal.LitePal;

import java.util.ArrayList;

/**
 * The home screen: the tools, the saved albums, the copywriting, wallpaper and quiz types, the
 * video screens and the filing text.
 */
public class MainActivity extends AdActivity {
    /**
     * Kept as fields because onPageResume replaces the banner's data and the edit button reads its
     * current item.
     */
    private Banner<Prialbtype, ImagePhotoAdapter> albumBanner;
    private ImagePhotoAdapter albumAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        Banner<DataBean, ImageTitleAdapter> toolBanner = findViewById(R.id.banner_tools);
        toolBanner.setAdapter(new ImageTitleAdapter(DataBean.getlist())).addBannerLifecycleObserver(this);

        albumBanner = findViewById(R.id.banner_albums);
        // Starts empty: BaseActivity runs initView in onCreate, and the albums arrive in
        // onPageResume, which runs on the onResume that follows.
        albumAdapter = new ImagePhotoAdapter(new ArrayList<>());
        albumBanner.setAdapter(albumAdapter).addBannerLifecycleObserver(this);
        // album is the Prialbtype under the tap; its title1 and id go to the private album screen.
        albumBanner.setOnBannerListener((album, position) -> AlbumPrivateActivity.Companion.start(this, album.title1, album.id));
        findViewById(R.id.btn_add_album).setOnClickListener(v -> AddActivity.start(this));
        // Edits the album that the banner shows.
        findViewById(R.id.btn_edit_album).setOnClickListener(v -> {
            // With no saved albums there is nothing to edit, so the tap is ignored.
            if (albumAdapter.getRealCount() > 0) {
                Prialbtype album = albumAdapter.getRealData(albumBanner.getCurrentItem());
                // The "id" extra carries the album's database id to AddActivity.
                startActivity(new Intent(this, AddActivity.class).putExtra("id", album.id));
            }
        });

        Banner<String, ImagetypeAdapter> typeBanner = findViewById(R.id.banner_types);
        // position is the tapped title's index in PresetLists.getAdCopyTitles(), and it is what
        // MoreWaActivity receives.
        typeBanner.setAdapter(new ImagetypeAdapter(PresetLists.getAdCopyTitles())).addBannerLifecycleObserver(this)
                .setOnBannerListener((title, position) -> MoreWaActivity.Companion.start(this, position));

        LinearLayout wallpaperTypes = findViewById(R.id.wallpaper_types);
        // One button per wallpaper type; its title is what MorBzActivity is started with.
        for (Bizhitype type : Bizhitype.gettype()) {
            addEntry(wallpaperTypes, type.title, v -> MorBzActivity.Companion.startWithTitle(this, type.title));
        }
        LinearLayout quizTypes = findViewById(R.id.quiz_types);
        for (String name : PresetLists.getCategoryNames()) {
            addEntry(quizTypes, name, v -> DtActivity.Companion.startWithTypeName(this, 0, name));
        }
        findViewById(R.id.btn_local_videos).setOnClickListener(v -> startActivity(new Intent(this, MoreActivity.class)));
        findViewById(R.id.btn_link).setOnClickListener(v -> startActivity(new Intent(this, VedioShowActivity.class)));
        findViewById(R.id.btn_video_pager).setOnClickListener(v -> startActivity(new Intent(this, DetailsShowActivity.class)));
        ((TextView) findViewById(R.id.tv_beian)).setText(MiscUtils.getBeianResId());
    }

    /**
     * The albums are read again each time the screen shows, so added, edited and deleted ones show.
     */
    @Override
    protected void onPageResume() {
        albumBanner.setDatas(LitePal.findAll(Prialbtype.class));
    }

    /**
     * Buttons are made in code with default style and stack in the order they are added.
     */
    private void addEntry(LinearLayout parent, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
    }
}
