/*
 * Shows a full-width dropdown below an anchor view that lists image folders; picking a row reports
 * its position to an OnItemSelectedListener and closes the window. show must run before
 * initRecyclerView, because show inflates the layout and assigns recyclerView, which
 * initRecyclerView then uses; calling initRecyclerView first would meet a null recyclerView.
 * Tapping the outer root layout also dismisses the window.
 */
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.model.picture.ImageFolder;
import com.valmelia.library.common.ui.adapter.ChoicePopupWindowAdapter;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.module.widget.R;

import java.util.List;

/**
 * description
 * <p>
 *     描述：PopupWindow
 */
public class ChoicePopupWindow extends PopupWindow implements View.OnClickListener {

    public ChoicePopupWindowAdapter adapter;

    //上下文模型
    public Context context;

    //数据
    public List<ImageFolder> folders;

    public RecyclerView recyclerView;

    public OnItemSelectedListener listener;

    public LinearLayout rootLayout;

    public LinearLayout listLayout;

    public ChoicePopupWindow(Context context, List<ImageFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        // A new adapter is built on every show, so the current folders list is read at that point;
        // a row selection forwards the position to listener if one is set, and dismisses the
        // window either way.
        adapter = new ChoicePopupWindowAdapter(folders);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectedListener(new ChoicePopupWindowAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (listener != null){
                    listener.onItemSelected(position);
                }
                dismiss();
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 展示 PopupWindow
     */
    public void show(View anchor) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_choice_popupwindow_layout,null);
        rootLayout = view.findViewById(R.id.layout);
        listLayout = view.findViewById(R.id.ll);
        recyclerView = view.findViewById(R.id.recycler);
        rootLayout.setOnClickListener(this);
        //获取状态栏高度
        int statusH = StatusBarUtil.getStatusBarHeight(context);
        //获取要在其下方显示的视图控件的高度
        int anchorH = anchor.getHeight();
        //设置弹出层的宽和高
        setWidth(DisplayUtil.getScreenWidth());
        // The height fills the screen below the anchor and adds back the status bar: with a 2000
        // px screen, a 100 px anchor and a 60 px status bar, this gives 2000 - 100 + 60 = 1960 px.
        setHeight(DisplayUtil.getScreenHeight() - anchorH + statusH);

        view.measure(0,0);
        setWidth(DisplayUtil.getScreenWidth());
        setHeight(DisplayUtil.getScreenHeight() - anchorH + statusH);

        ViewGroup.LayoutParams layoutParams = listLayout.getLayoutParams();
        // The inner list area is set to half the screen height, for example 1000 px on a 2000 px
        // screen; the rest of the root layout acts as a backdrop that dismisses on tap.
        layoutParams.height = DisplayUtil.getScreenHeight()/2;
        listLayout.setLayoutParams(layoutParams);
        //初始化RecyclerView
        initRecyclerView();
        //设置为可点击
        setContentView(view);
        setTouchable(true);
        //设置为可聚焦
        setFocusable(true);
        //如果外部有布局存在   设置为true    事件会由它获取 不由pop获取
        setOutsideTouchable(true);
        //显示
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout) {
            dismiss();
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
