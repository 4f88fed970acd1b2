package com.talnora.os.jp.bean;

/**
 * A third-party login type: "google", "facebook", "twitter".
 */
public class ThirdLoginBean {
    private final String loginType;

    public ThirdLoginBean(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }
}
