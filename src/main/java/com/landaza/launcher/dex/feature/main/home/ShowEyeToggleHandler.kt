package com.landaza.launcher.dex.feature.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Updates the show-eye flag of the fragment's view model; a null value counts as true. */
class ShowEyeToggleHandler(
    val fragment: HomeFragment,
) : (Boolean?) -> Unit {
    override fun invoke(showEye: Boolean?) {
        val viewModel = fragment.homeViewModel
        // Launched as a coroutine, so this call returns before the flag is updated.
        viewModel.viewModelScope.launch {
            viewModel.updateShowEye(showEye ?: true)
        }
    }
}
