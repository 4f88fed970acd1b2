/*
 * Builds a small centered dialog that shows an inheritance code. The dialog has a header row with
 * a centered title and a top-right close button, then a short explanation, the code in a
 * selectable text view, and a finish button. Sizes come from the DIALOG_SMALL, CLOSE_ICON and
 * BUTTON4 tables, scaled by the inherited screen sizes and index. Spacing scales with mTextSize.
 * The text view holding the code and both buttons are exposed through getters, so the shown code
 * can be read or replaced and the buttons handled from outside.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.method.ArrowKeyMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.BaseTextView;
import com.talnora.os.jp.utils.BitmapUtil;

/**
 * 显示继承码界面
 * 
 */
public class InheriCodeDisplayView extends BaseLinearLayout {

	private BaseButton btnClose;
	
	private BaseTextView inheriCode;
	
	private BaseButton btnOk;

	public InheriCodeDisplayView(Context context) {
		super(context);
		init();
	}


	/**
	 * Called once from the constructor. Views are added to the fixed-size panel in order, which
	 * sets their top-to-bottom placement.
	 */
	private void init() {
		setGravity(Gravity.CENTER);
		LinearLayout container = new LinearLayout(mContext);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		container.setOrientation(LinearLayout.VERTICAL);
		int width = (int) (mScreenWidth * Constants.WidgetSize.DIALOG_SMALL_WIDTH[index]);
		int height = (int) (mScreenHeight * Constants.WidgetSize.DIALOG_SMALL_HEITH[index]);
		container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_small_dialog_bg", width, height));
		LayoutParams containerParam = new LayoutParams(width, height);
		addView(container, containerParam);
          // 关闭按钮
        int closeWidth = (int) (mScreenWidth * Constants.WidgetSize.CLOSE_ICON_WIDTH[index]);
        RelativeLayout btnCloseLayout = new RelativeLayout(mContext);
        btnCloseLayout.setContentDescription("btnCloseLayout");
        // The header height is the close icon plus two text sizes: a closeWidth of 60 and an
        // mTextSize of 30 give 120. This leaves room for the button's top margin and for the
        // title, which share this row.
        LayoutParams btnCloseLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int)(closeWidth+mTextSize*2));
        btnCloseLayoutParam.bottomMargin = 0;
        container.addView(btnCloseLayout,btnCloseLayoutParam);
        btnClose = new BaseButton(mContext);
        btnClose.setContentDescription("btnClose");
        btnClose.setBackgroud("efun_japan_ui_btn_close");
        RelativeLayout.LayoutParams btnCloseParam = new RelativeLayout.LayoutParams(closeWidth, closeWidth);
        btnCloseParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnCloseParam.rightMargin = (int) (mTextSize * 0.4);
        btnCloseParam.topMargin = (int) (mTextSize * 0.4);
        btnCloseLayout.addView(btnClose,btnCloseParam);
        // 标题
        BaseTextView tittle = new BaseTextView(mContext);
        tittle.setContentDescription("tittle");
        tittle.setPadding(0, 0, 0, 0);
        tittle.setText(getString("title_inheri_code_display"));
        // The title goes into the same RelativeLayout as the close button and is centered
        // horizontally on its own. Its position therefore does not shift with the button's width.
        RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParam.topMargin = (int) (mTextSize*0.5);
        btnCloseLayout.addView(tittle,titleParam);
        // 显示继承码解释文本
        BaseTextView enterCodeExplanation = new BaseTextView(mContext);
        enterCodeExplanation.setGravity(Gravity.START);
        enterCodeExplanation.setText(getString("explanation_inheri_code_save"));
        // The text size is given in pixels as 0.8 of mTextSize, for example 24 pixels when
        // mTextSize is 30.
        enterCodeExplanation.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)(mTextSize*0.8));
        LayoutParams enterCodeExplanationParam = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        // The cast binds before the multiplication, so an mTextSize of 30.6 gives side margins of
        // 60, not 61.
        enterCodeExplanationParam.setMargins((int)mTextSize*2, 0, (int)mTextSize*2, 0);
        container.addView(enterCodeExplanation, enterCodeExplanationParam);
        // 显示继承码
        inheriCode = new BaseTextView(mContext);
        inheriCode.setContentDescription("inheriCode");
        inheriCode.setGravity(Gravity.CENTER);
        inheriCode.setText("131414141");
        inheriCode.setIsInheriCode(true);
        LayoutParams InheriCodeParam = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        InheriCodeParam.setMargins((int)mTextSize, (int)mTextSize, (int)mTextSize, 0);
        container.addView(inheriCode,InheriCodeParam);
        // From API 11, setTextIsSelectable lets the user select and copy the code. Older versions
        // get the same behavior by making the view focusable, clickable and long-clickable with an
        // arrow-key movement method.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            inheriCode.setTextIsSelectable(true);
        }else{
            inheriCode.setFocusableInTouchMode(true);
            inheriCode.setFocusable(true);
            inheriCode.setClickable(true);
            inheriCode.setLongClickable(true);
            inheriCode.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            // The text is set again as a SPANNABLE buffer so that selection spans can be attached
            // to it on older versions.
            inheriCode.setText(inheriCode.getText(),TextView.BufferType.SPANNABLE);
        }
        // 完成按钮
        int btn4Width = (int) (mScreenWidth * Constants.WidgetSize.BUTTON4_WIDTH[index]);
        int btn4Height = (int) (mScreenHeight * Constants.WidgetSize.BUTTON4_HEIGHT[index]);
        btnOk = new BaseButton(mContext);
        btnOk.setContentDescription("btnOk");
        btnOk.setBackgroud("efun_japan_ui_btn1_bg");
        btnOk.setTextImage("efun_japan_ui_text_finish", btn4Width, btn4Height);
        // The finish button keeps its fixed BUTTON4 size instead of filling the width, and the
        // panel's center-horizontal gravity centers it.
        LayoutParams btnParam = new LayoutParams(btn4Width, btn4Height);
        btnParam.topMargin = (int)(mTextSize*2);
        container.addView(btnOk,btnParam);
	}

	public BaseButton getBtnClose() {
		return btnClose;
	}

	public BaseButton getBtnOk() {
		return btnOk;
	}

	/**
	 * Returns the text view created in init. Calling setText on it replaces the code shown in the
	 * dialog.
	 */
	public BaseTextView getInheriCode() {
		return inheriCode;
	}

}
