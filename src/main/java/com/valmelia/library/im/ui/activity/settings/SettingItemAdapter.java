/*
 * Renders a list of SettingItem rows from one shared row layout and forwards toggle changes to the
 * supplied listener. getView reuses a recycled row and its tagged ViewHolder, resets every child's
 * visibility, and then picks one of three binders from the item's type. TYPE_TOGGLE shows a
 * switch, TYPE_SEPARATOR collapses the row into a thick divider, and any other type shows title,
 * detail and an indicator icon. The radio and switch listener fields are shared by every row and
 * overwritten on each bind.
 */
package com.valmelia.library.im.ui.activity.settings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.im.R;

import setting.SettingItem;

import java.util.List;

public class SettingItemAdapter extends BaseAdapter {
    private Context context;
    private SwitchChangeListener switchChangeListener;
    private ItemCheckedListener checkedChangeListener;
    /**
     * Held by reference rather than copied, so getCount and getView always read the current list
     * contents.
     */
    private List<SettingItem> items;

    /**
     * Replaced on each createRadioListener call, so it only ever holds the listener for the most
     * recently prepared item.
     */
    RadioGroup.OnCheckedChangeListener radioListener;

    /**
     * Overwritten each time a toggle row is bound, so it holds only the latest row's listener.
     * Each toggle keeps the instance it was given when it was bound.
     */
    CompoundButton.OnCheckedChangeListener switchListener;

    public SettingItemAdapter(Context context, SwitchChangeListener switchChangeListener,
                              SettingItemAdapter.ItemCheckedListener checkedChangeListener, List<SettingItem> items) {
        this.context = context;
        this.switchChangeListener = switchChangeListener;
        this.checkedChangeListener = checkedChangeListener;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return i;
    }

