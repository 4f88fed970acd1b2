/*
 * Stand-in for the publisher's SDK: the payment channels.
 */
package com.talnora.sdk.entrance.constant;

public class EfunPayType {
    public static final String PAY_GOOGLE = "google";
}
