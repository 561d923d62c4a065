package app.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import ui.c_2;
import yi.b;

@SuppressLint("ViewConstructor")
public class ContentViewHolder extends b implements c_2 {


    public ContentViewHolder(View itemView) {
        super(itemView);
    }
}
