/*
 * Turns an existing View into a SmartRefreshLayout footer, with SimpleComponent supplying the
 * default footer behaviour around it. The lint suppression covers the View-taking constructor.
 */
package app.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

@SuppressLint("ViewConstructor")
public class ContentViewHolder extends SimpleComponent implements RefreshFooter {


    public ContentViewHolder(View itemView) {
        super(itemView);
    }
}
