/*
 * Turns a drawable named at run time into a bitmap drawable of an exact pixel size, for
 * backgrounds and button text images.
 */
package com.talnora.os.jp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.talnora.core.tools.EfunResourceUtil;

public class BitmapUtil {

    /**
     * The drawable resource named name, as a bitmap scaled to w x h.
     */
    public static BitmapDrawable createDrawable(Context context, String name, int w, int h) {
        Resources resources = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, EfunResourceUtil.findDrawableIdByName(context, name));
        // Scales with filtering to exactly w x h, so the shape follows w and h, not the source's
        // aspect ratio.
        return new BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, w, h, true));
    }
}
