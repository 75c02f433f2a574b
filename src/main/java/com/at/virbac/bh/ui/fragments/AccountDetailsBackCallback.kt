/*
 * Forwards a back action to the fragment's callbackVirbac, when it is set.
 */
package com.at.virbac.bh.ui.fragments

class AccountDetailsBackCallback(val fragment: AccountDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.callbackVirbac?.onCallbackClickBackOnFragment()
    }
}
