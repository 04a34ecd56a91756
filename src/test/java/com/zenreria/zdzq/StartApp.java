/*
 * Runs the app's launch path on the JVM and writes the visible text of the first screen to
 * standard output, so a person reads the result instead of an assertion checking it.
 */
package com.zenreria.zdzq;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric, as the host, boots the manifest's Application, starts the launcher
 * activity and prints the texts that its screen shows. Run by name (README), not by the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Precondition: the merged manifest must declare a launcher activity; otherwise
        // getLaunchIntentForPackage returns null and the next line fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible;
        // passing launch gives it the intent a real launch would carry.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Drains messages posted to the main looper during setup, so deferred UI work has run
        // before the tree is read.
        shadowOf(activity.getMainLooper()).idle();
        System.out.println("== " + activity.getTitle() + " (" + launcher.getName() + ")");
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk in child order; a view that is not VISIBLE returns early, so its whole
     * subtree is skipped even where children are themselves visible.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
