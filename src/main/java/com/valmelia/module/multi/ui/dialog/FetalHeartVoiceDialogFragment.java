/*
 * Shows a bottom-styled dialog that lists fetal heart sounds in a vertical RecyclerView and
 * reports which row was tapped. The list comes from the constructor; when it is null,
 * setupRecyclerView is skipped and only the close button works. A row tap passes its adapter
 * position to VoiceSelectListener and then dismisses the dialog, so the caller must map that
 * position back to its own list.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.adapter.ChoiceVoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择声音
 */
public class FetalHeartVoiceDialogFragment extends BaseDialogFragment {

    public VoiceSelectListener listener;
    public List<FetalHeartVoiceBean> voiceList = new ArrayList<>();

    public FetalHeartVoiceDialogFragment(List<FetalHeartVoiceBean> voiceBeanList) {
        // Keeps the caller's list reference as given; a null list turns off the list setup.
        voiceList = voiceBeanList;
    }

    public FetalHeartVoiceDialogFragment(){ }

    public void setListener(VoiceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fetal_heart_voice_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.tvClose).setOnClickListener(this::onCloseClick);
        if (voiceList != null){
            setupRecyclerView();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ChoiceVoiceAdapter adapter = new ChoiceVoiceAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setVoiceList(voiceList);
        // The listener is optional; the dialog closes after any row tap, whether or not a listener
        // was notified.
        adapter.setListener(new ChoiceVoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listener != null) {
                    listener.onVoiceSelected(position);
                }
                dismiss();
            }
        });
    }

    public interface VoiceSelectListener {
        void onVoiceSelected(int position);
    }
}
