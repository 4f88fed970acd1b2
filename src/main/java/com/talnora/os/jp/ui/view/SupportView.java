/*
 * Builds a Container-based menu with two stacked buttons, btnInheri and btnReset. Their size comes
 * from the same BUTTON_START table that LoginView uses for its start image. The close button
 * belongs to the Container and is returned through getBtnClose, while the other two are created
 * here.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.Container;

public class SupportView extends BaseLinearLayout {
	private BaseButton btnInheri,btnReset,btnClose;//返回按钮
	private Container container;
	public SupportView(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		this.setGravity(Gravity.CENTER);
		
		int btnw,btnh;
		// Width comes from the screen height in portrait and from the screen width otherwise, and
		// the height applies the table's ratio to that width.
		if (isPortrait) { 
			 btnw = (int)(mScreenHeight * Constants.WidgetSize.BUTTON_START[0]);
			 btnh = (int)(btnw * Constants.WidgetSize.BUTTON_START[1]);
		}else {
			 btnw = (int)(mScreenWidth * Constants.WidgetSize.BUTTON_START[0]);
			 btnh = (int)(btnw * Constants.WidgetSize.BUTTON_START[1]);
		}
		
		container = new Container(mContext);
		LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(
				container.getBgw(), container.getBgh());
		this.addView(container,containerParam);
		container.setTittleText(getString("title_support"));
		
		//账号继承button
		btnInheri = new BaseButton(mContext);
		btnInheri.setContentDescription("btnInheri");
		btnInheri.setBackgroud("efun_japan_ui_btn_inheri");
		LinearLayout.LayoutParams btnInheriParam = new LinearLayout.LayoutParams(btnw,btnh);
		// The first button sits two text sizes below the Container's title, and the second sits
		// one text size below the first.
		btnInheriParam.topMargin = (int)(mTextSize * 2);
		container.addView(btnInheri,btnInheriParam);
		
        //重置button
		btnReset = new BaseButton(mContext);
		btnReset.setContentDescription("btnReset");
		btnReset.setBackgroud("efun_japan_ui_btn_reset");
		LinearLayout.LayoutParams btnResetParams = new LinearLayout.LayoutParams(btnw,btnh);
		btnResetParams.topMargin = (int)mTextSize;
		container.addView(btnReset, btnResetParams);
	}

	/**
	 * Delegates to the Container, which creates the close button.
	 */
	public BaseButton getBtnClose() {
		return container.getBtnClose();
	}
	
	public BaseButton getBtnInheri() {
		return btnInheri;
	}
	
	public BaseButton getBtnReset() {
		return btnReset;
	}

}
