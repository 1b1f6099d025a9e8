/*
 * Shows a fixed warning page whose text depends on an orientation flag passed in its arguments.
 * The flag is a Parcelable enum written by constant name. The argument key is built from a nested
 * class name, so callers and this fragment share one key.
 */
package com.landaza.marketdetail.kline.skyline

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landaza.marketdetail.R
import com.landaza.marketdetail.databinding.MarketdetailInternalFragmentSkylineErrorBinding

/**
 * self-contained error warn fragment.
 */
internal class SkylineErrorFragment: Fragment() {
    /**
     * Has no members; only its class name is used, to build the argument key.
     */
    internal class ArgumentKey
    internal enum class For: Parcelable {
        Vertical, Horizontal;

        override fun describeContents() = 0
        /**
         * Only the constant name is written, so reading it back with valueOf depends on the enum's
         * constant names.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        internal companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<For> = OrientationCreator()
        }

        private class OrientationCreator: Parcelable.Creator<For> {
            /**
             * The non-null assertion and valueOf throw if the parcel holds no string or a name
             * that matches no constant.
             */
            override fun createFromParcel(`in`: Parcel) = valueOf(`in`.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<For>(size)
        }
    }
    companion object {
        @JvmField
        val ORIENTATION_ARG_KEY = ArgumentKey::class.java.name + ".keyWhatFor"
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = MarketdetailInternalFragmentSkylineErrorBinding.inflate(
            inflater, container, false
        )
        // With no arguments, or no entry under the key, the page falls back to Vertical.
        val orientation = arguments?.getParcelable<For>(ORIENTATION_ARG_KEY)
            ?: For.Vertical
        // With no context the text is set to null.
        binding.appCompatTextViewContent.text = context?.getString(
            when(orientation) {
                For.Vertical -> R.string.marketdetail_internal_kline_error_warning
                For.Horizontal -> R.string.marketdetail_internal_kline_error_waening_horizontal
            }
        )
        return binding.root
    }
}
