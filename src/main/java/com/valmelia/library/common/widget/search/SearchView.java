/*
 * A search bar combining an EditText, a delete icon and a MarqueeView of rolling suggestions,
 * inflated from a layout in the constructor. Either the marquee or the edit box is visible:
 * setContentList shows the marquee, while setContent and setHint switch back to the edit box.
 * getContent decides which text a search uses, and the Enter key and the delete icon report to the
 * SearchListener. The delete icon is shown only while the box holds text.
 */
package com.valmelia.library.common.widget.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmelia.library.common.R;

import java.util.List;

public class SearchView extends LinearLayout {

    public ImageView deleteButton;
    public EditText editText;
    public MarqueeView marqueeView;

    public Context context;
    public SearchListener listener;

    public boolean contentChanged;

    public List<String> contentList;

    public String content;

    /**
     * Priority: typed text first, then the suggestion at the marquee's displayed index, then the
     * hint, otherwise an empty string. For example, with no typed text and contentList [a, b]
     * while b is shown, the result is b.
     */
    public String getContent() {
        if(!TextUtils.isEmpty(editText.getText().toString())){
            content = editText.getText().toString();
        }else if(contentList != null && marqueeView.getPosition() < contentList.size()){
            content = contentList.get(marqueeView.getPosition());
        }else if (!TextUtils.isEmpty(editText.getHint().toString())){
            content = editText.getHint().toString();
        }else{
            content = "";
        }
        return content;
    }

    public MarqueeView getMarqueeView() {
        return marqueeView;
    }

    /**
     * A null or empty list is ignored and leaves the current view unchanged; otherwise the marquee
     * takes over and the edit box is hidden. The colour is set before starting because only
     * TextViews built afterwards pick it up.
     */
    public void setContentList(List<String> list){
        if(list != null && list.size() > 0){
            contentList = list;
            marqueeView.setTextColor(getResources().getColor(R.color.color_999999));
            marqueeView.startNoticesWithAnim(list, R.anim.anim_bottom_in, R.anim.anim_top_out);
            marqueeView.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
        }
    }

    /**
     * Stores the text and shows it in the edit box; getContent recomputes content anyway, so the
     * edit box text is what a search uses.
     */
    public void setContent(String content){
        this.content = content;
        marqueeView.setVisibility(GONE);
        editText.setText(content);
        editText.setVisibility(VISIBLE);
    }

    public void setHint(String content){
        marqueeView.setVisibility(GONE);
        editText.setHint(content);
        editText.setVisibility(VISIBLE);
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    public SearchView(Context context) {
        this(context,null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public final void initView(){
        // Inflating with attachToRoot true adds the layout's views as children here, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_search_edit_layout, this, true);
        marqueeView = findViewById(R.id.mv);
        editText = findViewById(R.id.et);
        deleteButton = findViewById(R.id.ivDelete);
        findViewById(R.id.ivDelete).setOnClickListener(this::onDeleteClick);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key-down event triggers a search; editor actions that arrive with
                // a null event are not handled and return false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 自己需要的操作
                    if(listener != null){
                        listener.onSearch(getContent());
                    }
                    return true;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the text, by typing or by setText, hides the delete icon and reports
                // onDelete.
                if (!TextUtils.isEmpty(s)) {
                    if (deleteButton.getVisibility() == View.GONE) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (deleteButton.getVisibility() == View.VISIBLE) {
                        deleteButton.setVisibility(View.GONE);
                    }
                    if(listener != null){
                        listener.onDelete();
                    }
                }
            }
        });
    }

    private void onDeleteClick(View view){
        // setText always runs afterTextChanged above, even when the box was already empty; that
        // hides the icon and reports onDelete once.
        editText.setText("");
        content = "";
    }

    public interface SearchListener{
         void onSearch(String content);
         void onDelete();
    }

}
