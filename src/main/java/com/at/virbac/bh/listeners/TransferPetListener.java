/*
 * Callback that delivers a JSON reply, a TransferResponse value and an int position together.
 */
package com.at.virbac.bh.listeners;

import com.at.virbac.bh.enums.TransferResponse;

import org.json.JSONObject;

public interface TransferPetListener {
    public void onSuccess(JSONObject jsonObject, TransferResponse response, int position);
}
