/*
 * Shows a bottom dialog of action buttons for one user record held in evtalio. initButtons picks
 * three title and icon pairs based on the current user type and lays them out in a grid of at most
 * four columns. A tap on a button goes through ItemClickListener, which reads the public listener
 * and evtalio fields and reports the title id together with that record. Dismissing the dialog
 * reports onDismiss to the same listener.
 */
package com.valmelia.module.widget.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.adapter.GridButtonAdapter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import g7.ButtonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config2.UserTypeManager;

/**
 * @Description : 孕妇详情弹窗
 */
public class EvtalioManagerDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private ImageView closeButton;
    private RecyclerView recyclerView;
    private GridButtonAdapter adapter;

    // 选择的孕妇
    public UserInfoBean evtalio;

    /**
     * Public, like evtalio, because ItemClickListener reads both fields directly when a button is
     * tapped.
     */
    public EvtalioManagerListener listener;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    public interface EvtalioManagerListener {

        void onDismiss();

        void onItemSelected(int titleId, UserInfoBean evtalioBean);
    }

    public EvtalioManagerDialogFragment() {
    }

    /**
     * The same object is passed to onItemSelected on every tap; after the framework recreates the
     * dialog through the no-argument constructor, evtalio is null.
     */
    public EvtalioManagerDialogFragment(UserInfoBean evtalio) {
        this.evtalio = evtalio;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_evtalio_manager_layout;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    /**
     * Runs when the dialog is dismissed, including through the close button, and notifies the
     * listener after the base handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    @Override
    public void initView() {
        closeButton = rootView.findViewById(R.id.ivClose);
        closeButton.setOnClickListener(this);
        initButtons();
    }

    private void initButtons() {

        List<ButtonBean> buttonBeans = new ArrayList<>();

        List<Integer> titles;
        List<Integer> icons;
        // DutyDoctor users get a remarks record button in third place, and every other user type
        // gets a contact button there; the first two buttons are the same for everyone.
        if(UserTypeManager.getUserType()== UserTypeEnum.DutyDoctor){
            titles = Arrays.asList(R.string.evtalio_monitor_info_tab0, R.string.evtalio_manager_title2_text, R.string.doctor_mine_data_remarks_record_title);
            icons = Arrays.asList(R.mipmap.icon_evtalio_manager_info, R.mipmap.icon_evtalio_manager_history,R.mipmap.icon_duty_remarks);
        }else {
            titles = Arrays.asList(R.string.evtalio_monitor_info_tab0, R.string.evtalio_manager_title2_text, R.string.im_contact_evtalio);
            icons = Arrays.asList(R.mipmap.icon_evtalio_manager_info, R.mipmap.icon_evtalio_manager_history,R.mipmap.icon_im_contact);
        }
        // titles and icons are paired by index, so the two lists must stay the same length; an
        // icons list shorter than titles would throw on get(i).
        for (int i = 0; i < titles.size(); i++) {
            ButtonBean buttonBean = new ButtonBean();
            buttonBean.setButtonIcon(icons.get(i));
            buttonBean.setButtonTitleId(titles.get(i));
            buttonBeans.add(buttonBean);
        }

        // One column per button, up to four, so the current three buttons fill a single row of
        // three columns.
        int maxSize = buttonBeans.size();
        if (buttonBeans.size() > 4) {
            maxSize = 4;
        }

        adapter = new GridButtonAdapter(context, buttonBeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, maxSize);

        recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // Taps reach this fragment's listener through ItemClickListener.
        adapter.setOnButtonClickListener(new ItemClickListener(this));
    }

    public void setListener(EvtalioManagerListener listener) {
        this.listener = listener;
    }

}
