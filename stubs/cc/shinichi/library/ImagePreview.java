/*
 * Keeps its settings in one shared instance; start() decodes an android_asset URI from the assets
 * and any other string as a file path, and shows the image in a new dialog. An asset that cannot
 * be opened leaves the view empty.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image preview library (not served): start() shows one image full screen in a
 * dialog. The image is a file path or an android_asset file URI.
 */
public class ImagePreview {

    private static final String ASSET_URI = "file:///android_asset/";
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private String image;
    private boolean closeOnTap;
    private boolean fullScreen;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /**
     * Whether a tap on the image closes the preview.
     */
    public ImagePreview M(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    /**
     * Whether the preview hides the status bar.
     */
    public ImagePreview N(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(context, fullScreen
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        ImageView view = new ImageView(context);
        view.setImageBitmap(decode());
        if (closeOnTap) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setContentView(view);
        dialog.show();
    }

    private Bitmap decode() {
        if (!image.startsWith(ASSET_URI)) {
            return BitmapFactory.decodeFile(image);
        }
        try (InputStream in = context.getAssets().open(image.substring(ASSET_URI.length()))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
