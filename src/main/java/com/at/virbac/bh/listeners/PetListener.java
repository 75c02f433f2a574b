/*
 * Pair of callbacks for separate updates of a pet and of its temporary contact, each passing the
 * PetModel.
 */
package com.at.virbac.bh.listeners;

import com.at.virbac.bh.model.PetModel;

public interface PetListener {

    public void onPetUpdate(PetModel petModel);

    public void onTempContactUpdate(PetModel petModel);
}
