package com.at.virbac.bh.util.bluetooth;

/**
 * Helpers for the Bluetooth RFID reader.
 */
public class BluetoothHelperVirbac {

    /**
     * Makes a raw message from the reader readable in the log: "123\r\n" becomes "123<CR><LF>".
     */
    public static String printString(String message) {
        return message.replace("\r", "<CR>").replace("\n", "<LF>");
    }
}
