/*
 * Builds the explanation page for data inheritance and binding. It has a large background panel
 * with a title, explanation lines from a language-specific string array, and a row holding cancel
 * and inherit buttons. init runs once from the constructor and sizes everything from the screen
 * through the inherited index. The two buttons are exposed through getters.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.BaseTextView;
import com.talnora.os.jp.utils.BitmapUtil;

/***
 * 账号绑定说明页
 */
public class InheriAndBindExplanationView extends BaseLinearLayout {

    private BaseButton btnInheri;
    private BaseButton btnCancel;

    public InheriAndBindExplanationView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params;

        // btnHeith3 serves both as the gap above the title and as the height of each button in the
        // row.
        final int btnWidth3 = (int) (mScreenWidth*Constants.WidgetSize.BUTTON3_WIDTH[index]);
        final int btnHeith3 = (int) (mScreenHeight*Constants.WidgetSize.BUTTON3_HEIGHT[index]);

        final LinearLayout container = new LinearLayout(mContext);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setOrientation(LinearLayout.VERTICAL);
        final int width = (int) (mScreenWidth*Constants.WidgetSize.DIALOG_BIG_WIDTH[index]);
        final int height = (int) (mScreenHeight*Constants.WidgetSize.DIALOG_BIG_HEITH[index]);
        if(isPortrait){
            container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_dialog_protrait", width, height));
        }else{
            container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_dialog_landscape", width, height));
        }

        params = new LinearLayout.LayoutParams(width, height);
        final int padding = (int) (mTextSize*2);
        // Horizontal padding of twice the text size applies to every child, e.g. 60 px on each
        // side for a 30 px text size. There is no vertical padding, so the title's top margin
        // alone sets the gap above it.
        container.setPadding(padding,0,padding,0);
        addView(container,params);

        final BaseTextView tittle = new BaseTextView(mContext);
        tittle.setContentDescription("tittle");
        tittle.setText(getString("title_bind_inheri_explanation"));
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = btnHeith3;
        container.addView(tittle, params);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object serves all lines: two text sizes of top gap in portrait and one in
        // landscape. The cast binds before doubling.
        if(isPortrait){
            params.topMargin = (int) mTextSize*2;
        }else{
            params.topMargin = (int)mTextSize;
        }
        // Lines come from the array named by the language prefix plus _data_inheri and are
        // left-aligned in array order. An empty array adds none.
        String[] contents = getResources().getStringArray(EfunResourceUtil.findArrayIdByName(mContext, language + "_data_inheri"));
        if(contents!=null&&contents.length>0){
            for(String content:contents){
                BaseTextView tv = new BaseTextView(mContext);
                tv.setText(content);
                tv.setGravity(Gravity.START);
                tv.setIsContent(true);
                container.addView(tv,params);
            }
        }

        final LinearLayout btnLayout = new LinearLayout(mContext);
        // MATCH_PARENT height lets the button row fill the space left under the text, with the
        // buttons centred in it.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        btnLayout.setGravity(Gravity.CENTER);

        container.addView(btnLayout,params);

        final int btnWidth1 = (int) (mScreenWidth*Constants.WidgetSize.BUTTON1_WIDTH[index]);
        final int btnHeith1 = (int) (mScreenHeight*Constants.WidgetSize.BUTTON1_HEITH[index]);

        btnCancel = new BaseButton(mContext);
        btnCancel.setContentDescription("btnCancel");
        btnCancel.setBackgroud("efun_japan_ui_btn1_bg");
        btnCancel.setTextImage("efun_japan_ui_text_cancel", btnWidth1, btnHeith1);
        // Zero width with weight 1 splits the row in half between cancel and inherit. The label
        // images are sized from the button-1 table, while the buttons themselves take btnHeith3 as
        // their height.
        params = new LinearLayout.LayoutParams(0, btnHeith3, 1.0f);

        btnLayout.addView(btnCancel, params);

        btnInheri = new BaseButton(mContext);
        btnInheri.setContentDescription("btnInheri");
        btnInheri.setBackgroud("efun_japan_ui_btn1_bg");
        btnInheri.setTextImage("efun_japan_ui_text_data_inheri", btnWidth1, btnHeith1);
        btnLayout.addView(btnInheri, params);




    }

    public BaseButton getBtnCancel() {
        return btnCancel;
    }

    public BaseButton getBtnInheri() {
        return btnInheri;
    }
}
