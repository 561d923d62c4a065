/*
 * Dropdown menu that lists ButtonBean items in a vertical RecyclerView inside a PopupWindow and
 * forwards item clicks to a listener. show inflates the layout, builds a new PopupWindow, wires
 * the adapter through initRecycler and opens the window below the anchor. dismiss closes it when
 * it is showing.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;
import com.valmelia.library.common.ui.adapter.MenuButtonAdapter;

import java.util.List;

import g7.ButtonBean;

public class MenuPopup {
    public Context context;
    public List<ButtonBean> menuItems;
    public OnMenuItemClickListener listener;
    public PopupWindow popupWindow;
    public RecyclerView menuRecycler;
    public MenuButtonAdapter menuAdapter;

    // 点击事件监听接口
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, int title, int image);
    }

    public MenuPopup(Context context, List<ButtonBean> menuItems, OnMenuItemClickListener listener) {
        this.context = context;
        this.menuItems = menuItems;
        this.listener = listener;
    }

    // 关闭弹窗
    public void dismiss() {
        // Does nothing before show or when the popup is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    // 初始化RecyclerView
    public final void initRecycler() {
        // 1. 初始化适配器并设置数据
        menuAdapter = new MenuButtonAdapter(context);
        // menuRecycler is only assigned in show, so initRecycler must run after the content view
        // is inflated.
        menuRecycler.setLayoutManager(new LinearLayoutManager(context)); // 默认垂直列表
        menuRecycler.setAdapter(menuAdapter);
        menuAdapter.setItems(menuItems); // 加载数据

        // 2. 关键：设置适配器的点击监听（转发点击事件）
        menuAdapter.setOnMenuItemClickListener(new MenuButtonAdapter.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, int title, int image) {
                // 二次回调：将点击事件传递给MenuPopup的监听者
                if (listener != null) {
                    // The listener field is read at click time, so a listener set later with
                    // setListener still receives clicks; with none set, clicks are dropped.
                    listener.onMenuItemClick(position, title, image);
                }
            }
        });
    }

    public void setListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        // Each show builds a new view, adapter and window.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_menu_layout, null);
        menuRecycler = contentView.findViewById(R.id.recycler);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        initRecycler();

        // Outside-touchable plus focusable lets a tap outside the popup or the back key close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
