package com.at.virbac.bh.util.bluetooth;

/**
 * Has no fields or methods, so an instance carries no state.
 */
public class BluetoothHelper {
}
