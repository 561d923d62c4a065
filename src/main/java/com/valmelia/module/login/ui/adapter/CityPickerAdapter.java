/*
 * Shows a list of DictionariesBean entries in a RecyclerView, one row per entry, with the name and
 * its code after a "+" sign. Each row shows either a letter header or a divider: the header
 * appears when the entry's first letter differs from the previous entry's, so entries are grouped
 * only when entries with the same letter sit next to each other. A tap on a row passes that row's
 * entry to the listener set through setListener, if there is one.
 */
package com.valmelia.module.login.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.module.login.R;

import java.util.List;

public class CityPickerAdapter extends RecyclerView.Adapter<CityPickerAdapter.CityViewHolder> {


    public Context context;
    public List<DictionariesBean> cities;

    public OnCityClickListener listener;

    public CityPickerAdapter(Context context, List<DictionariesBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picker_layout, parent, false);
        return new CityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, final int position) {
        holder.nameView.setText(cities.get(position).getName());
        holder.codeView.setText("+" + cities.get(position).getCode());
        // The first row has no previous entry to compare with, so it always starts a letter group
        // and hides its divider.
        if (position == 0) {
            holder.dividerView.setVisibility(View.GONE);
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(cities.get(position).getFirstLetter());
        } else {
            // Compares with the entry just above. For example, if the previous entry's letter is
            // "A" and this one is "B", a "B" header is shown. If both are "A", the header is
            // hidden and the divider is shown. Both branches set both views because recycled
            // holders keep the visibility from their last binding.
            if (!cities.get(position - 1).getFirstLetter().equals(cities.get(position).getFirstLetter())) {
                holder.dividerView.setVisibility(View.GONE);
                holder.letterView.setVisibility(View.VISIBLE);
                holder.letterView.setText(cities.get(position).getFirstLetter());
            } else {
                holder.letterView.setVisibility(View.GONE);
                holder.dividerView.setVisibility(View.VISIBLE);
            }
        }

        // The listener field is read at click time, not bind time, so a listener set after the
        // rows are bound still receives clicks.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCityClick(cities.get(position));
                }
            }
        });
    }


    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // When EmptyUtil reports the list empty, the count is 0, so onBindViewHolder is never
        // called and cities.get is never reached.
        return EmptyUtil.isEmpty(cities) ? 0 : cities.size();
    }

    /**
     * Looks up the five child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class CityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public TextView letterView;
        public TextView nameView;
        public TextView codeView;
        public View dividerView;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout);
            letterView = itemView.findViewById(R.id.title);
            nameView = itemView.findViewById(R.id.tv1);
            codeView = itemView.findViewById(R.id.tv2);
            dividerView = itemView.findViewById(R.id.line);
        }
    }


    /**
     * Receives the DictionariesBean of the row that was tapped.
     */
    public interface OnCityClickListener {
        void onCityClick(DictionariesBean city);
    }
}
