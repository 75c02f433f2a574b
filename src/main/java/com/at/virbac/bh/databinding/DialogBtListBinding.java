/*
 * Binds the dialog_bt_list layout: a find-devices button, a ListView, a ProgressBar and the
 * LinearLayoutCompat root, exposed as both rootView and llBtList. inflate builds the tree and
 * calls bind, which looks up the three child ids in turn and throws on the first one that is
 * absent.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class DialogBtListBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatButton dBtnFindDevices;

    /**
     * Same object as rootView; bind takes it by casting the root, not by id.
     */
    public final LinearLayoutCompat llBtList;

    public final ListView lvDevices;

    public final ProgressBar pbar;

    private DialogBtListBinding(LinearLayoutCompat rootView, AppCompatButton dBtnFindDevices,
            LinearLayoutCompat llBtList, ListView lvDevices, ProgressBar pbar) {
        this.rootView = rootView;
        this.dBtnFindDevices = dBtnFindDevices;
        this.llBtList = llBtList;
        this.lvDevices = lvDevices;
        this.pbar = pbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogBtListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBtListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches afterwards only when asked; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_bt_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBtListBinding bind(View rootView) {
        // Views are looked up in order; the first missing one breaks out so its id can be reported.
        int id;
        missingId: {
            id = R.id.d_btn_find_devices;
            AppCompatButton dBtnFindDevices = ViewBindings.findChildViewById(rootView, id);
            if (dBtnFindDevices == null) {
                break missingId;
            }

            // The cast sits between the first and second lookups, so a root that is not a
            // LinearLayoutCompat throws ClassCastException only once d_btn_find_devices has been
            // found.
            LinearLayoutCompat llBtList = (LinearLayoutCompat) rootView;

            id = R.id.lv_devices;
            ListView lvDevices = ViewBindings.findChildViewById(rootView, id);
            if (lvDevices == null) {
                break missingId;
            }

            id = R.id.pbar_;
            ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
            if (pbar == null) {
                break missingId;
            }

            return new DialogBtListBinding((LinearLayoutCompat) rootView, dBtnFindDevices, llBtList,
                    lvDevices, pbar);
        }
        // If lv_devices exists but pbar_ does not, id was last set to R.id.pbar_ before the break,
        // so the thrown message names pbar_.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
