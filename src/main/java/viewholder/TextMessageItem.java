/*
 * Shows a message's text in a single TextView: findViews takes the holder's item view as that
 * TextView, and bindContent then writes the message content into it.
 */
package viewholder;

import android.widget.TextView;

import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 文本消息条目（也用于没有专门条目的消息类型，显示其文字内容）；条目是代码创建的一个文本控件
 */
public class TextMessageItem extends MessageViewHolder {

    public TextView textView;

    public TextMessageItem(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * 没有布局文件，由适配器创建文本控件
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void findViews() {
        // The cast throws ClassCastException unless the view the holder receives is a TextView.
        textView = (TextView) view;
    }

    @Override
    public void bindContent() {
        textView.setText(message.getContent());
    }
}
