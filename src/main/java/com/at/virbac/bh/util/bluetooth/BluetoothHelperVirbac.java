package com.at.virbac.bh.util.bluetooth;

/**
 * Helpers for the Bluetooth RFID reader.
 */
public class BluetoothHelperVirbac {

    /**
     * Makes a raw message from the reader readable in the log: control characters are written as
     * their names, e.g. "123\r\n" becomes "123<CR><LF>", other non-printable characters as
     * "<0xNN>". Null gives "null".
     */
    public static String printString(String message) {
        if (message == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < message.length(); i++) {
            char c = message.charAt(i);
            switch (c) {
                case '\r':
                    sb.append("<CR>");
                    break;
                case '\n':
                    sb.append("<LF>");
                    break;
                case '\t':
                    sb.append("<TAB>");
                    break;
                default:
                    if (c < 0x20 || c == 0x7F) {
                        sb.append(String.format("<0x%02X>", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
