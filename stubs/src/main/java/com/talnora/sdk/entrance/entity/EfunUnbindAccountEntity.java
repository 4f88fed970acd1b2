/*
 * Stand-in for the publisher's SDK: an account unbind request, answered through its callback.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.sdk.callback.EfunUnbindAccountCallback;

public class EfunUnbindAccountEntity {
    private final EfunUnbindAccountCallback callback;

    public EfunUnbindAccountEntity(EfunUnbindAccountCallback callback) {
        this.callback = callback;
    }

    public EfunUnbindAccountCallback getCallback() {
        return callback;
    }
}
