/*
 * Returns the host activity's default ViewModel factory each time it is invoked; the fragment must
 * be attached.
 */
package com.landaza.marketdetail.activity.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SecondActivityViewModelProviderFactoryProvider(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelProvider.Factory> by {
    thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
