package com.valmelia.library.im.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * ListView 条目 ViewHolder 基类：inflate 布局、找控件、绑定数据
 */
public abstract class ItemViewHolder {

    public Context context;

    public View view;

    /**
     * 所属的列表适配器
     */
    public BaseAdapter adapter;

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public View getView(LayoutInflater inflater, ViewGroup parent) {
        this.context = inflater.getContext();
        this.view = inflater.inflate(getLayoutResId(), parent, false);
        findViews();
        return view;
    }

    public abstract int getLayoutResId();

    public abstract void findViews();

    public abstract void bind(Object item);
}
