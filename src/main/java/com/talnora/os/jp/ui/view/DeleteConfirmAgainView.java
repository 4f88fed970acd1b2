/*
 * Builds the second confirmation dialog for account deletion. It has a fixed-ratio background
 * panel holding a title, centred instruction lines from a language-specific string array, and a
 * row with cancel and OK buttons. init runs once from the constructor and sizes the panel and
 * buttons from the screen according to orientation. Only the two buttons are exposed, through
 * getters.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.BaseTextView;
import com.talnora.os.jp.utils.BitmapUtil;

/***
 * 账号删除二次确认
 *
 */
public class DeleteConfirmAgainView extends BaseLinearLayout {
    /**
     * The inner vertical panel carries the background image, while this view only centres it.
     */
    private LinearLayout container;
    private BaseTextView tittle;
    private BaseButton btnOk;
    private BaseButton btnCancel;

    public DeleteConfirmAgainView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params;
        container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);

        int bgw;
        int bgh;
        int btnw;
        int btnh;
        // An even inset of 0.4 of the text size on all sides, e.g. 12 px for a 30 px text size.
        container.setPadding((int)(mTextSize*0.4),(int)(mTextSize*0.4),(int)(mTextSize*0.4),(int)(mTextSize*0.4));
        // Portrait scales widths from the screen height and landscape from the screen width.
        // Heights then follow from widths by the second table entry, so the aspect ratio is fixed:
        // a width of 900 with a ratio of 0.5 gives 450.
        if(isPortrait){
            bgw = (int)(mScreenHeight*Constants.WidgetSize.BG_SMALL_DIALOG[0]);
            bgh = (int)(bgw*Constants.WidgetSize.BG_SMALL_DIALOG[1]);
            container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_small_dialog_bg", bgw, bgh));

            btnw = (int) (mScreenHeight*Constants.WidgetSize.BUTTON_INHERI_CONFIRM[0]);
            btnh = (int) (btnw*Constants.WidgetSize.BUTTON_INHERI_CONFIRM[1]);

        }else{
            bgw = (int)(mScreenWidth*Constants.WidgetSize.BG_SMALL_DIALOG[0]);
            bgh = (int)(bgw*Constants.WidgetSize.BG_SMALL_DIALOG[1]);
            container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_small_dialog_bg", bgw, bgh));
            btnw = (int) (mScreenWidth*Constants.WidgetSize.BUTTON_INHERI_CONFIRM[0]);
            btnh = (int) (btnw*Constants.WidgetSize.BUTTON_INHERI_CONFIRM[1]);
        }
        params = new LinearLayout.LayoutParams(bgw, bgh);
        addView(container,params);

        tittle = new BaseTextView(mContext);
        tittle.setContentDescription("tittle");
        tittle.setText(getString("title_inheri_confirm"));
        // Zero padding leaves the top margin as the only gap above the title.
        tittle.setPadding(0, 0, 0, 0);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) mTextSize;
        container.addView(tittle, params);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (mTextSize);
        params.leftMargin = (int) (mTextSize);
        params.rightMargin = (int) (mTextSize);
        // Lines come from the array named by the language prefix plus _delete_confirm_again. Each
        // is centred and drawn at 0.8 of the text size in pixels, and an empty array adds none.
        String[] spStrings = getResources().getStringArray(EfunResourceUtil.findArrayIdByName(mContext, language+ "_delete_confirm_again"));
        if(spStrings!=null && spStrings.length>0){
            for(String str:spStrings){
                final BaseTextView instruction = new BaseTextView(mContext);
                instruction.setText(str);
                instruction.setGravity(Gravity.CENTER_HORIZONTAL);
                instruction.setIsContent(true);
                instruction.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (mTextSize * 0.8));
                container.addView(instruction,params);
            }
        }

        final LinearLayout btnLayout = new LinearLayout(mContext);
        btnLayout.setContentDescription("btnLayout");
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The cast binds before the multiplication, so a 30.6 text size gives 60, not 61.
        params.topMargin = (int) mTextSize*2;
        container.addView(btnLayout,params);

        //关闭按键
        btnCancel = new BaseButton(mContext);
        btnCancel.setContentDescription("btnCancel");
        btnCancel.setBackgroud("efun_japan_ui_inheri_confirm_cancel");

        // Both buttons share width btnw with weight 1, so extra row width is split equally and
        // they stay the same size. Cancel is added first, so it comes first in the row.
        params = new LinearLayout.LayoutParams(btnw, btnh, 1.0f);
        btnLayout.addView(btnCancel, params);


        btnOk = new BaseButton(mContext);
        btnOk.setContentDescription("btnOk");
        btnOk.setBackgroud("efun_japan_ui_inheri_confirm_ok");
        btnLayout.addView(btnOk, params);


    }

    public BaseButton getBtnCancel(){
        return btnCancel;
    }

    public BaseButton getBtnOk() {
        return btnOk;
    }
}
