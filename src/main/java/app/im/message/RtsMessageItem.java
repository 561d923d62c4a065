/*
 * Chat message item that shows the text content of an RTSAttachment in one TextView located by
 * findViews.
 */
package app.im.message;

import android.widget.TextView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.extension.RTSAttachment;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import viewholder.MessageViewHolder;

public class RtsMessageItem extends MessageViewHolder {

    public TextView rtsTextView;

    public RtsMessageItem(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContent() {
        // The attachment is cast without a null check, so every bound message is expected to carry
        // an RTSAttachment.
        RTSAttachment rtsAttachment = (RTSAttachment) message.getAttachment();
        rtsTextView.setText(rtsAttachment.getContent());
    }
    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_rts;
    }

    @Override
    public void findViews() {
        rtsTextView = (TextView) view.findViewById(R.id.rts_text);
    }
}