    /**
     * Passes the item and the checked radio id on, and does nothing when no ItemCheckedListener
     * was supplied.
     */
    private void onRadioChecked(SettingItem item, RadioGroup radioGroup, int id) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onItemChecked(item, id);
        }
    }

    /**
     * The lambda captures this specific item, so a later overwrite of radioListener does not
     * change what an already attached listener reports.
     */
    private void createRadioListener(final SettingItem item) {
        radioListener = (radioGroup, id) -> onRadioChecked(item, radioGroup, id);
    }

    private void createSwitchListener(final SettingItem item) {
        // Captures the item being bound, so each toggle reports its own SettingItem together with
        // its new state.
        switchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchChangeListener.onSwitchChanged(item, isChecked);
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Stays null for a freshly inflated row, so the block below builds and tags a holder the
        // first time a view is created.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.setting_item_base, parent, false);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.setRootView(convertView);
            holder.setTitleLabel((TextView) convertView.findViewById(R.id.title_label));
            holder.setDetailLabel((TextView) convertView.findViewById(R.id.detail_label));
            holder.setToggle((SwitchMaterial) convertView.findViewById(R.id.setting_item_toggle));
            holder.setIndicator((ImageView) convertView.findViewById(R.id.setting_item_indicator));
            holder.setDivider(convertView.findViewById(R.id.line));
            holder.setDividerBig(convertView.findViewById(R.id.lineBig));
            holder.setLayout((LinearLayout) convertView.findViewById(R.id.layout));
            convertView.setTag(holder);
        }
        // Every child is reset here because a recycled row may still show the state of a previous
        // item type. For example, a separator row reused for a normal item would otherwise keep
        // its main layout hidden.
        holder.getRootView().setBackgroundResource(R.drawable.nim_semitransparency_selector);
        holder.getTitleLabel().setVisibility(View.GONE);
        holder.getDetailLabel().setVisibility(View.GONE);
        holder.getToggle().setVisibility(View.GONE);
        holder.getIndicator().setVisibility(View.GONE);
        holder.getLayout().setVisibility(View.VISIBLE);
        holder.getDivider().setVisibility(View.VISIBLE);
        holder.getDividerBig().setVisibility(View.GONE);
        SettingItem item = items.get(position);
        // switch item, section header, otherwise a normal item
        if (item.getType() == SettingItem.TYPE_TOGGLE) {
            bindSwitchItem(holder, item, position);
        } else if (item.getType() == SettingItem.TYPE_SEPARATOR) {
            bindSectionHeader(holder);
        } else {
            bindNormal(holder, item, position);
        }
        return convertView;
    }

    /**
     * Shows and fills a label only when the text is non-empty; because getView hid both labels
     * first, an item with an empty detail leaves the detail label hidden.
     */
    private void setTextIfNotEmpty(TextView v, String s) {
        if (v == null || TextUtils.isEmpty(s)) {
            return;
        }
        if (v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
        v.setText(s);
    }

    private void bindNormal(ViewHolder viewHolder, SettingItem item, int position) {
        setTextIfNotEmpty(viewHolder.getTitleLabel(), item.getTitle());
        setTextIfNotEmpty(viewHolder.getDetailLabel(), item.getDetail());
        viewHolder.getIndicator().setVisibility(View.VISIBLE);
    }

    /**
     * The row content and thin divider are hidden, leaving only the thick divider to mark a
     * section break.
     */
    private void bindSectionHeader(ViewHolder viewHolder) {
        viewHolder.getLayout().setVisibility(View.GONE);
        viewHolder.getDivider().setVisibility(View.GONE);
        viewHolder.getDividerBig().setVisibility(View.VISIBLE);
    }

    private void bindSwitchItem(ViewHolder viewHolder, SettingItem item, int position) {
        setTextIfNotEmpty(viewHolder.getTitleLabel(), item.getTitle());
        setTextIfNotEmpty(viewHolder.getDetailLabel(), item.getDetail());
        bindSwitch(viewHolder, item);
    }

    private void bindSwitch(ViewHolder viewHolder, SettingItem item) {
        if (viewHolder.getToggle() != null) {
            viewHolder.getToggle().setVisibility(View.VISIBLE);
            // The old listener is detached before setChecked, so restoring the stored state on a
            // recycled row does not fire the previous item's listener with a change the user never
            // made.
            viewHolder.getToggle().setOnCheckedChangeListener(null);
            viewHolder.getToggle().setChecked(item.isChecked());
            createSwitchListener(item);
            viewHolder.getToggle().setOnCheckedChangeListener(switchListener);
        }
    }

    /**
     * Caches the row's child views after one lookup so that later binds of a recycled row skip
     * findViewById.
     */
    class ViewHolder {
        private View rootView;           // 根部局
        private TextView titleLabel;     // 主标题
        private TextView detailLabel;    // 配置的值
        private SwitchMaterial toggle;          // 开关按钮
        private ImageView indicator;      // 图标
        private View divider;             // 分隔线
        private View dividerBig;
        private LinearLayout layout;

        public View getRootView() {
            return rootView;
        }

        /**
         * Each setter returns the value it stored.
         */
        public View setRootView(View rootView) {
            this.rootView = rootView;
            return rootView;
        }

        public TextView getTitleLabel() {
            return titleLabel;
        }

        public TextView setTitleLabel(TextView titleLabel) {
            this.titleLabel = titleLabel;
            return titleLabel;
        }

        public TextView getDetailLabel() {
            return detailLabel;
        }

        public TextView setDetailLabel(TextView detailLabel) {
            this.detailLabel = detailLabel;
            return detailLabel;
        }

        public SwitchMaterial getToggle() {
            return toggle;
        }

        public SwitchMaterial setToggle(SwitchMaterial toggle) {
            this.toggle = toggle;
            return toggle;
        }

        public ImageView getIndicator() {
            return indicator;
        }

        public ImageView setIndicator(ImageView indicator) {
            this.indicator = indicator;
            return indicator;
        }

        public View getDivider() {
            return divider;
        }

        public View setDivider(View divider) {
            this.divider = divider;
            return divider;
        }

        public View getDividerBig() {
            return dividerBig;
        }

        public View setDividerBig(View dividerBig) {
            this.dividerBig = dividerBig;
            return dividerBig;
        }

        public LinearLayout getLayout() {
            return layout;
        }

        public LinearLayout setLayout(LinearLayout layout) {
            this.layout = layout;
            return layout;
        }
    }

    /**
     * Receives the item and its new checked state whenever the user flips a toggle.
     */
    public interface SwitchChangeListener {
        void onSwitchChanged(SettingItem item, boolean newValue);
    }

    /**
     * Receives the item and the id of the checked radio button.
     */
    public interface ItemCheckedListener {
        void onItemChecked(SettingItem item, int id);
    }
}
