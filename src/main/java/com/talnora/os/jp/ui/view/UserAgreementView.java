/*
 * Shows a translucent full-screen overlay holding a centered column: a colored title, a
 * BaseWebView for the agreement text and a row with disagree and agree buttons of equal width.
 * Sizes are screen fractions, picked by index from the WidgetSize tables. The view only builds and
 * exposes the buttons, and whoever holds the getters decides how to react to them.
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
import com.talnora.os.jp.ui.view.base.BaseWebView;

/**
 * 用户协议 控件 
 */
public class UserAgreementView extends BaseLinearLayout{
	private BaseButton btnDisagree,btnAgree;

	/**
	 * The constructor's context is passed to init, where only the title is built from it; every
	 * other child uses mContext.
	 */
	public UserAgreementView(Context context) {
		super(context);
		init(context);
	}
	
	private void init (Context context) {
		this.setGravity(Gravity.CENTER);
		this.setBackgroundColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "japan_ui_userAgreement_color")));
		// An alpha of 200 out of 255 keeps the overlay partly transparent over whatever lies
		// behind it.
		this.getBackground().setAlpha(200);
		LinearLayout container = new LinearLayout(mContext);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		// The column and the web view share this width, so their edges line up.
		int width = (int)(mScreenWidth * Constants.WidgetSize.WEBVIEW_WIDTH[index]) ;
		LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(width,
				LayoutParams.WRAP_CONTENT );
		this.addView(container,containerParam);
		
		BaseTextView title = new BaseTextView(context);
		title.setContentDescription("title");
		title.setText(getString("title_user_agreement"));
		title.setTextColor(getResources().getColor(
				EfunResourceUtil.findColorIdByName(mContext, 
						"japan_ui_tittle_user_agreement_color")));
		container.addView(title);
		
		// webView
		BaseWebView content = new BaseWebView(mContext,false);
		content.setContentDescription("userAgreement-content");
		LinearLayout.LayoutParams contentParam = new LinearLayout.LayoutParams
				(width, (int)(mScreenHeight * Constants.WidgetSize.WEBVIEW_HEIGHT[index]));
		contentParam.topMargin = (int)(mTextSize * 0.5);
		container.addView(content,contentParam);

		
		// 主要负责确认跟取消两个按钮
		LinearLayout btnLinearLayout = new LinearLayout(mContext);
		btnLinearLayout.setContentDescription("btn-Container-LinearLayout");
		// The text images are drawn at the full button width, while the row splits its own width
		// between the two buttons.
		int btnWidth = (int) (mScreenWidth *
						Constants.WidgetSize.BUTTON1_WIDTH[index]);
		int btnHeith = (int) (mScreenHeight *
						Constants.WidgetSize.BUTTON1_HEITH[index]);
		LinearLayout.LayoutParams btnLayoutParam = new LinearLayout.LayoutParams
				(LayoutParams.MATCH_PARENT, btnHeith);
		// The button row is exactly one button tall and sits one text size below the web view.
		btnLayoutParam.topMargin = (int)mTextSize;
		container.addView(btnLinearLayout,btnLayoutParam);
		
		//不同意按钮
		btnDisagree = new BaseButton(mContext);
		btnDisagree.setContentDescription("btnDisagree");
		btnDisagree.setBackgroud("efun_japan_ui_btn1_bg");
		btnDisagree.setTextImage("efun_japan_ui_text_disagree", btnWidth, btnHeith);
		LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams
					(0, btnHeith,1.0f);
		btnLinearLayout.addView(btnDisagree,btnParam);
		
		//同意按钮
		btnAgree = new BaseButton(mContext);
		btnAgree.setContentDescription("btnAgree");
		btnAgree.setBackgroud("efun_japan_ui_btn1_bg");
		btnAgree.setTextImage("efun_japan_ui_text_agree", btnWidth, btnHeith);
		btnLinearLayout.addView(btnAgree,btnParam);
		
	}

	/**
	 * 返回不同意按钮
	 * @return
	 */
	public BaseButton getBtnDisagree() {
		return btnDisagree;
	}
	
	/**
	 * 返回同意按钮
	 * @return
	 */
	public BaseButton getBtnAgree() {
		return btnAgree;
	}

}
