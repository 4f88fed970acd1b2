/*
 * Builds a small confirmation dialog for inheritance on top of the shared Container view. The code
 * sets the Container's title and hides its close area. It then appends one paragraph for each
 * entry of a language-specific string array, followed by a horizontal row of cancel and OK image
 * buttons. Button width is a screen fraction and button height derives from that width, so the
 * buttons keep the same shape across screens.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.BaseTextView;
import com.talnora.os.jp.ui.view.base.Container;
import com.talnora.os.jp.utils.BitmapUtil;

/**
 * 继承确认框
 * 
 */
public class InheriConfirmView extends BaseLinearLayout {

    private BaseButton btnCancel;

    private BaseButton btnOk;

    private Container container;

    public InheriConfirmView(Context context) {
        super(context);
        init();
    }


    /**
     * Called once from the constructor. The Container must be created and added before the title,
     * paragraphs and button row are placed into it.
     */
    private void init() {
        setGravity(Gravity.CENTER);
        int btnw, btnh;
        // Both orientations use the same two factors, but portrait measures width from
        // mScreenHeight and landscape from mScreenWidth. With a base of 1920, a factor of 0.3 and
        // a ratio of 0.4, the result is btnw 576 and btnh 230.
        if (isPortrait) {
            btnw = (int) (mScreenHeight * Constants.WidgetSize.BUTTON_INHERI_CONFIRM[0]);
            btnh = (int) (btnw * Constants.WidgetSize.BUTTON_INHERI_CONFIRM[1]);
        } else {
            btnw = (int) (mScreenWidth * Constants.WidgetSize.BUTTON_INHERI_CONFIRM[0]);
            btnh = (int) (btnw * Constants.WidgetSize.BUTTON_INHERI_CONFIRM[1]);
        }

        int width = (int) (mScreenWidth * Constants.WidgetSize.DIALOG_SMALL_WIDTH[index]);
        int height = (int) (mScreenHeight * Constants.WidgetSize.DIALOG_SMALL_HEITH[index]);
        container = new Container(mContext);
        container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_small_dialog_bg", width, height));
        LayoutParams containerParam = new LayoutParams(width, height);
        addView(container, containerParam);
        container.setTittleText(getString("title_inheri_confirm"));
        // GONE removes the close area from the layout, so it takes no space and the title is the
        // only header.
        container.getBtnCloseLayout().setVisibility(View.GONE);

        LayoutParams contentParam = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // One params object is shared by every paragraph, so each gets the same one-text-size
        // margins on the top, left and right.
        contentParam.topMargin = (int) (mTextSize);
        contentParam.leftMargin = (int) (mTextSize);
        contentParam.rightMargin = (int) (mTextSize);
        // The array is found by name built from the inherited language value. A null or empty
        // result leaves the dialog with only its title and buttons.
        String[] contents = getResources().getStringArray(
                EfunResourceUtil.findArrayIdByName(mContext,language + "_inheri_confirm"));
        if (contents != null && contents.length > 0) {
            for (String text : contents) {
                BaseTextView content = new BaseTextView(mContext);
                content.setText(text);
                content.setIsContent(true);
                content.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (mTextSize * 0.8));
                content.setGravity(Gravity.START);
                container.addView(content, contentParam);
            }
        }

        // 按钮
        LinearLayout btnLayout = new LinearLayout(mContext);
        btnLayout.setContentDescription("btnLayout");
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams btnLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // The cast binds before the doubling, so the gap above the buttons is the truncated text
        // size times two.
        btnLayoutParam.topMargin = (int)mTextSize*2;
        container.addView(btnLayout, btnLayoutParam);
        // 取消按钮
        btnCancel = new BaseButton(mContext);
        btnCancel.setContentDescription("btnCancel");
        btnCancel.setBackgroud("efun_japan_ui_inheri_confirm_cancel");

        // Each button asks for btnw by btnh with a weight of 1, and both share these params. Any
        // width the row has left over is split equally between them.
        LayoutParams btnParam = new LayoutParams(btnw, btnh, 1);
        btnLayout.addView(btnCancel, btnParam);
        // 确定按钮
        btnOk = new BaseButton(mContext);
        btnOk.setContentDescription("btnOk");
        // The OK and cancel buttons show only background images and have no text images, unlike
        // the other dialogs' buttons.
        btnOk.setBackgroud("efun_japan_ui_inheri_confirm_ok");
        btnLayout.addView(btnOk, btnParam);

    }


    public BaseButton getBtnCancel() {
        return btnCancel;
    }

    public BaseButton getBtnOk() {
        return btnOk;
    }

}
