/*
 * Robolectric checks of the splash screen's first-run work. It copies the bundled raw resource
 * sfiiin to roms/sfiiin.zip under the app's external files folder unless a zip is already there,
 * then starts MainActivity for sfiiin in single-player mode. A copy that fails must leave the
 * splash open and no zip behind; a subclass and a link to /dev/full force that failure.
 */
package com.minono.streetfighting.newgenration.mameclassic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final File rom = new File(app.getExternalFilesDir(null), "roms/sfiiin.zip");

    private void launchAndExpectMainScreen() {
        splash screen = Robolectric.buildActivity(splash.class).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sfiiin", next.getStringExtra("roomname"));
        assertFalse(next.getBooleanExtra("multiplay", true));
    }

    private void assertRomIsBundledCopy() throws Exception {
        try (InputStream bundled = app.getResources().openRawResource(R.raw.sfiiin)) {
            assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(rom.toPath()));
        }
    }

    @Test
    public void firstRunCopiesRomThenOpensMainScreen() throws Exception {
        launchAndExpectMainScreen();
        assertRomIsBundledCopy();
    }

    @Test
    public void presentRomIsNotCopiedAgain() throws Exception {
        rom.getParentFile().mkdirs();
        // These three bytes differ from the bundled file, so finding them unchanged proves no copy
        // was made.
        Files.write(rom.toPath(), new byte[] {1, 2, 3});
        launchAndExpectMainScreen();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(rom.toPath()));
    }

    /** Its zip path leads to /dev/full, a full disk. */
    public static class FullDisk extends splash {
        /**
         * This reports the zip as absent even though the link makes the path exist, so the copy is
         * attempted.
         */
        @Override
        public Boolean isFilePresent(String fileName) {
            return false;
        }
    }

    @Test
    public void failedCopyStaysOnSplashAndLeavesNoZip() throws Exception {
        rom.getParentFile().mkdirs();
        // On Linux, writes to /dev/full fail with a no-space error, so the copy breaks partway;
        // the test needs a system that allows symbolic links.
        Files.createSymbolicLink(rom.toPath(), new File("/dev/full").toPath());
        splash screen = Robolectric.buildActivity(FullDisk.class).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // isSymbolicLink does not follow the link, so this checks that the link itself was
        // removed.
        assertFalse(Files.isSymbolicLink(rom.toPath()));
    }

    @Test
    public void deletedRomIsCopiedAgain() throws Exception {
        // Only the folder is made, as it would be left after the zip is deleted, so the copy must
        // still run.
        rom.getParentFile().mkdirs();
        launchAndExpectMainScreen();
        assertRomIsBundledCopy();
    }
}
