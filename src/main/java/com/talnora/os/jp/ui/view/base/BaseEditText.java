/*
 * Builds a one-line entry field with black text on white, with its pixel text size taken from
 * ScreenMetrics like the other base views.
 */
package com.talnora.os.jp.ui.view.base;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * A one-line entry field in the screens' text size.
 */
public class BaseEditText extends EditText {

    public BaseEditText(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, new ScreenMetrics(context).textSize);
        setSingleLine(true);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.WHITE);
    }
}
