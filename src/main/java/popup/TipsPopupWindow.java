/*
 * Shows a small list of tip strings in a popup centred horizontally on an anchor view and raised
 * above it. setHidePoint may be called before or after showAtAnchor: the flag is kept in hidePoint
 * and applied by initAdapter when the adapter is created, or pushed straight to an adapter that
 * already exists.
 */
package popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.adapter.TipsPopupWindowAdapter;

import java.util.List;

/**
 * <p>
 * 描述  提示弹窗
 */
public class TipsPopupWindow extends PopupWindow {

    //上下文模型
    public Context context;

    //数据
    public List<String> tips;

    public TipsPopupWindowAdapter adapter;

    public RecyclerView recyclerView;

    public boolean hidePoint;

    public TipsPopupWindow(Context context, List<String> tips) {
        this.context = context;
        this.tips = tips;
    }

    public final void initAdapter() {
        adapter = new TipsPopupWindowAdapter(tips);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (hidePoint) {
            adapter.setHidePoint(true);
        }
    }

    public TipsPopupWindow setHidePoint(boolean isHidePoint) {
        this.hidePoint = isHidePoint;
        if (adapter != null)
            adapter.setHidePoint(isHidePoint);
        return this;
    }

    public void  showAtAnchor(View anchor) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tips_popupwindow_layout, null);
        recyclerView = view.findViewById(R.id.recycler);
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initAdapter();
        //在一个View上显示PopupWindow
        view.measure(0, 0);
        // measure(0, 0) uses unspecified specs, so these are the content's natural sizes, which
        // the offset calculation needs before the popup is shown.
        int popWidth = view.getMeasuredWidth();
        int popHeight = view.getMeasuredHeight();
        int[] location = new int[2];
        // 设置点击窗口外边窗口消失
        popWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popWindow.setFocusable(true);
        anchor.getLocationOnScreen(location);
        int posWidth = anchor.getWidth();
        // The x offset centres the popup on the anchor, and the y offset places the popup's bottom
        // at the anchor's vertical middle, 5 dp higher. For an anchor at (100, 500) sized 80×40
        // and a 200×60 popup, x = 100 + 40 - 100 = 40 and y = 500 - 60 + 20 - 5 dp.
        int posHeight = anchor.getHeight();
        //计算PopupWindow，左上角坐标位置
        popWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + posWidth / 2 - popWidth / 2, location[1] -
                popHeight + +posHeight / 2 - DisplayUtil.dp2px(5.0F));
    }
}
