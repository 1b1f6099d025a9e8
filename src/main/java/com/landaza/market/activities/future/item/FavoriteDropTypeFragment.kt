package com.landaza.market.activities.future.item

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The picker of the favourites' drop type that AsterFuturesMarketFavFragment.showDropTypeSelector
 * shows; the picked type goes to the listener set with [setListener].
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
        private const val ARG_SELECTED = "selected_drop_type"

        /** [selected] is the type in use, null when none is set. */
        @JvmStatic
        fun newInstance(selected: FavoriteDropType?): FavoriteDropTypeFragment =
            FavoriteDropTypeFragment().apply {
                arguments = Bundle().apply { putString(ARG_SELECTED, selected?.name) }
            }
    }
}
