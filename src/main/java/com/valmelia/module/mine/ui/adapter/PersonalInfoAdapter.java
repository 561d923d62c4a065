/*
 * Builds a profile screen in which each row is driven by a ButtonBean. The bean's getButtonStatus
 * is a string resource id that serves three purposes: the row title, the key that picks the row's
 * visibility layout, and the key that picks which UserInfoBean field bindContent shows. A full
 * bind sets the visibilities and then, if user info is present, attaches an ItemClickListener and
 * fills the content. updateUserInfo caches the new info in LoginCache and refreshes one row with a
 * payload, which routes the payload bind to bindContent. Clicks reach OnPersonalInfoClickListener
 * as the row's resource id.
 */
package com.valmelia.module.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.mine.R;

import g7.ButtonBean;

import java.util.ArrayList;
import java.util.List;

import app.config.LoginCache;
import app.image.ImageLoader;
import org.jetbrains.annotations.NotNull;

public class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoAdapter.PersonalInfoViewHolder> {

    public Context context;
    public List<String> titles = new ArrayList<>();
    public List<ButtonBean> buttons;
    /**
     * May be empty at first, and can be replaced later through setUserInfo or updateUserInfo. Rows
     * show only titles and layout while it is empty.
     */
    public UserInfoBean userInfo;
    public OnPersonalInfoClickListener listener;

    public PersonalInfoAdapter(Context context, List<ButtonBean> buttons, UserInfoBean userInfo) {
        this.context = context;
        this.buttons = buttons;
        this.userInfo = userInfo;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PersonalInfoViewHolder holder, int position) {
        //设置标题
        PersonalInfoViewHolder.getTitle(holder).setText(context.getResources().getString(buttons.get(position).getButtonStatus()));
        // The avatar row hides the text area and shows the image view instead. Every other branch
        // below hides the image and shows the text area.
        if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_pic) {
            PersonalInfoViewHolder.getLine(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getContentLayout(holder).setVisibility(View.GONE);
            PersonalInfoViewHolder.getPic(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getArrow(holder).setVisibility(View.VISIBLE);
        } else if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_birthday ||
                buttons.get(position).getButtonStatus() == R.string.personal_info_title_doctor) {
            // The birthday, doctor and urgent-person rows, and the final else branch, all use the
            // same visibilities: text plus arrow.
            PersonalInfoViewHolder.getLine(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getContentLayout(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getPic(holder).setVisibility(View.GONE);
            PersonalInfoViewHolder.getArrow(holder).setVisibility(View.VISIBLE);
        } else if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_urgent_person) {
            PersonalInfoViewHolder.getLine(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getContentLayout(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getPic(holder).setVisibility(View.GONE);
            PersonalInfoViewHolder.getArrow(holder).setVisibility(View.VISIBLE);

        } else if (buttons.get(position).getButtonStatus() == R.string.doctor_info_hospital
                || buttons.get(position).getButtonStatus() == R.string.doctor_info_center) {
            // The hospital and center rows show their value without an arrow.
            PersonalInfoViewHolder.getLine(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getContentLayout(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getPic(holder).setVisibility(View.GONE);
            PersonalInfoViewHolder.getArrow(holder).setVisibility(View.GONE);

        } else {
            PersonalInfoViewHolder.getLine(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getContentLayout(holder).setVisibility(View.VISIBLE);
            PersonalInfoViewHolder.getPic(holder).setVisibility(View.GONE);
            PersonalInfoViewHolder.getArrow(holder).setVisibility(View.VISIBLE);
        }
        // Runs after the branches so it overrides their VISIBLE line. INVISIBLE, rather than GONE,
        // keeps the last row's height the same as the others.
        if (position == buttons.size() - 1) {
            PersonalInfoViewHolder.getLine(holder).setVisibility(View.INVISIBLE);
        }
        // Without user info, the bind stops before attaching a click listener or filling content.
        if (EmptyUtil.isEmpty(userInfo)) {
            return;
        }
        // The position is stored in the listener, which looks up the button list when the row is
        // clicked.
        PersonalInfoViewHolder.getItemLayout(holder).setOnClickListener(new ItemClickListener(this, position));
        bindContent(holder, position);
    }

    /**
     * super delegates to the two-argument bind. After that, an empty payload list runs the full
     * bind again, while a non-empty one, as sent by updateUserInfo, runs bindContent.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull PersonalInfoViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindContent(holder, position);
        }
    }

    @NonNull
    @NotNull
    @Override
    public PersonalInfoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_personal_info_layout, parent, false);
        return new PersonalInfoViewHolder(view);
    }

    /**
     * Refreshes every row without a payload, so each row takes the full bind path.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(buttons) ? 0 : buttons.size();
    }

    /**
     * Also writes the info to LoginCache. Passing the position as a payload makes the payload list
     * non-empty, so that row's three-argument bind also runs bindContent.
     */
    public void updateUserInfo(UserInfoBean userInfo, int position) {
        this.userInfo = userInfo;
        LoginCache.setUserInfo(userInfo);
        notifyItemChanged(position, position);
    }

    /**
     * Picks the UserInfoBean field by the row's resource id and writes it to the content text, or
     * to the image for the avatar row. Missing strings, a birthday of 0, and a null hospital or
     * center object all show as "". Ids with no branch here, such as the urgent-person and doctor
     * rows, get no text from this method.
     */
    public void bindContent(PersonalInfoViewHolder holder, int position) {
        if (EmptyUtil.isEmpty(userInfo)) {
            return;
        }

        if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_pic) {
            // The default avatar is the man image when gender equals 1 and the woman image for any
            // other value.
            ImageLoader.loadCircleUrlWithDefault(userInfo.getAvatar(), PersonalInfoViewHolder.getPic(holder), userInfo.getGender() == 1 ? R.mipmap.icon_my_pic_doctor_man : R.mipmap.icon_my_pic_doctor_woman);
        } else if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_name) {
            PersonalInfoViewHolder.getContent(holder).setText(!TextUtils.isEmpty(userInfo.getRealName()) ? userInfo.getRealName() : "");
        } else if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_gender) {
            // The gender text is the woman string only when gender equals 0; every other value
            // shows the man string.
            PersonalInfoViewHolder.getContent(holder).setText(userInfo.getGender() == 0 ? context.getResources().getString(R.string.personal_info_content_woman) : context.getResources().getString(R.string.personal_info_content_man));
        } else if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_birthday) {
            PersonalInfoViewHolder.getContent(holder).setText(userInfo.getBirthday() != 0 ? DateUtils.longToStringY(userInfo.getBirthday()) : "");
        } else if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_phone) {
            PersonalInfoViewHolder.getContent(holder).setText(!TextUtils.isEmpty(userInfo.getPhone()) ? userInfo.getPhone() : "");
        } else if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_title) {
            PersonalInfoViewHolder.getContent(holder).setText(!TextUtils.isEmpty(userInfo.getTitle()) ? userInfo.getTitle() : "");
        } else if (buttons.get(position).getButtonStatus() == R.string.doctor_info_hospital) {
            // The hospital object is checked before its name is read, so a missing object and a
            // blank name both show "".
            PersonalInfoViewHolder.getContent(holder).setText((!EmptyUtil.isEmpty(userInfo.getHospitalInfo()) && !TextUtils.isEmpty(userInfo.getHospitalInfo().getHospitalName())) ? userInfo.getHospitalInfo().getHospitalName() : "");
        } else if (buttons.get(position).getButtonStatus() == R.string.doctor_info_center) {
            PersonalInfoViewHolder.getContent(holder).setText((!EmptyUtil.isEmpty(userInfo.getCenterInfo()) && !TextUtils.isEmpty(userInfo.getCenterInfo().getCenterName())) ? userInfo.getCenterInfo().getCenterName() : "");
        } else if (buttons.get(position).getButtonStatus() == R.string.personal_info_title_info) {
            PersonalInfoViewHolder.getContent(holder).setText(!TextUtils.isEmpty(userInfo.getIntro()) ? userInfo.getIntro() : "");
        }
    }

