/*
 * Styles a centred label in ScreenMetrics' pixel text size. setIsContent switches weight and
 * colour, and setIsInheriCode switches size and colour, so each call overwrites the colour the
 * other set and the later call wins.
 */
package com.talnora.os.jp.ui.view.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The screens' text: a bold title by default, or a content line, or the inheritance code.
 */
public class BaseTextView extends TextView {
    private static final int TITLE_COLOR = Color.rgb(0x3A, 0x1E, 0x00);
    private static final int CONTENT_COLOR = Color.rgb(0x40, 0x40, 0x40);
    private static final int CODE_COLOR = Color.rgb(0x1F, 0x4E, 0x9A);

    /**
     * Kept so setIsInheriCode(false) can return to the base size after enlarging.
     */
    private final float mTextSize;

    public BaseTextView(Context context) {
        super(context);
        mTextSize = new ScreenMetrics(context).textSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        setGravity(Gravity.CENTER);
        setIsContent(false);
    }

    public void setIsContent(boolean isContent) {
        setTypeface(isContent ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        setTextColor(isContent ? CONTENT_COLOR : TITLE_COLOR);
    }

    public void setIsInheriCode(boolean isInheriCode) {
        // 1.6 times the base, so 48 px where ScreenMetrics gives 30.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, isInheriCode ? mTextSize * 1.6f : mTextSize);
        setTextColor(isInheriCode ? CODE_COLOR : TITLE_COLOR);
    }
}
