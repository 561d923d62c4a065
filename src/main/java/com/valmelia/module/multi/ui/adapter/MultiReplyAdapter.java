/*
 * Renders reply messages as chat bubbles in a RecyclerView, styled by two things: the viewing
 * user's type from UserTypeManager (Graivd, Nurse or other) and each item's own getUserType (0 or
 * not). For each row, binding sets the HTML-formatted content, the creation time and the shared
 * category name. It then sets icon sides, bubble background, text colors, width and gravity, plus
 * the attached monitoring value when getData is present. The reply flag and category apply to
 * every row, but their setters do not refresh the list. Callers set them before setItems, which is
 * the only method here that calls notifyDataSetChanged.
 */
package com.valmelia.module.multi.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.monitor.MonitorUtils;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemMultiReplyLayoutBinding;

import html.HtmlColorUtils;

import java.util.ArrayList;
import java.util.List;

import app.config2.UserTypeManager;

public class MultiReplyAdapter extends RecyclerView.Adapter<MultiReplyAdapter.MultiReplyViewHolder> {

    /**
     * Used for resource lookups and for the category and position names during binding, so it must
     * be set before any row is bound.
     */
    public Context context;
    /**
     * When true, tvState is hidden on every row in the non-Graivd branch, whatever the two reply
     * states of the data say.
     */
    public boolean reply;
    /**
     * One category value shared by all rows; each bind writes its name into tvCategory.
     */
    public int category;

    /**
     * setItems stores the caller's list itself, so later changes made through that reference
     * appear only after a notify call.
     */
    public List<MultiReplyBean> items = new ArrayList<>();

    public MultiReplyAdapter(Context context) {
        this.context = context;
    }

    public int style;

    public int getStyle() {
        return style;
    }

