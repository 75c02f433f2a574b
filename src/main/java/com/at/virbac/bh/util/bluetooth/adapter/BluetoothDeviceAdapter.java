/*
 * Shows Bluetooth devices in the platform's two-line list row, with the name above the hardware
 * address, and removes duplicates by address when entries come in through add. add, containsItem
 * and getIndex use one matching rule: two entries match when their addresses are equal after
 * trimming, ignoring case. When a known address arrives again, the stored entry is kept unless its
 * name changed, in which case the newer object replaces it.
 */
package com.at.virbac.bh.util.bluetooth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.at.virbac.bh.util.bluetooth.model.MyBluetoothDevice;

import java.util.List;

public class BluetoothDeviceAdapter extends ArrayAdapter<MyBluetoothDevice> {

    private static final String TAG = "VBH_BluetoothDeviceAdapter";
    /**
     * Both the superclass and getView use this layout; getView fills its text1 and text2 views.
     */
    private static final int mResource = android.R.layout.simple_list_item_2;
    private Context mContext;

    public BluetoothDeviceAdapter(Context context, List<MyBluetoothDevice> objects) {
        super(context, mResource, objects);
        mContext = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // A recycled row is reused as it is, and a new row is inflated only when none is given. It
        // is not attached to parent, because the list view attaches it itself.
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(mResource, parent, false);
        }

        TextView txt1 = view.findViewById(android.R.id.text1);
        TextView txt2 = view.findViewById(android.R.id.text2);

        // Each item must hold a non-null bluetoothDevice. A null or empty name is shown as "-",
        // and the address line is shown unchanged.
        String deviceName = getItem(position).bluetoothDevice.getName();
        txt1.setText(TextUtils.isEmpty(deviceName) ? "-" : deviceName);
        txt2.setText(getItem(position).bluetoothDevice.getAddress());

        return view;
    }

    @Override
    public void add(MyBluetoothDevice object) {
        Log.d(TAG, "add: null == object");
        if (null == object) {
            return;
        }

        int index = getIndex(object);
        Log.d(TAG, "add: index: " + index);
        if (index == -1) {
            super.add(object);
        } else {
            // A stored entry without a name is replaced once a name is reported. Any other
            // NullPointerException is caught here and leaves the old entry in place.
            try {
                // if the object to be added is already present in the adapter
                // then refresh the adapter with updated object
                String oldName = getItem(index).bluetoothDevice.getName();
                String newName = object.bluetoothDevice.getName();
                // The entry is replaced when the name went from null to a value, from one value to
                // another, or from a value to null. A change in case alone keeps the old entry,
                // e.g. stored "Scale" and new "SCALE". The replacement is appended, so the device
                // moves to the end of the list.
                if (oldName == null ? newName != null : !oldName.equalsIgnoreCase(newName)) {
                    remove(getItem(index));
                    super.add(object);
                    notifyDataSetChanged();
                }
            } catch (NullPointerException ne) {
                ne.printStackTrace();
            }
        }
    }

    public boolean containsItem(MyBluetoothDevice myBluetoothDevice) {
        if (null == myBluetoothDevice) {
            Log.d(TAG, "containsItem: device == null;");
            return false;
        }
        return getIndex(myBluetoothDevice) != -1;
    }

    public int getIndex(MyBluetoothDevice myBluetoothDevice) {
        if (null == myBluetoothDevice) {
            Log.d(TAG, "getIndex: device == null;");
            return -1;
        }

        int index = -1;
        // A linear scan returns the first matching position, e.g. a stored " AA:BB " matches
        // "aa:bb". Every item and the argument need a non-null device and address.
        for (int i=0; i<getCount(); i++) {
            if (myBluetoothDevice.bluetoothDevice.getAddress().trim().equalsIgnoreCase(getItem(i).bluetoothDevice.getAddress().trim())) {
                index = i;
                break;
            }
        }

        return index;
    }
}
