package com.landaza.market.activities.future.item

import androidx.fragment.app.DialogFragment

/**
 * The picker of the favourites' drop type that AsterFuturesMarketFavFragment.showDropTypeSelector
 * shows; the picked type goes to the listener set with [setListener]. Its picking view is nowhere in
 * the tree, so the listener is only kept.
 */
class FavoriteDropTypeFragment : DialogFragment() {

    /** Told the type the user picks. */
    interface FavoriteDropTypeListener {
        fun onFavoriteDropTypeSelect(type: FavoriteDropType)
    }

    private var listener: FavoriteDropTypeListener? = null

    fun setListener(listener: FavoriteDropTypeListener?) {
        this.listener = listener
    }

    companion object {
        /** [selected] is the type in use, null when none is set; nothing in the tree reads it. */
        @JvmStatic
        fun newInstance(selected: FavoriteDropType?): FavoriteDropTypeFragment = FavoriteDropTypeFragment()
    }
}
