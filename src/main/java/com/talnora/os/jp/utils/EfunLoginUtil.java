package com.talnora.os.jp.utils;

import com.talnora.os.jp.bean.ThirdLoginBean;

import java.util.List;

/**
 * Holds the third-party login types that the platform offers, set by whoever opens the binding
 * screen.
 */
public class EfunLoginUtil {
    private static final EfunLoginUtil instance = new EfunLoginUtil();

    private List<ThirdLoginBean> thirdLoginBeans;

    public static EfunLoginUtil getInstance() {
        return instance;
    }

    /**
     * Null until set.
     */
    public List<ThirdLoginBean> getThirdLoginBeans() {
        return thirdLoginBeans;
    }

    public void setThirdLoginBeans(List<ThirdLoginBean> thirdLoginBeans) {
        this.thirdLoginBeans = thirdLoginBeans;
    }
}
