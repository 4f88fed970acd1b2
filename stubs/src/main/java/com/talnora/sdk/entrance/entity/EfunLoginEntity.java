/*
 * Stand-in for the publisher's SDK: a login request, answered through its listener.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.platform.login.comm.callback.OnEfunLoginListener;

public class EfunLoginEntity {
    private final OnEfunLoginListener listener;

    public EfunLoginEntity(OnEfunLoginListener listener) {
        this.listener = listener;
    }

    public OnEfunLoginListener getListener() {
        return listener;
    }
}
