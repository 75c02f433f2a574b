/*
 * Callback that reports a selection count and whether the latest change selected or deselected.
 */
package com.at.virbac.bh.listeners;

public interface SelectPetListener {
    public void onPetSelectionChanged(int count, boolean isSelected);
}
