/*
 * Makes sure the bundled ROM zip exists in the roms folder under the app's external files
 * directory before moving on to the main menu. onCreate creates the folder when needed, then
 * either forwards at once when the zip is already there or copies the raw resource into place.
 * After a copy, forwarding happens inside the copy method once it completes. Both path helpers
 * build the same roms path under getExternalFilesDir(null).
 */
package com.minono.streetfighting.newgenration.mameclassic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class splash extends Activity {
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);


        // An existing folder is not enough, because the zip is checked separately; an empty roms
        // folder still leads to a copy.
        if (romsDirectory().exists()) {
            if (isFilePresent("sfiiin.zip")) {
                final Intent emu1 = new Intent(splash.this, MainActivity.class);
                emu1.putExtra("roomname", "sfiiin");
                emu1.putExtra("multiplay", false);
                startActivity(emu1);
            } else {
                copyFiletoExternalStorage(R.raw.sfiiin, "sfiiin.zip");
            }
        } else {
            // The result of mkdir is not checked. If the folder is missing, opening the output
            // stream throws FileNotFoundException.
            romsDirectory().mkdir();
            copyFiletoExternalStorage(R.raw.sfiiin, "sfiiin.zip");
        }

    }

    public File romsDirectory() {
        return new File(getExternalFilesDir(null), "roms");
    }

    public Boolean isFilePresent(String fileName) {
        // Must build the same path as filepath and romsDirectory, or the presence check and the
        // copy target disagree.
        File file = new File(getExternalFilesDir(null), "/roms/" + fileName);
        return file.exists();

    }

    private void copyFiletoExternalStorage(int resourceId, String resourceName) {
        String pathSDCard = filepath(resourceName);

        try {
            // Opened first: a failure here leaves no stream open.
            FileOutputStream out = new FileOutputStream(pathSDCard);
            InputStream in = getResources().openRawResource(resourceId);
            byte[] buff = new byte[1024];
            int read = 0;

            try {
                // read returns -1 at the end of the stream. With a 1024-byte buffer, a 2500-byte
                // resource is written as 1024, 1024 and 452 bytes.
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
            } finally {
                // The streams are closed even when a read or write throws, before the IOException
                // handler deletes the partial file.
                in.close();
                out.close();
            }
            // Navigation only follows a finished copy; on either exception the activity stays on
            // the splash screen.
            final Intent emu1 = new Intent(splash.this, MainActivity.class);
            emu1.putExtra("roomname", "sfiiin");
            emu1.putExtra("multiplay", false);
            startActivity(emu1);

        } catch (FileNotFoundException e) {
            // Nothing was written yet, so there is no partial file to delete.
            e.printStackTrace();
        } catch (IOException e) {
            // A copy that failed midway is removed, so the next launch copies the zip again.
            new File(pathSDCard).delete();
            e.printStackTrace();
        }


    }

    private String filepath(String fileName) {
        File file = new File(getExternalFilesDir(null), "/roms/" + fileName);

        return file.getAbsolutePath();
    }

}
