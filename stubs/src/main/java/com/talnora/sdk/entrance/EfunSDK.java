/*
 * Stand-in for the publisher's SDK entrance. Its sign-in, billing, share, ads and tracking
 * services are not rebuilt: it notes the name of each call it gets, in order, keeps the entity it
 * was handed, and answers a request at once through that entity's callback with the answer that
 * its caller set beforehand. Unset, login answers "1101" (not logged in), and unbind, pay
 * (unpaid) and share fail.
 */
package com.talnora.sdk.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.sdk.entrance.entity.EfunAdsWallEntity;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;
import com.talnora.sdk.entrance.entity.EfunUnbindAccountEntity;

import java.util.ArrayList;
import java.util.List;

public class EfunSDK {
    private static final EfunSDK instance = new EfunSDK();

    private final List<String> calls = new ArrayList<>();
    private Object entity;
    private LoginParameters loginAnswer;
    private boolean unbindSucceeds;
    private boolean paid;
    private boolean shareSucceeds;

    public static EfunSDK getInstance() {
        return instance;
    }

    /** Sets the answers back to unset and forgets the calls. */
    public void reset() {
        calls.clear();
        entity = null;
        loginAnswer = null;
        unbindSucceeds = false;
        paid = false;
        shareSucceeds = false;
    }

    public void setLoginAnswer(LoginParameters loginAnswer) {
        this.loginAnswer = loginAnswer;
    }

    public void setUnbindSucceeds(boolean unbindSucceeds) {
        this.unbindSucceeds = unbindSucceeds;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setShareSucceeds(boolean shareSucceeds) {
        this.shareSucceeds = shareSucceeds;
    }

    /** The names of the calls received, in order. */
    public List<String> getCalls() {
        return calls;
    }

    /** The entity of the latest call that handed one over. */
    public Object getEntity() {
        return entity;
    }

    private void note(String call, Object handed) {
        calls.add(call);
        if (handed != null) {
            entity = handed;
        }
    }

    public void initial(Activity activity) {
        note("initial", null);
    }

    public void efunLogin(Activity activity, EfunLoginEntity loginEntity) {
        note("efunLogin", loginEntity);
        loginEntity.getListener().onFinishLoginProcess(
                loginAnswer != null ? loginAnswer : new LoginParameters("1101", null, null, null));
    }

    public void efunUnbindAccount(Activity activity, EfunUnbindAccountEntity unbindEntity) {
        note("efunUnbindAccount", unbindEntity);
        if (unbindSucceeds) {
            unbindEntity.getCallback().onUnbindSuccess(1000, "unbound");
        } else {
            unbindEntity.getCallback().onUnbindFailed("not unbound");
        }
    }

    public void efunPay(Activity activity, EfunPayEntity payEntity) {
        note("efunPay", payEntity);
        if (paid) {
            payEntity.getCallBack().onPaySuccess(new Bundle());
        } else {
            payEntity.getCallBack().onPayFailure(new Bundle());
        }
    }

    public void efunShare(Activity activity, EfunShareEntity shareEntity) {
        note("efunShare", shareEntity);
        if (shareSucceeds) {
            shareEntity.getCallback().onShareSuccess(new Bundle());
        } else {
            shareEntity.getCallback().onShareFail(new Bundle());
        }
    }

    public void efunAdsWall(Activity activity, EfunAdsWallEntity adsWallEntity) {
        note("efunAdsWall", adsWallEntity);
    }

    public void efunTrackingEvent(Activity activity, EfunTrackingEventEntity eventEntity) {
        note("efunTrackingEvent", eventEntity);
    }

    public void efunGenerateThirdAlias(Activity activity) {
        note("efunGenerateThirdAlias", null);
    }

    public void onCreate(Activity activity, Bundle bundle) {
        note("onCreate", null);
    }

    public void onStart(Activity activity) {
        note("onStart", null);
    }

    public void onRestart(Activity activity) {
        note("onRestart", null);
    }

    public void onResume(Activity activity) {
        note("onResume", null);
    }

    public void onPause(Activity activity) {
        note("onPause", null);
    }

    public void onStop(Activity activity) {
        note("onStop", null);
    }

    public void onDestroy(Activity activity) {
        note("onDestroy", null);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        note("onActivityResult", null);
    }
}
