/*
 * Stand-in for the publisher's SDK: the ads wall's settings.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.web.ads.inter.EfunAdsWeb;

public class EfunAdsWallEntity {

    public static EfunAdsWallEntity getAdsWallDefault(boolean isin, float topLeftXPercent,
            float bottomRightXPercent, EfunAdsWeb.CloseCallBack closeCallBack) {
        return new EfunAdsWallEntity();
    }
}
