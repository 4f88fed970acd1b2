/*
 * Builds the first confirmation dialog for account deletion on top of the shared Container panel,
 * which supplies the title slot and a close-button row that is hidden here. Instruction lines from
 * a language-specific string array and a cancel/OK button row are appended to the container after
 * its own children. init runs once from the constructor, and the getters expose the two buttons.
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

/***
 * 账号删除确认
 *
 */
public class DeleteConfirmView extends BaseLinearLayout {
    private Container container;
    private BaseButton btnOk;
    private BaseButton btnCancel;

    public DeleteConfirmView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params;
        final int btnw;
        final int btnh;
        // Button width scales from the screen height in portrait and from the width in landscape,
        // and height follows from width by a fixed ratio. The panel size instead comes from the
        // index-selected small-dialog table.
        if(isPortrait){
            btnw = (int) (mScreenHeight*Constants.WidgetSize.BUTTON_INHERI_CONFIRM[0]);
            btnh = (int) (btnw*Constants.WidgetSize.BUTTON_INHERI_CONFIRM[1]);
        }else{
            btnw = (int) (mScreenWidth*Constants.WidgetSize.BUTTON_INHERI_CONFIRM[0]);
            btnh = (int) (btnw*Constants.WidgetSize.BUTTON_INHERI_CONFIRM[1]);
        }
        final int width = (int) (mScreenWidth*Constants.WidgetSize.DIALOG_SMALL_WIDTH[index]);
        final int height = (int) (mScreenHeight*Constants.WidgetSize.DIALOG_SMALL_HEITH[index]);
        container = new Container(mContext);

        container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_small_dialog_bg", width, height));

        params = new LinearLayout.LayoutParams(width, height);
        // The container is added before its title is set and its close row is hidden. Setting the
        // close row to GONE also removes the space it would take.
        addView(container,params);
        //标题
        container.setTittleText(getString("title_inheri_confirm"));
        //隐藏右上角关闭按键
        container.getBtnCloseLayout().setVisibility(View.GONE);


        //说明文字
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Instruction lines get a 0.2 text-size top gap and one text size on each side, and are
        // drawn left-aligned at 0.8 of the text size.
        params.topMargin = (int)(mTextSize*0.2);
        params.leftMargin=(int)mTextSize;
        params.rightMargin=(int)mTextSize;
        // The array named by the language prefix plus _delete_confirm supplies the lines. An empty
        // array leaves only the title and buttons.
        String[] spStrings = getResources().getStringArray(EfunResourceUtil.findArrayIdByName(mContext, language+ "_delete_confirm"));
        if(spStrings!=null&&spStrings.length>0){
            for(String str:spStrings){
                BaseTextView instruction= new BaseTextView(mContext);
                instruction.setText(str);
                instruction.setIsContent(true);
                instruction.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) (mTextSize * 0.8));
                instruction.setGravity(Gravity.START);
                container.addView(instruction,params);
            }
        }

        final LinearLayout btnLayout = new LinearLayout(mContext);
        btnLayout.setContentDescription("btnLayout");
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The cast binds first, so the fractional part of the text size is dropped before
        // doubling.
        params.topMargin = (int) mTextSize*2;
        container.addView(btnLayout,params);

       //关闭按键
        btnCancel = new BaseButton(mContext);
        btnCancel.setContentDescription("btnCancel");
        btnCancel.setBackgroud("efun_japan_ui_btn_delete_cancel");

        // Cancel and OK share these params, so weight 1 gives them equal extra width. Cancel is
        // added first.
        params = new LinearLayout.LayoutParams(btnw, btnh, 1.0f);
        btnLayout.addView(btnCancel, params);


        btnOk = new BaseButton(mContext);
        btnOk.setContentDescription("btnOk");
        btnOk.setBackgroud("efun_japan_ui_btn_delete_ok");
        btnLayout.addView(btnOk, params);


    }

    public BaseButton getBtnCancel(){
        return btnCancel;
    }

    public BaseButton getBtnOk() {
        return btnOk;
    }

}
