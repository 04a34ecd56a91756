/*
 * Stand-in for ImagePreview (cc.shinichi.library), which no registry here serves: start() shows
 * the image full screen in a dialog. H and I are kept under the names the app calls them: H(true)
 * closes the preview on a tap; I sets the download button, which this stand-in does not have.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImagePreview {
    private static final ImagePreview instance = new ImagePreview();
    private Context context;
    private String image;
    private boolean closeOnClick;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview H(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }

    public ImagePreview I(boolean showDownButton) {
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setContentDescription(image);
        if (closeOnClick) view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        Glide.with(context).load(image).into(view);
        dialog.show();
    }
}
