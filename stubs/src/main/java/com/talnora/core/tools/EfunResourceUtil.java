/*
 * Stand-in for the publisher SDK's core library: a small working replacement of its resource
 * look-up, finding a resource id by its name in the app's own package.
 */
package com.talnora.core.tools;

import android.content.Context;

public class EfunResourceUtil {

    public static int findArrayIdByName(Context context, String name) {
        return findIdByName(context, name, "array");
    }

    public static int findDrawableIdByName(Context context, String name) {
        return findIdByName(context, name, "drawable");
    }

    public static int findColorIdByName(Context context, String name) {
        return findIdByName(context, name, "color");
    }

    public static int findStringIdByName(Context context, String name) {
        return findIdByName(context, name, "string");
    }

    private static int findIdByName(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
