/*
 * Turns an existing View into a SmartRefreshLayout header, with SimpleComponent supplying the
 * default header behaviour around it. The lint suppression covers the View-taking constructor.
 */
package app.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

@SuppressLint("ViewConstructor")
public class CardViewHolder extends SimpleComponent implements RefreshHeader {

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
