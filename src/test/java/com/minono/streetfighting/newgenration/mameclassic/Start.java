/*
 * Walks the start-up chain as a device would. It resolves the launcher intent to an activity,
 * builds that activity through setup() with the intent, and prints its visible text. It then
 * follows the intent that activity started, stopping at a screen that starts nothing.
 */
package com.minono.streetfighting.newgenration.mameclassic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Starts the app as the launcher does, under Robolectric: `mvn -q test -Dtest=Start`. Prints each
 * screen reached, the words its views show and where the ROM zip was copied.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        while (next != null) {
            // resolveActivity gives null when the manifest has no matching activity, and then this
            // line throws NullPointerException.
            ActivityInfo info = app.getPackageManager().resolveActivity(next, 0).activityInfo;
            Activity screen = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen: " + info.name);
            print(screen.getWindow().getDecorView());
            next = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("ROM zip: " + new File(app.getExternalFilesDir(null), "roms/sfiiin.zip"));
    }

    private static void print(View view) {
        // isShown needs the view and all its ancestors to be visible and attached; Button and
        // other TextView subclasses print under their own class name.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
