/*
 * Builds a large centered dialog that explains inheritance codes before the user chooses to issue
 * one. The dialog shows a title, then one paragraph for each entry of a string array whose
 * resource name starts with the inherited language value, then a row with cancel and issue
 * buttons. The number of paragraphs follows the array length, so text changes need only resource
 * edits. All sizes derive from screen fractions in Constants and from mTextSize.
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

/**
 * 提示用户继承码解释界面
 * 
 */
public class InheriCodeExplanationView extends BaseLinearLayout {

	private BaseButton btnCancel;

	private BaseButton btnInheri;

	public InheriCodeExplanationView(Context context) {
		super(context);
		init();
	}

	/**
	 * Called once from the constructor. Children are added in display order: title, paragraphs,
	 * then the button row.
	 */
	private void init() {
		setGravity(Gravity.CENTER);
		// 按钮宽高
		int btn1Width = (int) (mScreenWidth * Constants.WidgetSize.BUTTON1_WIDTH[index]);
		// btnHeight also serves as the title's top margin and the buttons' height.
		int btnHeight = (int) (mScreenHeight * Constants.WidgetSize.BUTTON1_HEITH[index]);
		LinearLayout container = new LinearLayout(mContext);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		container.setOrientation(LinearLayout.VERTICAL);
		int width = (int) (mScreenWidth * Constants.WidgetSize.DIALOG_BIG_WIDTH[index]);
		int height = (int) (mScreenHeight * Constants.WidgetSize.DIALOG_BIG_HEITH[index]);
		if(isPortrait){
			container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_dialog_protrait", width, height));
		}else{
			container.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_dialog_landscape", width, height));
		}
		LayoutParams containerParam = new LayoutParams(width, height);
		int margin = (int) (mTextSize * 2);
		// Horizontal padding of two text sizes on the panel narrows every child, including the
		// full-width paragraphs and the button row.
		container.setPadding(margin, 0, margin, 0);
		addView(container, containerParam);

		// 标题
		BaseTextView tittle = new BaseTextView(mContext);
		tittle.setContentDescription("tittle");
		tittle.setText(getString("title_inheri_code_explanantion"));
		LayoutParams titleParam = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		titleParam.topMargin = btnHeight;
		container.addView(tittle, titleParam);
		
		// All paragraphs share this one params object, so each gets the same top gap: one text
		// size in portrait and half a text size in landscape.
		LayoutParams contentParam = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		if(isPortrait){
			contentParam.topMargin = (int) (mTextSize);
		}else{
			contentParam.topMargin = (int) (mTextSize* 0.5);
		}
		   // The array id is looked up by name at runtime, for example
		   // "<language>_inheri_code_explanation", so each language needs its own array resource.
		   String[] contents = getResources().getStringArray(
	                EfunResourceUtil.findArrayIdByName(mContext,language + "_inheri_code_explanation"));
		// A null or empty array skips the loop, leaving only the title and the buttons.
		if (contents != null && contents.length > 0) {
			for (String text : contents) {
				BaseTextView content = new BaseTextView(mContext);
				content.setText(text);
				content.setGravity(Gravity.START);
				content.setIsContent(true);
				// Paragraph text is set in pixels as 0.9 of mTextSize.
				content.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)(mTextSize*0.9));
				container.addView(content, contentParam);
			}
		}
		
		LinearLayout btnLayout = new LinearLayout(mContext);
		btnLayout.setContentDescription("btnLayout");
		// With MATCH_PARENT height as the last child of a vertical LinearLayout, the row fills the
		// space left below the paragraphs. Its center gravity then places the buttons in the
		// middle of that space.
		LayoutParams btnLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		btnLayout.setOrientation(LinearLayout.HORIZONTAL);
		btnLayout.setGravity(Gravity.CENTER);
		container.addView(btnLayout,btnLayoutParam);

		// 取消按钮
		btnCancel = new BaseButton(mContext);
		btnCancel.setContentDescription("btnCancel");
		btnCancel.setBackgroud("efun_japan_ui_btn1_bg");
		btnCancel.setTextImage("efun_japan_ui_text_cancel", btn1Width, btnHeight);
		// Width 0 with weight 1 splits the row equally between the two buttons, which share this
		// params object. The text images stay sized to btn1Width.
		LayoutParams btnParam = new LayoutParams(0, btnHeight, 1);
		btnLayout.addView(btnCancel, btnParam);

		// 继承按钮
		btnInheri = new BaseButton(mContext);
		btnInheri.setContentDescription("btnInheri");
		btnInheri.setBackgroud("efun_japan_ui_btn1_bg");
		btnInheri.setTextImage("efun_japan_ui_text_publish_code", btn1Width, btnHeight);
		// The second button reuses the same params, so it gets the same zero width and weight of 1
		// as the cancel button.
		btnLayout.addView(btnInheri, btnParam);
		
	}

	public BaseButton getBtnCancel() {
		return btnCancel;
	}

	public BaseButton getBtnInheri() {
		return btnInheri;
	}

}
