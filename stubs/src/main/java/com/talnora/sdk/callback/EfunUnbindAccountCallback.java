/*
 * Stand-in for the publisher's SDK: the account unbind answer's callback.
 */
package com.talnora.sdk.callback;

public interface EfunUnbindAccountCallback {
    void onUnbindSuccess(int msgcode, String msg);

    void onUnbindFailed(String errMsg);
}
