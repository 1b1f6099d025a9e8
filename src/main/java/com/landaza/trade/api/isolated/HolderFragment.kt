/*
 * Retained, headless fragment that waits for an activity result and then removes itself from its
 * parent fragment manager. A shared companion registry keeps maps keyed by host activity or parent
 * fragment. When the holder is created it drops its own host's entry. If the holder is nested, it
 * also unregisters the registry's lifecycle callback from the parent's manager. That callback
 * removes each destroyed fragment from the parent map.
 */
package com.landaza.trade.api.isolated

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valtatix.appkit.ui.routes.connect.k_2
import app.trade.factory.IndexedFactory
import io.lanvira.auth.mfa.MfaFunctionDispatcher

class HolderFragment : Fragment() {
    val requestCode: Int = 100
    val mfaHandler = MfaFunctionDispatcher(10)
    val connectHandler = k_2(18)
    val activityHook = IndexedFactory(0)

    init {
        // Keeps this instance across configuration changes, so its fields are not rebuilt when the
        // activity is recreated.
        retainInstance = true
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // this.requestCode is the field (100); the bare name is the parameter, so a RESULT_OK for
        // request 100 takes the first branch.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // the success handler takes no action here
        } else {
            // the failure handler takes no action here
        }
        val fragmentManager = parentFragmentManager
        // The holder removes itself, allowing state loss (the served FragmentTransaction's members).
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(this)
        // Plain commit() would throw IllegalStateException if this runs after the host has saved
        // its state.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val fragmentRegistry = registry
        val parentFragment = getParentFragment()
        if (parentFragment != null) {
            fragmentRegistry.parentFragments.remove(parentFragment)
            // The callback is unregistered from the manager that holds the parent, not from this
            // fragment's own manager.
            parentFragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentRegistry.lifecycleCallback)
        } else {
            val activityFragments = fragmentRegistry.activityFragments
            val activity = getActivity()
            activityFragments.remove(activity)
        }
    }

    class FragmentRegistry {
        val activityFragments: HashMap<Any?, Any> = HashMap()
        val parentFragments: HashMap<Any, Any> = HashMap()
        val lifecycleCallback: FragmentManager.FragmentLifecycleCallbacks =
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Drops the destroyed fragment's key so the shared map does not keep it after
                // destruction.
                override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                    this@FragmentRegistry.parentFragments.remove(fragment)
                }
            }

    }

    companion object {
        @JvmField
        val registry: FragmentRegistry = FragmentRegistry()
    }
}
