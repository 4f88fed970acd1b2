/*
 * Stand-in for the publisher's SDK: the login answer, set by the stand-in's caller.
 */
package com.talnora.platform.login.comm.bean;

public class LoginParameters {
    private String code;
    private String userId;
    private String sign;
    private String timestamp;

    public LoginParameters(String code, String userId, String sign, String timestamp) {
        this.code = code;
        this.userId = userId;
        this.sign = sign;
        this.timestamp = timestamp;
    }

    public String getCode() {
        return code;
    }

    public String getUserId() {
        return userId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
