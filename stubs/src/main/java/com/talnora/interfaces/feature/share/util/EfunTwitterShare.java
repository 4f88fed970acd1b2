/*
 * Stand-in for the publisher's SDK: makes a Twitter share request.
 */
package com.talnora.interfaces.feature.share.util;

import com.talnora.sdk.callback.EfunShareCallback;
import com.talnora.sdk.entrance.entity.EfunShareEntity;

public class EfunTwitterShare {

    public static EfunShareEntity getTwitterShareEntity(String linkUrl, String picturePath, String text,
            EfunShareCallback callback) {
        return new EfunShareEntity("twitter", callback);
    }
}
