/*
 * Single-method callback, onBack, that hands a PetModel to whatever implements it.
 */
package com.at.virbac.bh.listeners;

import com.at.virbac.bh.model.PetModel;

public interface PetFragmentListener {
    public void onBack(PetModel petModel);
}
