package com.landaza.shield.trade

/**
 * One-argument callback of the Shield symbol header; [kind] selects the body. Kind 4: the asset
 * logo list arrived, so the header of the current pair is built again with its coin icon (only
 * while the fragment is attached and a pair is set).
 */
class ShieldSymbolCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val fragment = target as ShieldSymbolFragment
        val context = fragment.context ?: return
        fragment.sharedViewModel.getMarketPair()?.let {
            fragment.symbolViewModel.updateMarketPair(context, it)
        }
    }
}
