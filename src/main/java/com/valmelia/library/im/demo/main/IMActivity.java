/*
 * Acts only as a pass-through: on creation it makes one call chain with the
 * "/im/nim_main_activity" path, then finishes itself at once.
 */
package com.valmelia.library.im.demo.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import s.d_2;

import x.a;

@d_2(path = "/nim/im_activity")
public class IMActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.i().c("/im/nim_main_activity").J();
        finish();
    }
}
