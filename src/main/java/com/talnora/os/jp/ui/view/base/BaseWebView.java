package com.talnora.os.jp.ui.view.base;

import android.content.Context;
import android.webkit.WebView;

/**
 * Shows the privacy page or the user agreement page, both shipped in the app's assets.
 */
public class BaseWebView extends WebView {
    public static final String PRIVATE_PAGE = "file:///android_asset/private_explanation.html";
    public static final String USER_AGREEMENT_PAGE = "file:///android_asset/user_agreement.html";

    public BaseWebView(Context context, boolean isPrivate) {
        super(context);
        loadUrl(isPrivate ? PRIVATE_PAGE : USER_AGREEMENT_PAGE);
    }
}
