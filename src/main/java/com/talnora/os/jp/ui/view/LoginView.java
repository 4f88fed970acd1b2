/*
 * Lays out the entry screen as a RelativeLayout. It places a button near the top-left and a
 * looping animated start image at the bottom center, both sized from screen dimensions that depend
 * on orientation. Both controls are exposed through getters, and the view attaches no listeners
 * itself.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseRelativeLayout;

/**
 * 登陆界面
 */
public class LoginView extends BaseRelativeLayout {
	private ImageView btnStart;
	private BaseButton btnSupport;

	public LoginView(Context context) {
		super(context);
		init();
	}

	private void init() {
		int wStart,hStart,wSupport,hSupport;
		// Widths scale from the screen height in portrait and from the screen width otherwise.
		// Heights then apply each table's ratio to the width, so a width of 300 with a ratio of
		// 0.4 gives 120.
		if (isPortrait) {
			wStart = (int)(mScreenHeight * Constants.WidgetSize.BUTTON_START[0]);
			wSupport = (int)(mScreenHeight * Constants.WidgetSize.BUTTON_SUPPORT[0]);
		}else {
			wStart = (int)(mScreenWidth * Constants.WidgetSize.BUTTON_START[0]);
			wSupport = (int)(mScreenWidth * Constants.WidgetSize.BUTTON_SUPPORT[0]);
		}
		hStart = (int)(wStart * Constants.WidgetSize.BUTTON_START[1]);
		hSupport = (int)(wSupport * Constants.WidgetSize.BUTTON_SUPPORT[1]);

		//Support
		btnSupport = new BaseButton(mContext);
		// Tools that find views by content description will find this button under btnDataInheri.
		btnSupport.setContentDescription("btnDataInheri");
		btnSupport.setBackgroud("efun_japan_ui_btn1_bg");
		btnSupport.setTextImage("efun_japan_ui_text_data_inheri", wSupport, hSupport);
		RelativeLayout.LayoutParams btnSupportParam = new RelativeLayout.LayoutParams(
				wSupport,hSupport);
		btnSupportParam.leftMargin = (int)(mTextSize * 1.5);

		// The top margin is three text sizes in portrait and one and a half in landscape.
		if (isPortrait) {
			btnSupportParam.topMargin = (int)(mTextSize * 3);
		}else {
			btnSupportParam.topMargin = (int)(mTextSize * 1.5);
		}
		this.addView(btnSupport,btnSupportParam);

		//开始
		btnStart = new ImageView(mContext);
		btnStart.setContentDescription("btnStart");
		btnStart.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(mContext, "efun_japan_ui_start_animate") );
		RelativeLayout.LayoutParams btnStartParam = new RelativeLayout.LayoutParams(
				wStart,hStart);
		btnStartParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		btnStartParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		if (isPortrait) {
			// The bottom margin lifts the image by a third of the screen height in portrait and a
			// fifth in landscape.
			btnStartParam.bottomMargin = mScreenHeight/3;//适配 
		}else {
			btnStartParam.bottomMargin = mScreenHeight/5;//适配 
		}
		
		this.addView(btnStart,btnStartParam);
		
		// The cast requires the background resource to be an animation list; any other drawable
		// type throws ClassCastException here.
		AnimationDrawable anim = (AnimationDrawable) btnStart.getBackground();
		// Looping is forced, and a running animation is stopped before start so that it restarts
		// from the first frame.
		anim.setOneShot(false);
		if (anim.isRunning()) {
			anim.stop();
		}
		anim.start();
		
	}
	
	public ImageView getBtnStart() {
		return btnStart;
	}

	public BaseButton getBtnSupport() {
		return btnSupport;
	}
}
