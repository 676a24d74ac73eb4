// Stand-in for the pin edit text field library, which is not served here: a digits-only EditText with as many
// cells as its android:maxLength (4 when none is given); tells the listener once every cell is filled.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinField extends EditText {

    public interface OnTextCompleteListener {
        /**
         * The answer is ignored in this stub; in the library, true closes the keyboard.
         */
        boolean onTextComplete(String enteredText);
    }

    private final int cells;
    private OnTextCompleteListener listener;

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        cells = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(cells)});
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // listener is still null while the EditText constructor sets the first text.
        if (listener != null && text.length() == cells) listener.onTextComplete(text.toString());
    }
}
