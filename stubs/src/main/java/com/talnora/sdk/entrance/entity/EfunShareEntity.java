/*
 * Stand-in for the publisher's SDK: a share request to one platform, answered through its
 * callback.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.sdk.callback.EfunShareCallback;

public class EfunShareEntity {
    private final String platform;
    private final EfunShareCallback callback;

    public EfunShareEntity(String platform, EfunShareCallback callback) {
        this.platform = platform;
        this.callback = callback;
    }

    public String getPlatform() {
        return platform;
    }

    public EfunShareCallback getCallback() {
        return callback;
    }
}
