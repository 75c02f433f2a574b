/*
 * Callback that receives an updated list of OtherContact objects as a whole.
 */
package com.at.virbac.bh.listeners;

import com.at.virbac.bh.model.OtherContact;

import java.util.List;

public interface OtherContactListener {
    public void onUpdate(List<OtherContact> otherContacts);
}
