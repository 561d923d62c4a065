package app.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import ui.d_2;
import yi.b;

@SuppressLint("ViewConstructor")
public class CardViewHolder extends b implements d_2 {

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
