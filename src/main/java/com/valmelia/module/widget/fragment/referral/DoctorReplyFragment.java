/*
 * Lets the user pick one of four status categories for a fetal monitor record and write a
 * rich-text reply of up to 500 characters, then submit it. initView registers for EventBus, builds
 * the status grid, shows the AI and earlier ratings, and observes the view model result, while
 * initData wires clicks and the editor. A template chosen on another screen comes back through
 * choiceMode and fills the text, category and templateId. Submitting validates the input, asks for
 * confirmation, then sends a ReplyBody to the doctor or nurse request by personnel type, and the
 * outcome goes to ReplyListener.
 */
package com.valmelia.module.widget.fragment.referral;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.ui.adapter.TextViewButtonAdapter;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.library.model.model.bean.ReplyResultBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.library.model.model.event.DealWithRankEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.FragmentReplyLayoutBinding;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;

import editor.OnEditorFocusListener;
import editor.OnTextChangeListener;

import g7.StatusBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config2.UserTypeManager;

import app.config.LocalJobSettingCache;
import app.config.LoginCache;

import callback.ResultCallback;

/**
 * 医生端回复
 */
public class DoctorReplyFragment extends BaseFragment<DoctorReplyViewModel, FragmentReplyLayoutBinding> implements View.OnClickListener {
    /**
     * Set only by the one-argument constructor; onClick, submitReply and both result callbacks
     * read its fetal monitor data.
     */
    public MonitorRecordBean monitorRecord;
    /**
     * Built in setupStatusGrid during initView; choiceMode selects items through it, so events
     * must not arrive before the grid exists.
     */
    public TextViewButtonAdapter statusAdapter;
    public ReplyListener replyListener;

    /**
     * One-based category, so grid position 2 gives 3; 0 means nothing chosen and blocks
     * submission.
     */
    public int selectedCategory;
    /**
     * Plain text kept from the editor or a template, used for the empty and 500-character checks
     * and as fallback content when the HTML is empty.
     */
    public String replyContent;
    /**
     * Stays 0 until a template event arrives, and is then sent with the reply.
     */
    public int templateId = 0;

    public DoctorReplyFragment() {
    }

    public DoctorReplyFragment(MonitorRecordBean monitorRecord) {
        this.monitorRecord = monitorRecord;
    }

