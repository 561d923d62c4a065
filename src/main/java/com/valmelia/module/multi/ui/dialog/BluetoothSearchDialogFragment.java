/*
 * Shows a bottom sheet, 60% of the screen tall, that lists found Bluetooth devices. It forwards
 * the search button and row taps to a SearchListener set by the host. The host pushes results
 * through setBluetoothList and status text through setTipsText. Both calls depend on initView
 * having run: the list update is skipped before then, and the tips call needs its view.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.adapter.BluetoothSearchAdapter;

import g7.BluetoothBean;

import java.util.ArrayList;

public class BluetoothSearchDialogFragment extends BaseDialogFragment {

    public RecyclerView recyclerView;
    public CustomBoldTextView tipsView;

    public BluetoothSearchAdapter adapter;

    /**
     * The adapter is built around this list in initRecyclerView; clearBluetoothList empties this
     * same instance.
     */
    public ArrayList<BluetoothBean> bluetoothList = new ArrayList<>();

    public SearchListener listener;

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bluetooth_search_layout;
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.recycler);
        tipsView = rootView.findViewById(R.id.tvTips);
        // The close button only dismisses; no listener callback is fired on close.
        rootView.findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
        rootView.findViewById(R.id.tvSearch).setOnClickListener(v -> onSearchClick(v));
        initRecyclerView();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public int getPreferredHeight() {
        // A screen 2000 px tall gives a height of 1200 px; the cast truncates any fraction.
        return ((int) (DisplayUtil.getScreenHeight() * 0.6));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSearchClick(View v) {
        if (listener != null) {
            listener.onRefresh();
        }
    }


    /**
     * Needs recyclerView already looked up, which is why initView calls it last. A row tap reaches
     * the host only if a SearchListener is set.
     */
    public final void initRecyclerView() {
        adapter = new BluetoothSearchAdapter(context, bluetoothList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new BluetoothSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * tipsView exists only after initView, so calling this earlier throws NullPointerException.
     */
    public void setTipsText(String tips) {
        tipsView.setText(tips);
    }

    /**
     * The new list goes only to the adapter; the field keeps the list the adapter was first built
     * with.
     */
    public void setBluetoothList(ArrayList<BluetoothBean> bluetoothList) {
        if (adapter != null) {
            adapter.setBluetoothList(bluetoothList);
        }
    }

    /**
     * Empties the original list in place and hands it back to the adapter so the rows disappear.
     */
    public void clearBluetoothList() {
        if (bluetoothList != null) {
            bluetoothList.clear();
        }
        if (adapter != null) {
            adapter.setBluetoothList(bluetoothList);
        }
    }

    public interface SearchListener {

        void onRefresh();

        void onItemClick(int position);
    }
}
