/*
 * Adds or edits one Prialbtype record made of a picked image path and a typed name, and can delete
 * that record in edit mode. Each user action (save, pick image, delete) only stores its code in
 * action and calls showAd(). The work itself runs in onAdClosed, which is posted onto the top
 * bar's message queue and switches on that code. An "id" long extra in the launching intent
 * selects edit mode: initView uses it to prefill the fields, and saveItem and the delete case use
 * it to address the stored row.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.pickmedialib.PickerMediaContract;
import com.zenreria.pickmedialib.PickerOptions;
import com.zenreria.pickmedialib.PickerResult;
import com.zenreria.pickmedialib.VideoItem;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.Prialbtype;
import com.zenreria.zdzq.util.PermissionDialog;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

/**
 * android.icu.util.Calendar, used in the constructor, exists only from API 24 (N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class AddActivity extends AdActivity {

    @BindView(R.id.img1)
    QMUIRadiusImageView2 img1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.add_name)
    EditText addName;
    @BindView(R.id.tvadd)
    TextView add;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    // 0 = save, 1 = pick image, 2 = delete
    private int action = -1;
    /**
     * Registered in initView; its callback stores the first picked item's path in imgPath and
     * shows that image in img1.
     */
    private ActivityResultLauncher<PickerOptions> pickMediaLauncher;
    /**
     * Path of the chosen image; while it is empty onClick refuses to save, and saveItem writes it
     * to the record's img field as is.
     */
    private String imgPath;

    public AddActivity() {
        Calendar.getInstance();
    }

    /**
     * Runs only after the ad closes with action 0, once onClick has checked that an image and a
     * name exist. With an "id" extra it loads that row and overwrites its title and image;
     * otherwise it inserts a new row, since LitePal's save() inserts unsaved objects and updates
     * stored ones. It then shows a toast and closes the screen.
     */
    private void saveItem() {
        if (this.getIntent().hasExtra("id")) {
            long id = this.getIntent().getLongExtra("id", 0);
            Prialbtype album = LitePal.find(Prialbtype.class, id);
            // Appending "" turns the Editable into a String.
            album.title1 = addName.getText() + "";
            album.id = id;
            album.img = imgPath;
            album.save();
        } else {
            Prialbtype album = new Prialbtype();
            album.title1 = addName.getText() + "";

            album.img = imgPath;
            album.save();
        }

        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Starts without an "id" extra, so the screen opens in add mode.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add;
    }

    @Override
    protected void initView() {
        // In edit mode the stored row is read once here to fill imgPath, the preview and the name,
        // so saving without picking a new image keeps the old path.
        if (this.getIntent().hasExtra("id")) {
            this.topbar.setTitle("修改");
            Prialbtype album = LitePal.find(Prialbtype.class,
                    getIntent().getLongExtra("id", 0));
            imgPath = album.img;
            Glide.with(mContext)
                    .load(imgPath)
                    .into(img1);
            addName.setText(album.title1);
            // The delete button exists only in edit mode; it sets action 2 so the row is removed
            // after the ad closes.
            this.topbar.addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddActivity.this.action = 2;
                    showAd();

                }
            });
        } else {
            this.topbar.setTitle("添加");
        }

        this.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // AndroidX requires result launchers to be registered before the activity is started, so
        // this registration belongs in setup rather than in a click handler.
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerResult>() {
            @Override
            public void onActivityResult(PickerResult result) {

                if (result.isSuccess()) {
                    List<VideoItem> items = result.getItems();
                    // The picker is launched with a max count of 1, so the first item is the one
                    // chosen.
                    imgPath = items.get(0).getPath();

                    Glide.with(mContext)
                            .load(imgPath)
                            .into(img1);

                }

            }
        });


        showBanners(bannerView, (ViewGroup) findViewById(R.id.bannerView2));


    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting defers the chosen action until the current ad-close callback has returned.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (AddActivity.this.action) {
                    case 0:
                        AddActivity.this.saveItem();
                        break;
                    case 1:

                        // The picker opens only once the storage permission is granted, and it is
                        // limited to one image.
                        PermissionDialog.request(mContext, "是否授权存储权限，用于文件选择？", new PermissionDialog.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                PickerOptions op = new PickerOptions();

                                op.setImageOnly();
                                op.setMaxCount(1);
                                pickMediaLauncher.launch(op);
                            }
                        }, "android.permission.READ_MEDIA_IMAGES");


                        break;
                    case 2:
                        // Deletes by the same "id" extra; with no extra the default 0 is used.
                        LitePal.delete(Prialbtype.class, getIntent().getLongExtra("id", 0));
                        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    // The initial value -1 lands here, so closing an ad before any action does
                    // nothing.
                    default:
                        break;
                }
            }
        });


    }


    @OnClick({R.id.img1, R.id.tvadd})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img1:
                action = 1;
                showAd();
                break;

            case R.id.tvadd:
                // These checks run before the ad, so an incomplete form never triggers it; the
                // image is checked first, then the name.
                if (TextUtils.isEmpty(imgPath)) {
                    showTip(topbar,"请先添加图片");
                    return;
                }
                if (TextUtils.isEmpty(addName.getText() + "")) {
                    showTip(topbar,"请先输入名称");
                    return;
                }

                action = 0;
                showAd();
                break;

        }

    }
}
