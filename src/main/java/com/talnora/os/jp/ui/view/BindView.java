/*
 * Builds the account-binding dialog. It contains a background panel sized from the screen, a close
 * button at the top right, a title, explanation lines read from a language-specific string array,
 * and one row of third-party login buttons. init runs once from the constructor and builds
 * everything, using the screen size, orientation, text size, index and language inherited from the
 * base layout. Buttons are created only for login types returned by EfunLoginUtil. The getters
 * expose them and return null for a type that was not listed.
 */
package com.talnora.os.jp.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.jp.bean.ThirdLoginBean;
import com.talnora.os.jp.constant.Constants;
import com.talnora.os.jp.ui.view.base.BaseButton;
import com.talnora.os.jp.ui.view.base.BaseLinearLayout;
import com.talnora.os.jp.ui.view.base.BaseTextView;
import com.talnora.os.jp.utils.BitmapUtil;
import com.talnora.os.jp.utils.EfunLoginUtil;

/***
 * 账号绑定
 *
 */
public class BindView extends BaseLinearLayout{

    /**
     * Each login button stays null unless its type appears in the bean list. If a type appears
     * twice, both buttons are added to the row, but only the last one created is kept here.
     */
    private BaseButton btnGoogle;
    private BaseButton btnTwitter;
    private BaseButton btnFacebook;
    private BaseButton btnClose;
    public BindView(Context context) {
        super(context);
        init();
    }
    private void init() {
        setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params;
        final LinearLayout layout = new LinearLayout(mContext);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOrientation(LinearLayout.VERTICAL);
        //设置最外层的w和h
        final int width = (int) (mScreenWidth*Constants.WidgetSize.DIALOG_BIG_WIDTH[index]);
        final int height = (int) (mScreenHeight*Constants.WidgetSize.DIALOG_BIG_HEITH[index]);

        // Portrait and landscape use separate background images, each scaled to the width and
        // height computed above.
        if(isPortrait){
            layout.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_dialog_protrait", width, height));
        }else{
            layout.setBackgroundDrawable(BitmapUtil.createDrawable(mContext, "efun_japan_ui_dialog_landscape", width, height));
        }
        params = new LinearLayout.LayoutParams(width, height);
        // Twice the text size, so a 30 px text size gives 60 px. It is used as the side margins of
        // the explanation lines and as their top margin in portrait.
        final int padding = (int) (mTextSize*2);

        addView(layout,params);
        final int closeWidth = (int) (mScreenWidth*Constants.WidgetSize.CLOSE_ICON_WIDTH[index]);

        //close
        final RelativeLayout btnCloseLayout = new RelativeLayout(mContext);
        btnCloseLayout.setContentDescription("btnCloseLayout");
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(btnCloseLayout, params);
        //关闭按键
        btnClose = new BaseButton(mContext);
        btnClose.setContentDescription("btnClose");
        btnClose.setBackgroud("efun_japan_ui_btn_close");
        // The close button is a square of closeWidth, inset from the top and right by 0.4 of the
        // text size (12 px when the text size is 30).
        RelativeLayout.LayoutParams btnCloseParam = new RelativeLayout.LayoutParams(closeWidth,closeWidth);
        btnCloseParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnCloseParam.rightMargin = (int)(mTextSize*0.4);
        btnCloseParam.topMargin = (int)(mTextSize*0.4);
        btnCloseLayout.addView(btnClose, btnCloseParam);

        //标题，账户绑定说明
        final BaseTextView tittle = new BaseTextView(mContext);
        tittle.setContentDescription("tittle");
        tittle.setText(getString("title_bind_explanation"));
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            layout.addView(tittle, params);

        //文本内容
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if(isPortrait){
            params.setMargins(padding, padding, padding, 0);
        }else{
            params.setMargins(padding, (int)mTextSize, padding, 0);
        }
        // Each string in the array named by the language prefix plus _bind_explanation becomes its
        // own left-aligned content line, in array order. An empty array adds no lines.
        String[] contents = getResources().getStringArray(EfunResourceUtil.findArrayIdByName(mContext, language+ "_bind_explanation"));
        if(contents!=null && contents.length>0){
            for (String text : contents) {
                BaseTextView content = new BaseTextView(mContext);
                content.setText(text);
                content.setGravity(Gravity.START);
                content.setIsContent(true);

                layout.addView(content, params);
            }
        }

        final LinearLayout btnLayout = new LinearLayout(mContext);
        btnLayout.setPadding((int) mTextSize,0,(int) mTextSize,0);
        // MATCH_PARENT height makes the button row take the space left below the text, and centre
        // gravity puts the buttons in the middle of it.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        btnLayout.setGravity(Gravity.CENTER);
        layout.addView(btnLayout,params);

        final int btnWidth1 = (int) (mScreenWidth*Constants.WidgetSize.BUTTON1_WIDTH[index]);
        final int btnHeith1 = (int) (mScreenHeight*Constants.WidgetSize.BUTTON1_HEITH[index]);
        // Zero width with weight 1 splits the row evenly among however many buttons are added, for
        // example thirds when all three types are present.
        params = new LinearLayout.LayoutParams(0, btnHeith1, 1.0f);
        //第三方登录按键
        if (EfunLoginUtil.getInstance().getThirdLoginBeans()!=null){
            for(ThirdLoginBean thirdLoginBean:EfunLoginUtil.getInstance().getThirdLoginBeans()){
                // Each bean's login type must be non-null, because switching on a null String
                // throws NullPointerException. An unrecognised type is only logged and adds no
                // button.
                switch (thirdLoginBean.getLoginType()){
                    case "google":
                        btnGoogle = new BaseButton(mContext);
                        btnGoogle.setContentDescription("btnGoogle");
                        btnGoogle.setBackgroud("efun_japan_ui_btn1_bg");
                        btnGoogle.setTextImage("efun_japan_ui_text_google", btnWidth1, btnHeith1);
                        btnLayout.addView(btnGoogle, params);
                        break;
                    case "facebook":
                        btnFacebook = new BaseButton(mContext);
                        btnFacebook.setContentDescription("btnFacebook");
                        btnFacebook.setBackgroud("efun_japan_ui_btn1_bg");
                        btnFacebook.setTextImage("efun_japan_ui_text_facebook", btnWidth1, btnHeith1);
                        btnLayout.addView(btnFacebook, params);
                        break;
                    case "twitter":
                        btnTwitter = new BaseButton(mContext);
                        btnTwitter.setContentDescription("btnTwitter");
                        btnTwitter.setBackgroud("efun_japan_ui_btn1_bg");
                        btnTwitter.setTextImage("efun_japan_ui_text_twitter", btnWidth1, btnHeith1);
                        btnLayout.addView(btnTwitter, params);
                        break;
                    default:
                        EfunLogUtil.logI("未识别的第三方登录方式");
                }
            }
        }

    }

    public BaseButton getBtnGoogle(){
        return btnGoogle;
    }

    public BaseButton getBtnTwitter() {
        return btnTwitter;
    }

    public BaseButton getBtnFacebook() {
        return btnFacebook;
    }

    public BaseButton getBtnClose() {
        return btnClose;
    }
}
