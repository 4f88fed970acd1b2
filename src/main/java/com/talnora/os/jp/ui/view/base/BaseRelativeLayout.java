package com.talnora.os.jp.ui.view.base;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Base of the account screens that place their views relative to the screen's edges.
 */
public class BaseRelativeLayout extends RelativeLayout {
    protected Context mContext;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected boolean isPortrait;
    protected float mTextSize;

    public BaseRelativeLayout(Context context) {
        super(context);
        mContext = context;
        ScreenMetrics metrics = new ScreenMetrics(context);
        mScreenWidth = metrics.width;
        mScreenHeight = metrics.height;
        isPortrait = metrics.isPortrait;
        mTextSize = metrics.textSize;
    }
}
