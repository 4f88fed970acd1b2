package com.talnora.os.jp.ui.view.base;

import android.content.Context;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;

/**
 * Base of the account screens: the screen metrics that they size themselves from, and their text.
 */
public class BaseLinearLayout extends LinearLayout {
    protected Context mContext;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected boolean isPortrait;
    /** 0 in portrait and 1 in landscape: picks from the two-entry arrays of Constants.WidgetSize. */
    protected int index;
    protected float mTextSize;
    protected String language = ScreenMetrics.LANGUAGE;

    public BaseLinearLayout(Context context) {
        super(context);
        mContext = context;
        ScreenMetrics metrics = new ScreenMetrics(context);
        mScreenWidth = metrics.width;
        mScreenHeight = metrics.height;
        isPortrait = metrics.isPortrait;
        index = isPortrait ? 0 : 1;
        mTextSize = metrics.textSize;
    }

    /**
     * The string resource named language + "_" + name.
     */
    protected String getString(String name) {
        return getResources().getString(EfunResourceUtil.findStringIdByName(mContext, language + "_" + name));
    }
}
