package com.talnora.os.jp.ui.view.base;

import android.content.Context;
import android.widget.ImageButton;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.jp.utils.BitmapUtil;

/**
 * A button drawn from the screens' drawables: a background, and an optional text image on it.
 */
public class BaseButton extends ImageButton {

    public BaseButton(Context context) {
        super(context);
        setPadding(0, 0, 0, 0);
    }

    public void setBackgroud(String drawableName) {
        setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), drawableName));
    }

    /**
     * Shows the drawable, scaled to w x h, on the button.
     */
    public void setTextImage(String drawableName, int w, int h) {
        setImageDrawable(BitmapUtil.createDrawable(getContext(), drawableName, w, h));
    }
}
