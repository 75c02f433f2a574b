package com.at.virbac.bh.util.bluetooth.constants;

import java.util.UUID;

/**
 * Connection states and handler message codes are compared as plain ints, so values within each
 * group must stay distinct.
 */
public interface ConstantsBluetooth {
    // Intent request codes
    int REQUEST_ENABLE_BT = 10;

    // Connection states
    int BLUETOOTH_STATE_NONE = 0; // we're doing nothing
    int BLUETOOTH_STATE_LISTEN = 1; // now listening for incoming connections
    int BLUETOOTH_STATE_CONNECTING = 2; // now initiating an outgoing connection
    int BLUETOOTH_STATE_CONNECTED = 3; // now connected to a remote device

    // Handler message types
    int HANDLE_STATE_CHANGE = 1;
    int HANDLE_INCOMING_MESSAGE = 2;
    /**
     * Message codes skip 3. New codes must not collide with the existing ones.
     */
    int ON_DEVICE_CONNECTED = 4;
    int SHOW_TOAST = 5;

    // Key names
    String KEY_CONNECTED_DEVICE_NAME = "_key_connected_device_name_";
    String KEY_SHOW_TOAST = "_key_show_toast_";

    // Serial Port Profile UUID
    UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    int THRESHOLD = 1;

    // Delay Time
    long DEVICE_NOT_RECOGNISED_DELAY_TIME = 5000;
}