    /**
     * Looks up all seven views once, so each bind reuses them without searching the layout again.
     */
    public static class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView title;
        public TextView content;
        public ImageView pic;
        public ImageView arrow;
        public LinearLayout contentLayout;
        public View line;

        public PersonalInfoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            this.itemLayout = itemView.findViewById(R.id.itemLayout);
            this.contentLayout = itemView.findViewById(R.id.contentLayout);
            this.title = itemView.findViewById(R.id.tvTitle);
            this.content = itemView.findViewById(R.id.tvContent);
            this.line = itemView.findViewById(R.id.line);
            this.pic = itemView.findViewById(R.id.ivPic);
            this.arrow = itemView.findViewById(R.id.ivArrow);
        }

        public static TextView getTitle(PersonalInfoViewHolder holder) {
            return holder.title;
        }

        public static View getLine(PersonalInfoViewHolder holder) {
            return holder.line;
        }

        public static LinearLayout getContentLayout(PersonalInfoViewHolder holder) {
            return holder.contentLayout;
        }

        public static ImageView getPic(PersonalInfoViewHolder holder) {
            return holder.pic;
        }

        public static ImageView getArrow(PersonalInfoViewHolder holder) {
            return holder.arrow;
        }

        public static RelativeLayout getItemLayout(PersonalInfoViewHolder holder) {
            return holder.itemLayout;
        }

        public static TextView getContent(PersonalInfoViewHolder holder) {
            return holder.content;
        }
    }

    public void setListener(OnPersonalInfoClickListener listener) {
        this.listener = listener;
    }

    /**
     * The id argument is the row's string resource id, as used for its title.
     */
    public interface OnPersonalInfoClickListener {
        void onItemClick(int id);
    }

    /**
     * A static class holding an explicit adapter reference. It reads the adapter's current
     * listener and button list when the click happens, not when the row is bound.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private final PersonalInfoAdapter adapter;
        private final int position;

        ItemClickListener(final PersonalInfoAdapter adapter, final int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @SingleClick
        @Override
        public void onClick(final View v) {
            // A listener set after binding still receives clicks, because it is looked up at click
            // time.
            if (adapter.listener != null) {
                adapter.listener.onItemClick(adapter.buttons.get(position).getButtonStatus());
            }
        }
    }

}
