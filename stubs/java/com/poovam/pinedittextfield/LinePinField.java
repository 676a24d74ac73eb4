// Stand-in for the pin edit text field library, which is not served here: the line-styled pin field, drawn as a
// plain EditText (see PinField).
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

public class LinePinField extends PinField {

    public LinePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
