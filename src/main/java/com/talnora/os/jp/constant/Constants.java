package com.talnora.os.jp.constant;

public class Constants {

    /**
     * The account screens' sizes. Most are fractions of the screen's width or height,
     * {portrait, landscape}, picked by index. The {factor, ratio} pairs are read as [0] and [1]:
     * the width is a side of the screen times the factor, and the height that width times the
     * ratio.
     */
    public static class WidgetSize {
        public static final float[] DIALOG_BIG_WIDTH = {0.9f, 0.6f};
        public static final float[] DIALOG_BIG_HEITH = {0.55f, 0.85f};
        public static final float[] DIALOG_SMALL_WIDTH = {0.9f, 0.55f};
        public static final float[] DIALOG_SMALL_HEITH = {0.4f, 0.7f};
        public static final float[] CLOSE_ICON_WIDTH = {0.08f, 0.045f};
        public static final float[] BUTTON1_WIDTH = {0.3f, 0.17f};
        public static final float[] BUTTON1_HEITH = {0.06f, 0.1f};
        public static final float[] BUTTON2_WIDTH = {0.7f, 0.4f};
        public static final float[] BUTTON2_HEIGHT = {0.06f, 0.1f};
        public static final float[] BUTTON3_WIDTH = {0.3f, 0.17f};
        public static final float[] BUTTON3_HEIGHT = {0.06f, 0.1f};
        public static final float[] BUTTON4_WIDTH = {0.35f, 0.2f};
        public static final float[] BUTTON4_HEIGHT = {0.055f, 0.09f};
        public static final float[] EDITTEXT_WIDTH = {0.75f, 0.45f};
        public static final float[] EDITTEXT_HEIGHT = {0.06f, 0.1f};
        public static final float[] WEBVIEW_WIDTH = {0.9f, 0.7f};
        public static final float[] WEBVIEW_HEIGHT = {0.6f, 0.6f};
        public static final float[] BG_SMALL_DIALOG = {0.5f, 0.75f};
        public static final float[] BUTTON_START = {0.3f, 0.3f};
        public static final float[] BUTTON_SUPPORT = {0.12f, 0.4f};
        public static final float[] BUTTON_INHERI_CONFIRM = {0.15f, 0.35f};
        public static final float[] BUTTON_INHERI_NOTICE = {0.15f, 0.35f};
    }
}
