/*
 * Stand-in for the publisher's SDK: a tracking event.
 */
package com.talnora.sdk.entrance.entity;

public class EfunTrackingEventEntity {
    private final String eventType;

    public EfunTrackingEventEntity(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
