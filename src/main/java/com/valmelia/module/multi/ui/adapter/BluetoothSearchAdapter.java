/*
 * Shows a list of BluetoothBean entries in a RecyclerView, one card per entry with its bluetooth
 * code and a connection-status text. onCreateViewHolder inflates a row, and the holder looks up
 * its three views once. onBindViewHolder fills them from the list entry at that position and sends
 * card taps to the OnItemClickListener. The list is held by reference and is replaced or emptied
 * through setBluetoothList and clear; both call notifyDataSetChanged so every visible row rebinds.
 */
package com.valmelia.module.multi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.multi.R;

import java.util.ArrayList;

import g7.BluetoothBean;
import org.jetbrains.annotations.NotNull;

public class BluetoothSearchAdapter extends RecyclerView.Adapter<BluetoothSearchAdapter.BluetoothSearchViewHolder> {
    /**
     * Held by reference, not copied, and must not be null, because getItemCount calls size() on it
     * directly.
     */
    private ArrayList<BluetoothBean> bluetoothList;

    private Context context;

    private OnItemClickListener listener;

    public BluetoothSearchAdapter(Context context,ArrayList<BluetoothBean> bluetoothList) {
        this.context = context;
        this.bluetoothList = bluetoothList;
    }

    public class BluetoothSearchViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;

        private TextView nameView;

        private TextView typeView;

        public BluetoothSearchViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            nameView =  (TextView) itemView.findViewById(R.id.tvName);
            typeView =  (TextView) itemView.findViewById(R.id.tvType);
        }
    }

    @NonNull
    @NotNull
    @Override
    public BluetoothSearchViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context; passing false lets the parent supply layout params
        // without attaching the view, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_search_layout,parent,false);
        return new BluetoothSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BluetoothSearchViewHolder holder, int position) {

        holder.nameView.setText(bluetoothList.get(position).getBluetoothCode());

        // Status 0 shows the not-connected string, and any other value, for example 1 or 2, shows
        // the success string.
        holder.typeView.setText(bluetoothList.get(position).getConnectStatus() == 0 ? context.getResources().getString(R.string.bluetooth_bluetooth_connection_status_not) : context.getResources().getString(R.string.bluetooth_bluetooth_connection_status_success));

        // The listener is read at tap time, so one set after binding still receives clicks; the
        // position passed is the one from this bind.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 设置数据
     */
    public void setBluetoothList(ArrayList<BluetoothBean> bluetoothList) {
        this.bluetoothList = bluetoothList;
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clear(){
        // Empties the same list object that was passed in, so the caller's list is emptied as
        // well.
        bluetoothList.clear();
        notifyDataSetChanged();
    }

    /**
     * 监听回调
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return bluetoothList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
