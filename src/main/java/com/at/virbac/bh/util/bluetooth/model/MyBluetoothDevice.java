/*
 * Pairs a platform BluetoothDevice with a paired flag, and remembers the name of the last
 * connected device in a private preferences file. saveConnectedDeviceDetails writes that name.
 * getList reads it back through the application context and moves the first device with that name
 * to the front of the wrapped list, so the name must be saved before a later getList can use it.
 */
package com.at.virbac.bh.util.bluetooth.model;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.util.bluetooth.constants.ConstantsBluetooth;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MyBluetoothDevice {

    private static final String TAG = "VBH_MyBluetoothDevice";
    public BluetoothDevice bluetoothDevice;
    public boolean isPaired;
    private static final String PREF_NAME = "_bt_sp_";

    public MyBluetoothDevice(BluetoothDevice bluetoothDevice, boolean isPaired) {
        this.bluetoothDevice = bluetoothDevice;
        this.isPaired = isPaired;
    }

    public static final List<MyBluetoothDevice> getList(Set<BluetoothDevice> set, boolean isPaired) {
        if (null == set) {
            // A null set gives null, not an empty list, so callers must check for it.
            return null;
        }

        List<MyBluetoothDevice> myBluetoothDeviceList = new ArrayList<>();
        for (BluetoothDevice device : set) {
            myBluetoothDeviceList.add(new MyBluetoothDevice(device, isPaired));
        }

        // Any failure here is caught and the list is returned in set order, for example a device
        // with a null name that the loop reaches before the match.
        try {
            // re arrange the list such that the previously connected device get first position
            String previouslyConnectedDevice = getPreviouslyConnectedDeviceName(VirbacBH.getAppContext());
            DebugLog.d(TAG, "getList: previouslyConnectedDevice: " + previouslyConnectedDevice);
            // Reordering is skipped when nothing is stored or when there is at most one device.
            if (!TextUtils.isEmpty(previouslyConnectedDevice) && myBluetoothDeviceList.size() > 1) {
                int index = -1;
                // find the index of the previously connected device
                for (int i=0; i < myBluetoothDeviceList.size(); i++) {
                    // Only the device name is trimmed, and the match is case-sensitive, so a
                    // stored "Scale" does not match "scale".
                    if (myBluetoothDeviceList.get(i).bluetoothDevice.getName().trim().equals(previouslyConnectedDevice)) {
                        index = i;
                        break;
                    }
                }
                if (index > -1) {
                    MyBluetoothDevice previouslyConnectedBTDevice = myBluetoothDeviceList.get(index);
                    // Example: names [A, B, C] with B stored give index 1 and the order [B, A, C].
                    myBluetoothDeviceList.remove(index);
                    myBluetoothDeviceList.add(0, previouslyConnectedBTDevice);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return myBluetoothDeviceList;
    }

    public static void saveConnectedDeviceDetails(Context context, String deviceName) {
        // A null context or an empty name leaves the stored value unchanged. apply writes to disk
        // in the background, but later reads already see the new value.
        if (null != context && !TextUtils.isEmpty(deviceName)) {
            SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(ConstantsBluetooth.KEY_CONNECTED_DEVICE_NAME, deviceName);
            editor.apply();
        }
    }

    public static String getPreviouslyConnectedDeviceName(Context context) {
        // Returns "" both for a null context and when no name was ever saved, and getList treats
        // that as nothing to reorder.
        if (null == context) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return preferences.getString(ConstantsBluetooth.KEY_CONNECTED_DEVICE_NAME, "");
    }
}
