/*
 * Shared Robolectric base for screen tests: starting activities, advancing the main looper,
 * waiting, clicking, granting permissions, finding views by text, answering pickers, making files
 * and albums, and faking the media store. Helpers that start, click or pick call idle afterwards,
 * so main-thread work they post runs before the next assertion. Media is a ContentProvider
 * registered under the "media" authority: queries answer with pairs from its static rows, and
 * inserts are recorded.
 */
package com.zenreria.zdzq;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.entity.Prialbtype;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the screen tests: the host's part (looper, permissions, picker results, the device's videos). */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives create, start, post-create, resume and visible, so initView and
        // onPageResume have both run.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Runs what is due on the main thread, one frame on. */
    protected static void idle() {
        // Advancing the looper by 20 ms also runs delayed posts due within that time, but not the
        // 1500 ms tip dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of a 10 ms sleep plus a looper step, about 3 seconds, give background
        // threads such as loadVideos' time to post back.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Throws NullPointerException when the row is not laid out, since
        // findViewHolderForAdapterPosition then gives null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view under root that shows text, or the clickable view that holds it. */
    protected static View find(View root, String text) {
        // contentEquals compares against any CharSequence, spanned text included.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                // A match that is not clickable inside a clickable parent gives the parent: a
                // TextView in a clickable row returns the row, and outer ancestors keep the row
                // because it is clickable.
                if (found != null) return found.isClickable() || !root.isClickable() ? found : root;
            }
        }
        return null;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static boolean dialogShows(String text) {
        // Only the latest dialog is checked; an earlier one still showing is not seen.
        return dialog().isShowing() && find(dialog().getWindow().getDecorView(), text) != null;
    }

    protected static void clickInDialog(String text) {
        click(find(dialog().getWindow().getDecorView(), text));
    }

    /** Answers the picker that the screen opened last with data. */
    protected static void pick(Activity activity, Intent data) {
        ShadowActivity screen = shadowOf(activity);
        // Takes the next activity started for a result and returns RESULT_OK with data, as the
        // picker would.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        idle();
    }

    protected static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file's content is its own name's bytes, so every file is non-empty and
            // distinct.
            out.write(name.getBytes());
        }
        return file;
    }

    protected static Prialbtype album(String title, String image) {
        Prialbtype album = new Prialbtype();
        album.title1 = title;
        album.img = image;
        // save writes the album through LitePal, so screens that read Prialbtype find it.
        album.save();
        return album;
    }

    /** The device's videos, as the media store answers for them: path and name, in pairs. */
    protected static void videos(String... pathsAndNames) {
        // MediaStore links use the authority "media", so registering Media under it routes the
        // code's media-store queries to this provider.
        Robolectric.setupContentProvider(Media.class, "media");
        // rows is static, so it holds until the next call sets it.
        Media.rows = pathsAndNames;
    }

    public static class Media extends ContentProvider {
        static String[] rows = {};
        /**
         * Keeps the values of the last insert, so a test can check the display name and folder
         * that saveToGallery asked for.
         */
        public static ContentValues inserted;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row has two values, so the projection must have two columns, as those in
            // loadVideos and read do.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.length; i += 2) cursor.addRow(new Object[]{rows[i], rows[i + 1]});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Returning null makes saveToGallery stop right after insert, without copying.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
