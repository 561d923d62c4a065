package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LengthLimitWatcher implements TextWatcher {
    public int maxLength;
    public EditText editText;

    public LengthLimitWatcher(int length, EditText editText) {
        this.maxLength = length;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int selectionEnd = editText.getSelectionEnd();
        editText.removeTextChangedListener(this);
        while (StringUtils2.byteLength(s.toString()) > maxLength
                && selectionEnd > 0) {
            s.delete(selectionEnd - 1, selectionEnd);
            selectionEnd--;
        }
        editText.setSelection(selectionEnd);
        editText.addTextChangedListener(this);
    }

}
