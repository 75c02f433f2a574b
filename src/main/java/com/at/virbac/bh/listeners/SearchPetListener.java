/*
 * Pair of callbacks for edit requests on a pet's temporary contact or on the pet itself.
 */
package com.at.virbac.bh.listeners;

import com.at.virbac.bh.model.PetModel;

public interface SearchPetListener {
    public void onTemporaryContactEdit(PetModel petModel);
    public void onPetEdit(PetModel petModel);
}
