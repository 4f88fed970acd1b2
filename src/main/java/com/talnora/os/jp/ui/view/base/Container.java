/*
 * Lays out a vertical dialog with centred children. Its background bitmap is scaled to a size
 * derived from the screen. A full-width row holds a square close button pinned top right, and the
 * title sits under that row. Views added later come after these two children, and the getters
 * expose the background size and the close button to the screen that fills it.
 */
package com.talnora.os.jp.ui.view.base;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.utils.BitmapUtil;

/**
 * The small dialog that a screen fills: a close row on top, the title under it, then the screen's
 * own views, all centred.
 */
public class Container extends BaseLinearLayout {
    private final int bgw;
    private final int bgh;
    private final RelativeLayout btnCloseLayout;
    private final BaseButton btnClose;
    private final BaseTextView tittle;

    public Container(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Sized as DeleteConfirmAgainView sizes its own: the longer side times the factor, and
        // the height the width times the ratio.
        bgw = (int) ((isPortrait ? mScreenHeight : mScreenWidth) * Constants.WidgetSize.BG_SMALL_DIALOG[0]);
        // On a 1080 x 1920 portrait screen: 1920 x 0.5 = 960 wide, then 960 x 0.75 = 720 high.
        bgh = (int) (bgw * Constants.WidgetSize.BG_SMALL_DIALOG[1]);
        setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_small_dialog_bg", bgw, bgh));

        // The side of the square button uses the width whatever the orientation: 1080 x 0.08 = 86
        // px in portrait.
        final int closeWidth = (int) (mScreenWidth * Constants.WidgetSize.CLOSE_ICON_WIDTH[index]);
        btnCloseLayout = new RelativeLayout(mContext);
        btnCloseLayout.setContentDescription("btnCloseLayout");
        // Its height wraps the button, so the row is as tall as the button plus its top margin.
        addView(btnCloseLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        btnClose = new BaseButton(mContext);
        btnClose.setContentDescription("btnClose");
        btnClose.setBackgroud("efun_japan_ui_btn_close");
        RelativeLayout.LayoutParams btnCloseParam = new RelativeLayout.LayoutParams(closeWidth, closeWidth);
        btnCloseParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The margins follow the text size: 30 x 0.4 = 12 px on a 1080-wide screen.
        btnCloseParam.rightMargin = (int) (mTextSize * 0.4);
        btnCloseParam.topMargin = (int) (mTextSize * 0.4);
        btnCloseLayout.addView(btnClose, btnCloseParam);

        tittle = new BaseTextView(mContext);
        tittle.setContentDescription("tittle");
        addView(tittle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public int getBgw() {
        return bgw;
    }

    public int getBgh() {
        return bgh;
    }

    public RelativeLayout getBtnCloseLayout() {
        return btnCloseLayout;
    }

    public BaseButton getBtnClose() {
        return btnClose;
    }

    public void setTittleText(String text) {
        tittle.setText(text);
    }
}
