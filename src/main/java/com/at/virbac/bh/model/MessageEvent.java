/*
 * An immutable pair of an event type and an optional message, set once in the constructor and read
 * through getters.
 */
package com.at.virbac.bh.model;

/**
 * EventBus event about the Bluetooth RFID reader, with an optional text to show.
 */
public class MessageEvent {

    public enum EventType {
        INIT_BLUETOOTH,
        ON_DEVICE_CONNECTING,
        ON_DEVICE_CONNECTED,
        ON_DEVICE_DISCONNECTED,
        ON_RECEIVE_DATA,
        ON_MESSAGE,
        SHOW_BLUETOOTH_CONNECT_DIALOG
    }

    private final EventType eventType;
    private final String message;

    /**
     * The one-argument constructor leaves message null, and toString then prints message='null'.
     */
    public MessageEvent(EventType eventType) {
        this(eventType, null);
    }

    public MessageEvent(EventType eventType, String message) {
        this.eventType = eventType;
        this.message = message;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MessageEvent{eventType=" + eventType + ", message='" + message + "'}";
    }
}
