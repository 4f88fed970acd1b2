/*
 * Stand-in for the publisher's SDK: a payment request, answered through its callback.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.core.callback.EfunPayCallBack;

public class EfunPayEntity {
    private final String payType;
    private final String extraInfo;
    private final String productId;
    private final EfunPayCallBack callBack;

    public EfunPayEntity(String payType, String userId, String serverId, String roleId, String roleName,
            String roleLevel, String extraInfo, String productId, String diamond, String chargeNum,
            EfunPayCallBack callBack) {
        this.payType = payType;
        this.extraInfo = extraInfo;
        this.productId = productId;
        this.callBack = callBack;
    }

    public String getPayType() {
        return payType;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getProductId() {
        return productId;
    }

    public EfunPayCallBack getCallBack() {
        return callBack;
    }
}
