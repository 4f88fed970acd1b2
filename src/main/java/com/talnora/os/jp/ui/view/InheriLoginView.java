/*
 * Builds a small centered dialog holding a close button, a title, an explanation line, a code
 * input and an OK button, each sized as a fraction of the screen dimensions. The constructor runs
 * init once, which creates every child and keeps the three interactive ones in fields. The getters
 * only hand those fields out, so callers attach listeners and read the input after construction.
 * No click handling or text reading happens in this class.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseEditText;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.BaseTextView;
import com.talnora.os.jp.utils.BitmapUtil;

/**
 * 账号继承登录
 */
public class InheriLoginView extends BaseLinearLayout{
	
	/**
	 * Holds the code input; callers read its text through getEtInheriCode.
	 */
	private BaseEditText etInheriCode;
	private BaseButton btnClose,btnOk;

	public InheriLoginView(Context context ) {
		super(context);
		init();
	}
	
	private void init() {
		this.setGravity(Gravity.CENTER);
		LinearLayout container = new LinearLayout(mContext);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		container.setOrientation(LinearLayout.VERTICAL);
		
		// Dialog size is the screen size scaled by the small-dialog table entry at index, so a
		// 1080 px wide screen and a factor of 0.5 give a 540 px container, with the cast
		// truncating toward zero.
		int width = (int)(mScreenWidth * Constants.WidgetSize.DIALOG_SMALL_WIDTH[index]);
		int height = (int)(mScreenHeight * Constants.WidgetSize.DIALOG_SMALL_HEITH[index]);
		
		// The background bitmap is created at exactly width by height, so it matches the layout
		// params set on the next lines.
		container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_small_dialog_bg", width, height));
		LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(width, height);
		this.addView(container,containerParam);
		
		//叉叉的布局
		int closeWidth = (int)(mScreenWidth * Constants.WidgetSize.CLOSE_ICON_WIDTH[index]);
		RelativeLayout btnCloseLayout = new RelativeLayout(mContext);
		btnCloseLayout.setContentDescription("btnCloseLayout");
		// The top strip is the close icon width plus two text sizes tall, which leaves room for
		// the icon's 0.4 text-size top margin and the title.
		LinearLayout.LayoutParams btnCloseLayoutParam = new LinearLayout.LayoutParams
				(LayoutParams.MATCH_PARENT, (int)(closeWidth + mTextSize * 2));
		btnCloseLayoutParam.bottomMargin = 0;
		container.addView(btnCloseLayout,btnCloseLayoutParam);
		
		btnClose = new BaseButton(mContext);
		btnClose.setContentDescription("btnClose");
		btnClose.setBackgroud("efun_japan_ui_btn_close");
		
		// The close button is square, closeWidth on each side, and is pinned to the strip's right
		// edge.
		RelativeLayout.LayoutParams btnCloseParam = new RelativeLayout.LayoutParams(
				closeWidth,closeWidth);
		btnCloseParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		btnCloseParam.rightMargin = (int)(mTextSize*0.4);
		btnCloseParam.topMargin = (int)(mTextSize*0.4);
		btnCloseLayout.addView(btnClose, btnCloseParam);
		
		//标题
		BaseTextView tittle = new BaseTextView(mContext);
		tittle.setContentDescription("tittle");
		tittle.setPadding(0,0, 0, 0);
		tittle.setText(getString("tittle_inheri_code_login"));
		RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams
				(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titleParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		titleParam.topMargin = (int)(mTextSize * 0.5);
		// The title goes into the same RelativeLayout as the close button, centered horizontally,
		// so both share one row instead of stacking.
		btnCloseLayout.addView(tittle,titleParam);
		
		//说明
		BaseTextView enterCodeExplanation = new BaseTextView(mContext);
		enterCodeExplanation.setGravity(Gravity.START);
		enterCodeExplanation.setText(getString("explanation_inheri_code_login"));
		// The explanation text is 80 percent of the base text size, given in raw pixels.
		enterCodeExplanation.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(mTextSize*0.8));
		LinearLayout.LayoutParams enterCodeExplanationParam = new LinearLayout.LayoutParams
				(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// mTextSize is cast before it is doubled, so a text size of 30.7 gives side margins of 60,
		// not 61.
		enterCodeExplanationParam.setMargins((int)mTextSize*2, 0,(int)mTextSize*2, 0);
		container.addView(enterCodeExplanation,enterCodeExplanationParam); 
		
		//输入框
		int etWidth = (int)(mScreenWidth 
				* Constants.WidgetSize.EDITTEXT_WIDTH[index]);
		int etHeight = (int)(mScreenHeight
				* Constants.WidgetSize.EDITTEXT_HEIGHT[index]);
		etInheriCode = new BaseEditText(mContext);
		etInheriCode.setContentDescription("etInheriCode");
		// The keyboard shows a Done action, but no editor listener is set here.
		etInheriCode.setImeOptions(EditorInfo.IME_ACTION_DONE);
		LinearLayout.LayoutParams etInheriCodeParam = new LinearLayout.LayoutParams(
				etWidth, etHeight);
		etInheriCodeParam.topMargin = (int)mTextSize;
		// Padding is one eighth of the field height on every side, so an 80 px field gets 10 px.
		int padding = etHeight/8;
		etInheriCode.setPadding(padding, padding, padding, padding);
		container.addView(etInheriCode, etInheriCodeParam);
		
		//按钮
		int btn4Width  = (int)(mScreenWidth* Constants.WidgetSize.BUTTON4_WIDTH[index]);
		int btn4Height = (int)(mScreenHeight * Constants.WidgetSize.BUTTON4_HEIGHT[index]);
		
		btnOk = new BaseButton(mContext);
		btnOk.setContentDescription("btnOk");
		btnOk.setBackgroud("efun_japan_ui_btn1_bg");
		// The text image is drawn at the same width and height as the button that holds it.
		btnOk.setTextImage("efun_japan_ui_text_ok", btn4Width, btn4Height);
		LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(
				btn4Width, btn4Height);
		btnParam.topMargin = (int)(mTextSize);
		container.addView(btnOk,btnParam);
		
	}

	/**
	 * This view sets no listener, so the caller wires the dismiss action through this button.
	 */
	public BaseButton getBtnClose() {
		return btnClose;
	}

	public BaseButton getBtnOk() {
		return btnOk;
	}

	public BaseEditText getEtInheriCode() {
		return etInheriCode;
	}

}
