/*
 * Builds a notice screen inside a shared Container, which supplies the background, title and close
 * button. Below the title it adds one text line for each entry of a language-specific string
 * array, then an OK button. The close button is owned by the Container and reached through
 * getBtnClose, while btnOk is created here.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.BaseTextView;
import com.talnora.os.jp.ui.view.base.Container;

/**
 * 提示界面 
 */
public class InheriNoticeView extends BaseLinearLayout{
	
	private BaseButton btnOk;
	private Container container;

	public InheriNoticeView(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		this.setGravity(Gravity.CENTER);
		int btnw;
		int btnh;
		// Button width scales from the screen height in portrait and from the screen width
		// otherwise. The height is that width times the second table entry, so the button keeps
		// one aspect ratio in both orientations.
		if (isPortrait) {
			 btnw = (int)(mScreenHeight * Constants.WidgetSize.BUTTON_INHERI_NOTICE[0]);
			 btnh = (int)(btnw * Constants.WidgetSize.BUTTON_INHERI_NOTICE[1]);
		}else {
			 btnw = (int)(mScreenWidth * Constants.WidgetSize.BUTTON_INHERI_NOTICE[0]);
			 btnh = (int)(btnw * Constants.WidgetSize.BUTTON_INHERI_NOTICE[1]);
		}
		container = new Container(mContext);
		// The Container reports its own background size, and that size becomes its layout size.
		LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(
				container.getBgw(), container.getBgh());
		this.addView(container,containerParam);
		container.setTittleText(getString("title_inheri_notice"));
		
		
		// Every content line shares this params object, so all lines get the same margins.
		LinearLayout.LayoutParams contentParam = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		if (isPortrait) {
			contentParam.topMargin = (int)mTextSize;
		}else{
			contentParam.topMargin = (int)(mTextSize * 0.5);
		}
		contentParam.leftMargin = (int)mTextSize;
		contentParam.rightMargin = (int)mTextSize;
		
		// The array id is looked up by a name built from the language prefix plus _inheri_notice.
		String[] contents = getResources().getStringArray(EfunResourceUtil.findArrayIdByName(mContext, language + "_inheri_notice"));
		if (contents!= null && contents.length >0) {
			for (int i = 0; i < contents.length; i++) {
				// Only the first entry keeps the default color and every later entry is drawn red,
				// so a three-entry array gives one normal line and then two red ones.
				if (i < 1) {
					BaseTextView content = new BaseTextView(mContext);
					content.setText(contents[i]);
					content.setGravity(Gravity.START);
					content.setIsContent(true);
					container.addView(content,contentParam);
				}else {
					BaseTextView content = new BaseTextView(mContext);
					content.setText(contents[i]);
					content.setGravity(Gravity.START);
					content.setIsContent(true);
					content.setTextColor(Color.RED);
					container.addView(content,contentParam);
				}
			}
		}
		
		
		btnOk = new BaseButton(mContext);
		btnOk.setContentDescription("btnOk_Inheri");
		btnOk.setBackgroud("efun_japan_ui_btn_inheri_ok");
		LinearLayout.LayoutParams btnOkParam = new LinearLayout.LayoutParams(
				btnw, btnh);
		btnOkParam.topMargin = (int)mTextSize;
		container.addView(btnOk,btnOkParam);
	}

	public BaseButton getBtnOk() {
		return btnOk;
	}
	
	/**
	 * Delegates to the Container, which creates and holds the close button.
	 */
	public BaseButton getBtnClose() {
		return container.getBtnClose();
	}
}
