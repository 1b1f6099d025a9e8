/*
 * Binds a fragment's view for the view-binding delegate: it finds the view with the stored root id
 * and binds it as LauncherFragmentBitmapBinding. The cast throws ClassCastException for any
 * fragment that is not a DialogFragment.
 */
package com.landaza.launcher.activities.share

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.internal.getRootView

import databinding.LauncherFragmentBitmapBinding

class DialogViewBindingFactory(private val viewBindingRootId: Int) : (Fragment) -> androidx.viewbinding.ViewBinding {

    override fun invoke(fragment: Fragment): androidx.viewbinding.ViewBinding {
        return LauncherFragmentBitmapBinding.bind((fragment as DialogFragment).getRootView(viewBindingRootId))
    }
}