    @NonNull
    @Override
    public MultiReplyAdapter.MultiReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still gives the root its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_reply_layout, parent, false);
        return new MultiReplyAdapter.MultiReplyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MultiReplyAdapter.MultiReplyViewHolder holder, int position) {
        // The text is passed through StringUtils.translation and then HtmlColorUtils.format.
        // Visibility is decided on the raw content, so an empty or null content hides tvContent
        // entirely.
        MultiReplyViewHolder.getBinding(holder).tvContent.setText(HtmlColorUtils.format(StringUtils.translation(items.get(position).getContent())));

        MultiReplyViewHolder.getBinding(holder).tvContent.setVisibility(TextUtils.isEmpty(items.get(position).getContent()) ? View.GONE : View.VISIBLE);
        MultiReplyViewHolder.getBinding(holder).tvTime.setText(DateUtils.longToString(items.get(position).getCreateTime(), "yyyy-MM-dd HH:mm"));
        // The divider appears only on userType 0 rows that also have content; a userType 0 row
        // with empty content shows no line.
        MultiReplyViewHolder.getBinding(holder).line.setVisibility(items.get(position).getUserType() == 0 && !TextUtils.isEmpty(items.get(position).getContent()) ? View.VISIBLE : View.GONE);
        MultiReplyViewHolder.getBinding(holder).llMore.setVisibility(items.get(position).getUserType() == 0 ? View.VISIBLE : View.GONE);
        MultiReplyViewHolder.getBinding(holder).tvCategory.setText(MonitorUtils.getCategoryName(context, category));
        // A Graivd viewer sees userType 0 rows on the right with the right icon and a
        // white-on-style bubble. INVISIBLE, not GONE, keeps the hidden icon's space so the bubble
        // width stays the same.
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            MultiReplyViewHolder.getBinding(holder).iconLeft.setVisibility(items.get(position).getUserType() == 0 ? View.INVISIBLE : View.VISIBLE);
            MultiReplyViewHolder.getBinding(holder).iconRight.setVisibility(items.get(position).getUserType() == 0 ? View.VISIBLE : View.INVISIBLE);
            MultiReplyViewHolder.getBinding(holder).llContent.setBackground(items.get(position).getUserType() == 0 ? context.getResources().getDrawable(R.drawable.shape_style_bg_5_layout_select) : context.getResources().getDrawable(R.drawable.shape_round_white_5_bg));
            MultiReplyViewHolder.getBinding(holder).tvContent.setTextColor(items.get(position).getUserType() == 0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_333333));
            // Holders are recycled, so both value fields are cleared when there is no data;
            // otherwise a previous row's reading would remain.
            if (items.get(position).getData() != null) {
                // Shows the converted value followed by the position name in brackets.
                MultiReplyViewHolder.getBinding(holder).tvValue.setText(MonitorUtils.toUnitFloat(items.get(position).getData().getValue()) + "（" + MonitorUtils.getPositionName(context, items.get(position).getData().getPosition()) + ")");
                MultiReplyViewHolder.getBinding(holder).tvMonitorTime.setText(DateUtils.longToString(items.get(position).getData().getTime(), "yyyy.MM.dd HH:mm"));
            } else {
                MultiReplyViewHolder.getBinding(holder).tvValue.setText("");
                MultiReplyViewHolder.getBinding(holder).tvMonitorTime.setText("");
            }
        } else {
            // Other viewers get the mirror image: userType 0 rows show the left icon and dark
            // text; all other rows show the right icon and white labels.
            MultiReplyViewHolder.getBinding(holder).iconLeft.setVisibility(items.get(position).getUserType() == 0 ? View.VISIBLE : View.INVISIBLE);
            MultiReplyViewHolder.getBinding(holder).iconRight.setVisibility(items.get(position).getUserType() == 0 ? View.INVISIBLE : View.VISIBLE);
            MultiReplyViewHolder.getBinding(holder).tvContent.setTextColor(items.get(position).getUserType() == 0 ? context.getResources().getColor(R.color.color_333333) : context.getResources().getColor(R.color.white));
            MultiReplyViewHolder.getBinding(holder).tvCategory.setTextColor(items.get(position).getUserType() == 0 ? context.getResources().getColor(R.color.color_666666) : context.getResources().getColor(R.color.white));
            MultiReplyViewHolder.getBinding(holder).tvValue.setTextColor(items.get(position).getUserType() == 0 ? context.getResources().getColor(R.color.color_666666) : context.getResources().getColor(R.color.white));
            MultiReplyViewHolder.getBinding(holder).tvLabel.setTextColor(items.get(position).getUserType() == 0 ? context.getResources().getColor(R.color.color_666666) : context.getResources().getColor(R.color.white));
            MultiReplyViewHolder.getBinding(holder).tvMonitorTime.setTextColor(items.get(position).getUserType() == 0 ? context.getResources().getColor(R.color.color_666666) : context.getResources().getColor(R.color.white));
            if (items.get(position).getData() != null) {
                MultiReplyViewHolder.getBinding(holder).tvValue.setText(MonitorUtils.toUnitFloat(items.get(position).getData().getValue()) + "（" + MonitorUtils.getPositionName(context, items.get(position).getData().getPosition()) + ")");
                MultiReplyViewHolder.getBinding(holder).tvMonitorTime.setText(DateUtils.longToString(items.get(position).getData().getTime(), "yyyy.MM.dd HH:mm"));
                // The pending-state label shows only when not in reply mode and both
                // doctorReplyState and dutyDoctorReplyState are 0.
                if (!reply) {
                    MultiReplyViewHolder.getBinding(holder).tvState.setVisibility((items.get(position).getData().getDoctorReplyState() == 0 && items.get(position).getData().getDutyDoctorReplyState() == 0) ? View.VISIBLE : View.GONE);
                } else {
                    MultiReplyViewHolder.getBinding(holder).tvState.setVisibility(View.GONE);
                }
            } else {
                MultiReplyViewHolder.getBinding(holder).tvValue.setText("");
                MultiReplyViewHolder.getBinding(holder).tvMonitorTime.setText("");
                MultiReplyViewHolder.getBinding(holder).tvState.setVisibility(View.GONE);
            }
            if (reply) {
                MultiReplyViewHolder.getBinding(holder).tvState.setVisibility(View.GONE);
            }
            // A Nurse viewer gets a cyan bubble for non-zero rows. Any other non-Graivd viewer
            // gets a shallow style bubble, and the content color is forced back to dark,
            // overriding the white set just above.
            if (UserTypeManager.getUserType() == UserTypeEnum.Nurse) {
                MultiReplyViewHolder.getBinding(holder).llContent.setBackground(items.get(position).getUserType() == 0 ? context.getResources().getDrawable(R.drawable.shape_round_white_5_bg) : context.getResources().getDrawable(R.drawable.shape_cyan_bg_5_layout));
            } else {
                MultiReplyViewHolder.getBinding(holder).tvContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                MultiReplyViewHolder.getBinding(holder).llContent.setBackground(items.get(position).getUserType() == 0 ? context.getResources().getDrawable(R.drawable.shape_round_white_5_bg) : context.getResources().getDrawable(R.drawable.shape_style_shallow_round_5_bg));
            }
            // Icon images are set on every bind in this branch because the same holder may have
            // been bound in either state before.
            MultiReplyViewHolder.getBinding(holder).iconRight.setImageResource(R.mipmap.icon_chat_doctor);
            MultiReplyViewHolder.getBinding(holder).iconLeft.setImageResource(R.mipmap.icon_im_pic_evtalio);
        }
        // The cast requires llContent to sit inside a LinearLayout; a different parent in the
        // layout would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) MultiReplyViewHolder.getBinding(holder).llContent.getLayoutParams();
        // userType 0 bubbles fill the width and others wrap their content; the outer layout's
        // gravity then picks the side. For example, a Graivd viewer sees userType 0 on the right
        // and userType 1 on the left, and every other viewer sees the reverse.
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            if (items.get(position).getUserType() == 0) {
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                MultiReplyViewHolder.getBinding(holder).llContent.setLayoutParams(layoutParams);
                MultiReplyViewHolder.getBinding(holder).layout.setGravity(Gravity.RIGHT);
            } else {
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                MultiReplyViewHolder.getBinding(holder).llContent.setLayoutParams(layoutParams);
                MultiReplyViewHolder.getBinding(holder).layout.setGravity(Gravity.LEFT);
            }
        } else {
            if (items.get(position).getUserType() == 0) {
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                MultiReplyViewHolder.getBinding(holder).llContent.setLayoutParams(layoutParams);
                MultiReplyViewHolder.getBinding(holder).layout.setGravity(Gravity.LEFT);
            } else {
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                MultiReplyViewHolder.getBinding(holder).llContent.setLayoutParams(layoutParams);
                MultiReplyViewHolder.getBinding(holder).layout.setGravity(Gravity.RIGHT);
            }
        }



    }

    /**
     * Drops one RelativeLayout rule from the view, then reassigns the params so the change
     * triggers a new layout pass. The view's parent must be a RelativeLayout or the cast throws.
     */
    public final void removeAlignRule(View view, int verb) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.removeRule(verb);
        view.setLayoutParams(params);
    }


    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Replaces the whole list and redraws every row; there are no item-level change notifications.
     */
    public void setItems(List<MultiReplyBean> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so binding never runs against a null list.
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Only stores the flag; rows already on screen keep their old tvState until they are rebound.
     */
    public void setReply(boolean reply) {
        this.reply = reply;
    }

    /**
     * Holds the data binding created once per inflated view, so binding does not repeat view
     * lookups.
     */
    public class MultiReplyViewHolder extends RecyclerView.ViewHolder {
        public ItemMultiReplyLayoutBinding binding;

        public MultiReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Gives onBindViewHolder access to the holder's binding for every view it updates.
         */
        public static ItemMultiReplyLayoutBinding getBinding(MultiReplyViewHolder holder) {
            return holder.binding;
        }
    }
}
