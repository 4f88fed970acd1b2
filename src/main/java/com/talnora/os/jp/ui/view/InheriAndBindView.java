/*
 * Builds, in the constructor, a centered dialog for inheritance and account binding. The dialog is
 * a fixed-size vertical panel holding a close button at the top right, a title, and a narrower
 * column with an enter-code button above an explanation text. Every size is a fraction of the
 * inherited screen width or height, looked up in a Constants table with the inherited index.
 * Margins scale with mTextSize, so the layout follows the device rather than fixed pixels. Code
 * outside the view reaches the built buttons only through the getters.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.BaseTextView;
import com.talnora.os.jp.utils.BitmapUtil;

/**
 * 继承绑定
 * 
 */
public class InheriAndBindView extends BaseLinearLayout {

	private BaseButton btnClose;

	private BaseButton btnEnterCode;
	
	private BaseButton btnGoogle;
	
	private BaseButton btnTwitter;
	
	private BaseButton btnFacebook;
	
	public InheriAndBindView(Context context) {
		super(context);
		init();
	}

	/**
	 * Runs once from the constructor and builds the whole view tree. It reads isPortrait, index
	 * and the screen sizes from the base class, so those must already be set when super(context)
	 * returns.
	 */
	private void init() {
		setGravity(Gravity.CENTER);
		LinearLayout container = new LinearLayout(mContext);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		container.setOrientation(LinearLayout.VERTICAL);
		// Panel size is screen size times a table factor: a 1080-pixel screen width with a factor
		// of 0.8 would give a width of 864.
		int width = (int) (mScreenWidth * Constants.WidgetSize.DIALOG_BIG_WIDTH[index]);
		int height = (int) (mScreenHeight * Constants.WidgetSize.DIALOG_BIG_HEITH[index]);
		// The background bitmap depends on orientation and is scaled to the same width and height
		// given to the panel below, so the image matches the panel exactly.
		if(isPortrait){
			container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_dialog_protrait", width, height));
		}else{
			container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_dialog_landscape", width, height));
		}
		// The panel gets an exact pixel size, so its children must fit inside that height rather
		// than stretching it.
		LayoutParams containerParam = new LayoutParams(width, height);
		addView(container, containerParam);
		// 关闭按钮
		int closeWidth = (int) (mScreenWidth * Constants.WidgetSize.CLOSE_ICON_WIDTH[index]);
		// The close button sits in a full-width RelativeLayout row so it can align to the right
		// edge, while the title below stays in the vertical flow.
		RelativeLayout btnCloseLayout = new RelativeLayout(mContext);
		btnCloseLayout.setContentDescription("btnCloseLayout");
		LayoutParams btnCloseLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		container.addView(btnCloseLayout,btnCloseLayoutParam);
		btnClose = new BaseButton(mContext);
		btnClose.setContentDescription("btnClose");
		btnClose.setBackgroud("efun_japan_ui_btn_close");
		RelativeLayout.LayoutParams btnCloseParam = new RelativeLayout.LayoutParams(closeWidth, closeWidth);
		btnCloseParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Margins are fractions of the text size, so they grow with text: an mTextSize of 30 puts
		// the button 12 pixels from the top and right edges.
		btnCloseParam.rightMargin = (int) (mTextSize * 0.4);
		btnCloseParam.topMargin = (int) (mTextSize * 0.4);
		btnCloseLayout.addView(btnClose,btnCloseParam);
		
		// 标题
		BaseTextView tittle = new BaseTextView(mContext);
		tittle.setContentDescription("tittle");
		tittle.setText(getString("title_bind_inheri"));
		LayoutParams titleParam = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		container.addView(tittle, titleParam);
		// 按钮宽高
		int btn2Width = (int) (mScreenWidth * Constants.WidgetSize.BUTTON2_WIDTH[index]);
		int btn2Height = (int) (mScreenHeight * Constants.WidgetSize.BUTTON2_HEIGHT[index]);

		LinearLayout contentContainer = new LinearLayout(mContext);
		contentContainer.setOrientation(LinearLayout.VERTICAL);
		LayoutParams contentContainerParams = new LayoutParams(btn2Width, LayoutParams.WRAP_CONTENT);
		// Portrait leaves more room above the column than landscape: an mTextSize of 30 gives 60
		// pixels instead of 45.
		if(isPortrait){
			contentContainerParams.topMargin = (int) (mTextSize * 2);
		}else{
			contentContainerParams.topMargin = (int) (mTextSize * 1.5);
		}
		
		container.addView(contentContainer, contentContainerParams);

		// 输入继承码
		btnEnterCode = new BaseButton(mContext);
		btnEnterCode.setContentDescription("btnEnterCode");
		btnEnterCode.setBackgroud("efun_japan_ui_btn_game_start");
		// The label is an image drawn at the full button size rather than button text.
		btnEnterCode.setTextImage("efun_japan_ui_text_enter_code", btn2Width, btn2Height);
		// MATCH_PARENT inside a column that is btn2Width wide makes the button exactly btn2Width
		// across.
		LayoutParams btnEnterCodeParam = new LayoutParams(LayoutParams.MATCH_PARENT, btn2Height);
		contentContainer.addView(btnEnterCode, btnEnterCodeParam);
		//解释文本
		int marginTop;
		// The gap between the button and its explanation is halved in landscape: one text size in
		// portrait, half a text size in landscape.
		if(isPortrait){
			marginTop = (int) (mTextSize);
		}else{
			marginTop = (int) (mTextSize * 0.5);
		}
		BaseTextView enterCodeExplanation = new BaseTextView(mContext);
		enterCodeExplanation.setGravity(Gravity.START);
		enterCodeExplanation.setText(getString("explanation_enter_code"));
		enterCodeExplanation.setIsContent(true);
		LayoutParams enterCodeExplanationParam = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		enterCodeExplanationParam.topMargin = marginTop;
		contentContainer.addView(enterCodeExplanation,enterCodeExplanationParam);
		
	}

	public BaseButton getBtnClose() {
		return btnClose;
	}

	public BaseButton getBtnEnterCode() {
		return btnEnterCode;
	}

	public BaseButton getBtnGoogle() {
		return btnGoogle;
	}
	
	public BaseButton getBtnTwitter() {
		return btnTwitter;
	}
	
	public BaseButton getBtnFacebook() {
		return btnFacebook;
	}
}
