package com.talnora.os.jp.ui.view.base;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's pixels, its orientation and the text size derived from it, computed in one place
 * for the base layouts and the text views.
 */
class ScreenMetrics {
    /** The prefix of the screens' text resources; the shipped text is Japanese. */
    static final String LANGUAGE = "ja";

    final int width;
    final int height;
    final boolean isPortrait;
    final float textSize;

    ScreenMetrics(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        isPortrait = height >= width;
        // A thirty-sixth of the shorter side, so 30 px on a 1080 x 1920 screen either way round.
        textSize = Math.min(width, height) / 36f;
    }
}
