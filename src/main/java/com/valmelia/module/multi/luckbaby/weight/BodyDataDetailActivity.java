/*
 * Shows the body-measurement model held by the ScaleUserData singleton as the text of one view.
 * The ARouter @Route annotation makes the screen reachable by its path string.
 */
package com.valmelia.module.multi.luckbaby.weight;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.valmelia.module.multi.R;

import body.BodyBaseModel;

import app.scale.ScaleUserData;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/weight_body_data_detail_activity")
public class BodyDataDetailActivity extends Activity {

    public TextView dataDetailView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_body_data_detail);

        dataDetailView=findViewById(R.id.data_detail);

        BodyBaseModel model= ScaleUserData.getInstance().getBodyDataModel();
        // Text is set only when a model exists and its toString is non-empty; otherwise the
        // layout's own text stays.
        if(model!=null && !TextUtils.isEmpty(model.toString()))dataDetailView.setText(model.toString());
    }
}
