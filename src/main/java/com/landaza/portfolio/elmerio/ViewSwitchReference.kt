package com.landaza.portfolio.elmerio

import com.landaza.portfolio.elmerio.model.PnlViewMode
import kotlin.jvm.internal.FunctionReferenceImpl

private class ViewSwitchReference(viewModel: ElmeRioViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        ElmeRioViewModel::class.java,
        "switchView",
        "switchView(Lcom/landaza/portfolio/elmerio/model/PnlViewMode;)V",
        0
    ), Function1<PnlViewMode, Unit> {
    override fun invoke(mode: PnlViewMode) {
        val viewModel = receiver as ElmeRioViewModel
        // The same mode is ignored. Unlike a scope change, switching view only updates state and
        // starts no rebuild.
        if (mode == viewModel.mutableState.value.viewMode) return
        viewModel.mutableState.value = viewModel.mutableState.value.copy(viewMode = mode)
    }
}
