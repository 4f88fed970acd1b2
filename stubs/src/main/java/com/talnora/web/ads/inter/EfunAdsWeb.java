/*
 * Stand-in for the publisher's SDK: the ads wall's web page.
 */
package com.talnora.web.ads.inter;

public interface EfunAdsWeb {

    interface CloseCallBack {
        void webViewClosed();
    }
}
