/*
 * Acts only as a pass-through: on creation it makes one call chain with the
 * "/im/nim_main_activity" path, then finishes itself at once.
 */
package com.valmelia.library.im.demo.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/nim/im_activity")
public class IMActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/im/nim_main_activity").navigation();
        finish();
    }
}
