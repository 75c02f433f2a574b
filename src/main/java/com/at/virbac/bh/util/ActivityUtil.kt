/*
 * Wraps FragmentManager transactions that replace, show, hide and remove fragments in a container.
 * Each helper begins its own transaction and commits it before returning. The replace-based
 * helpers also add the transaction to the back stack, so the system back action reverses it.
 * Commits run asynchronously, so a lookup by id or tag right afterwards may not see the change
 * yet.
 */
package com.at.virbac.bh.util

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ActivityUtil {
    companion object {
        fun addFragmentToActivity(manager: FragmentManager,
                                         fragment: Fragment,
                                         frameId: Int) {
            val transaction = manager.beginTransaction()
            // Uses the platform's built-in slide animations for entering and leaving.
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            transaction.replace(frameId, fragment)
            // The back-stack entry is named by the fragment's tag, which is null unless the
            // fragment already carries one.
            transaction.addToBackStack(fragment.tag)
            // Keeps this fragment object across configuration changes instead of recreating it.
            fragment.retainInstance = true
            try {
                // Allows the commit after the host has saved its state, but the change is lost if
                // that state is later restored.
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                transaction.commitAllowingStateLoss()
            }
        }

        fun showHideFragmentToActivity(manager: FragmentManager, hideFragment: Fragment, showFragment: Fragment) {
            val transaction = manager.beginTransaction()
            // Neither fragment is removed, so both keep their views and state and only their
            // visibility changes.
            transaction.hide(hideFragment).show(showFragment)
            transaction.commit()
        }

        fun addFragmentToActivityWithAnim(
            manager: FragmentManager,
            fragment: Fragment,
            frameId: Int,
            enterAnim: Int,
            exitAnim: Int,
            sharedElement: LinearLayout
        ) {
            val transaction = manager.beginTransaction()
            transaction.setCustomAnimations(enterAnim, exitAnim)
            // The shared element needs a transitionName for the transition to pair it with a view
            // in the new fragment.
            transaction.addSharedElement(sharedElement, sharedElement.transitionName)
            transaction.replace(frameId, fragment)
            transaction.addToBackStack(fragment.tag)
            transaction.commit()
        }

        fun removeFragmentFromActivity(manager: FragmentManager, frameId: Int) {
            val transaction = manager.beginTransaction()
            // Throws NullPointerException when no fragment occupies frameId.
            val fragment = manager.findFragmentById(frameId)!!
            transaction.remove(fragment).commit()
        }


        //Add Fragment to Fragment With Back Stack
        fun addSubFragmentToFragment(
            manager: FragmentManager,
            fragment: Fragment,
            frameId: Int,
            fragmentTag: String) {

            val transaction = manager.beginTransaction()
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            transaction.replace(frameId, fragment, fragmentTag)
            // The same tag names the back-stack entry, so popBackStack with this tag can return to
            // this state.
            transaction.addToBackStack(fragmentTag)
            fragment.retainInstance = true
            transaction.commit()
        }

        //Commits an empty transaction; the fragment is not added
        fun addSubFragmentToFragment(
            manager: FragmentManager,
            fragment: Fragment,
            frameId: Int
        ) {
            val transaction = manager.beginTransaction()
            transaction.commit()
        }

        fun removeChildFragmentFromFragment(manager: FragmentManager, tag: String) {
            val transaction = manager.beginTransaction()
            // Nothing is committed when no fragment carries this tag.
            val fragment = manager.findFragmentByTag(tag)
            if (fragment != null) {
                try {
                    transaction.remove(fragment)
                    transaction.commit()
                } catch (e: Exception) {
                    if (fragment != null) {
                        // Retries in a new transaction that tolerates state loss, for example
                        // after commit threw IllegalStateException once state was saved.
                        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                }

            }
        }
    }
}