    @Override
    public void loadData() {

        // The AI row is hidden only when the user type is Doctor and isHideAi returns true; every
        // other case shows it.
        if (UserTypeManager.getUserType() == UserTypeEnum.Doctor && LocalJobSettingCache.isHideAi(false)) {
            binding.llAi.setVisibility(View.GONE);
        } else {
            binding.llAi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        binding.tvMode.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        binding.tvNumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        setupEditor();
    }

    /**
     * Makes four cells from string resources with positions 0 to 3, and the 4-column grid puts
     * them all on one row.
     */
    public final void setupStatusGrid() {
        List<StatusBean> dataList = new ArrayList<>();
        List<String> strings = Arrays.asList(getResources().getString(R.string.monitor_upload_round_status_1_text),
                getResources().getString(R.string.monitor_upload_round_status_2_text),
                getResources().getString(R.string.monitor_upload_round_status_3_text),
                getResources().getString(R.string.monitor_upload_round_status_4_text));

        for (int i = 0; i < strings.size(); i++) {
            StatusBean bean = new StatusBean();
            bean.setText(strings.get(i));
            bean.setPosition(i);

            dataList.add(bean);
        }

        statusAdapter = new TextViewButtonAdapter(context, dataList);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(statusAdapter);

        statusAdapter.setListener(new TextViewButtonAdapter.TextViewButtonListener() {
            @Override
            public void onItemSelected(int position) {
                // Stores the one-based value that the submit check and ReplyBody expect, while the
                // adapter keeps the zero-based index.
                selectedCategory = position + 1;
                statusAdapter.selectItem(position);
            }

            @Override
            public void onTextChosen(String text) {

            }
        });

    }

    /**
     * Runs on the main thread because it touches views; it is delivered only after initView
     * registers the fragment with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void choiceMode(ReplyModeBean event) {
        if (event != null) {
            templateId = event.getId();
            binding.richEditor.setText(event.getContent());
            // The category is applied only within 1 to the item count: category 4 selects index 3,
            // while 0 or 5 keeps the current selection.
            if (statusAdapter.getItems().size() >= event.getCategory() && event.getCategory() > 0) {
                selectedCategory = event.getCategory();
                statusAdapter.selectItem(event.getCategory() - 1);
            }
            replyContent = event.getContent();

            // The counter is set here directly from the template text, for example "120/500" for
            // 120 characters.
            binding.tvNumb.setText(replyContent.length() + "/500");

        }
    }

    public final void setupEditor() {
        binding.richEditor.setInputEnabled(true);
        binding.richEditor.setPlaceholder(getString(R.string.tips_monitor_referral_edit_hint_text));
        binding.richEditor.setEditorFontSize(14);
        binding.richEditor.setOnEditorFocusListener(new OnEditorFocusListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                binding.editorMenuView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.richEditor.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // The counter counts replyContent, not the HTML from getHtml, so markup does not
                // count toward the 500 limit.
                replyContent = text;
                binding.tvNumb.setText(replyContent.length() + "/500");
                LogUtil.e("富文本编辑内容：" + binding.richEditor.getHtml());
            }
        });
        binding.editorMenuView.setRichEditor(binding.richEditor);
        // Sets a focus listener again, this one also toggling llMenuView together with
        // editorMenuView.
        binding.richEditor.setOnEditorFocusListener(new OnEditorFocusListener() {
            @Override
            public void onFocusChange(boolean isFocus) {
                binding.editorMenuView.setVisibility(isFocus ? View.VISIBLE : View.GONE);
                binding.llMenuView.setVisibility(isFocus ? View.VISIBLE : View.GONE);
            }
        });

        // Detects the soft keyboard on every layout pass by comparing the root view height with
        // the bottom of the visible frame. For example, with a root of 2340 and a visible bottom
        // of 2340 the gap is 0 and the menu hides; a gap equal to the navigation bar also hides
        // it; a larger gap such as 900 shows it.
        binding.layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                //r will be populated with the coordinates of your view that area still visible.
                Rect r = new Rect();
                ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                int heightDiff = ((Activity) context).getWindow().getDecorView().getRootView().getHeight() - (r.bottom);
                LogUtil.e("Keyboard Size", "Size: " + heightDiff);

                // 高度差为0或等于导航栏高度时视为键盘未弹出
                if (heightDiff == DisplayUtil.getNavigationBarHeight() || heightDiff == 0){

                    binding.llMenuView.setVisibility(View.GONE);

                }else{

                    binding.llMenuView.setVisibility(View.VISIBLE);
                }



            }
        });

    }


    public void setReplyListener(ReplyListener listener) {
        this.replyListener = listener;
    }

    /**
     * The reply is sent only from onConfirm, and cancelling just closes the dialog with nothing
     * kept pending.
     */
    public final void showSubmitTips() {
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.tips_monitor_reply_submit_tips_text));
        fragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        fragment.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                submitReply();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Prefers the editor HTML and falls back to replyContent only when the HTML is empty. The
     * record and its fetal monitor data must be non-null here.
     */
    public final void submitReply() {
        String htmlMessage = binding.richEditor.getHtml();
        if (TextUtils.isEmpty(htmlMessage)) {
            htmlMessage = replyContent;
        }

        ReplyBody replyBody = new ReplyBody();
        replyBody.setCategory(selectedCategory);
        replyBody.setContent(htmlMessage);
        replyBody.setDataId(monitorRecord.getFetalMonitorData().getId());
        replyBody.setTemplateId(templateId);

        // The progress shown here is dismissed in the result observer or in onError.
        showProgress();

        // Personnel type 1 uses the doctor request and any other value uses the nurse request;
        // initView also hides the template button for type 1.
        if (LoginCache.getUserInfo().getPersonnelType() == 1) {
            viewModel.requestReplyByDoctor(replyBody);
        } else {
            viewModel.requestReplyByNurse(replyBody);
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tvMode) {// 选择模板
            // Opens the template picker with the record id and current category; the chosen
            // template comes back as a ReplyModeBean event in choiceMode.
            Postcard postcard = ARouter.getInstance().build("/evtalio/reply_mode_activity");
            postcard.withInt("recordId", monitorRecord.getFetalMonitorData().getId());
            postcard.withInt("Int", selectedCategory);
            postcard.navigation(context);

        } else if (view.getId() == R.id.tvSubmit) {// 提交
            // Checks run in order: no category, then empty text, then more than 500 characters, so
            // 501 characters is rejected while exactly 500 passes.
            if (selectedCategory == 0) {
                ToastUtils.showSafeToast(getResources().getString(R.string.evtalio_monitor_setting_state_tips));
                return;

            } else if (TextUtils.isEmpty(replyContent)) {
                ToastUtils.showSafeToast(getString(R.string.tips_monitor_referral_edit_hint_text));
                return;

            } else if (replyContent.length() > 500) {
                ToastUtils.showSafeToast(getString(R.string.tips_monitor_referral_edit_max_length));
                return;
            }


            showSubmitTips();


        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives the record's dealWithRank after a handled result or after error 50005.
     */
    public interface ReplyListener {
        void onReplied(int dealWithRank);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reply_layout;
    }

    @Override
    public void initView() {
        // Makes the window resize for the soft keyboard; requireNonNull throws if the fragment has
        // no activity yet.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 注册
        setEventBusRegistered(true);

        setupStatusGrid();

        if (monitorRecord != null) {
            // A value of 0 for the AI category or rank is shown as "--" instead of being looked
            // up.
            binding.tvAutoCategory.setText(monitorRecord.getFetalMonitorData().getAiReplyCategory() == 0 ? "--" : StateContentUtils.getAiReplyContent(monitorRecord.getFetalMonitorData().getAiReplyCategory()));
            binding.tvPeopleCategory.setText(monitorRecord.getFetalMonitorData().getDealWithRank() == 0 ? "--" : StateContentUtils.getDoctorReplyContent(monitorRecord.getFetalMonitorData().getDealWithRank()));
        }
        binding.tvMode.setVisibility(LoginCache.getUserInfo().getPersonnelType() == 1 ? View.GONE : View.VISIBLE);

        // 回复结果
        viewModel.getReplyResult().observe(this, new Observer<ReplyResultBean>() {
            @Override
            public void onChanged(ReplyResultBean bean) {
                dismissProgress();
                // The result is acted on only while the view is RESUMED and the bean is not empty;
                // otherwise only the progress is dismissed.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && !EmptyUtil.isEmpty(bean)) {
                    // The new rank is stored on the record first, so the listener below reads the
                    // updated value.
                    monitorRecord.getFetalMonitorData().setDealWithRank(bean.getDealWithRank());

                    // A repeated reply shows only a toast; DealWithRankEvent is posted only for a
                    // first reply.
                    if (bean.isHasRepeatReply()) {
                        ToastUtils.showSafeToast(getString(R.string.submit_reply_success_text));

                    } else {
                        EventBus.getDefault().post(new DealWithRankEvent(true, bean.getDealWithRank()));
                        ToastUtils.showSafeToast(getString(R.string.submit_success_text));
                    }


                    if (replyListener != null) {
                        replyListener.onReplied(monitorRecord.getFetalMonitorData().getDealWithRank());
                    }
                }
            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String message, int errorCode) {
                dismissProgress();
                // Code 50005 shows a failure toast and still notifies the listener with the
                // record's current rank; any other code shows the server message.
                if (errorCode == 50005) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.submit_reply_failure_text));
                    if (replyListener != null) {
                        replyListener.onReplied(monitorRecord.getFetalMonitorData().getDealWithRank());
                    }
                } else {
                    ToastUtils.showSafeToast(message);
                }
            }
        });
    }

    @Override
    public void refreshOnResume() {

    }
}
