/*
 * Stand-in for the publisher's SDK: the share answer's callback.
 */
package com.talnora.sdk.callback;

import android.os.Bundle;

public interface EfunShareCallback {
    void onShareSuccess(Bundle data);

    void onShareFail(Bundle data);
}
