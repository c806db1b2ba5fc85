// Stand-in for the emulator that this app starts: it shows, in a plain view, the ROM name and the
// mode it was started with. No emulation is done.
package com.seleuco.mame4droid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MAME4droid extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView rom = new TextView(this);
        rom.setText("ROM " + getIntent().getStringExtra("roomname")
                + (getIntent().getBooleanExtra("multiplay", false) ? ", multiplayer" : ", single player"));
        setContentView(rom);
    }
}
