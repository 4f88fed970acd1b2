/*
 * Stand-in for the publisher's SDK: an entity that the channel declares and no call hands over.
 */
package com.talnora.sdk.entrance.entity;

public class EfunInvitationEntity {
}
