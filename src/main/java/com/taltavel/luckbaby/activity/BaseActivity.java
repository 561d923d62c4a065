/*
 * Base activity that stores itself in hostContext during onCreate, so subclasses can use that
 * field as a Context after calling super.onCreate.
 */
package com.taltavel.luckbaby.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public Context hostContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostContext = this;
    }
}
