package com.landaza.futures.features.hotfeatures

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.text.o0_2
import androidx.compose.foundation.text.selection.w_2
import com.bumptech.glide.Glide
import com.cloud.crowdin.platform.fromHtml
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.R
import com.landaza.util.ext.setOnClickAction
import app.binding2.ItemIconTextBinding
import androidx.compose.foundation.text.contextmenu.internal.e_2
import locator.ServiceLocator
import app.wssurl.WssUrlBlock

/**
 * Inner fragment for displaying trade hot feature content
 * Supports 3 different feature types with their own descriptions and GIFs
 */
class FuturesTradeHotFeaturesDialogInnerFragment : BaseAppFragment() {
    companion object {
        const val BUNDLE_TYPE_KEY = "bundle_type"
        const val BUNDLE_FROM_KEY = "bundle_from"
        private val TAG = "FuturesHotFeaturesDialogInnerFragment"
        private val LAYOUT_ID = R.layout.futures_fragment_trade_hot_features_dialog_inner
    }
    
    // Kind 18 hands the views in the binding's constructor order: icon, then the description
    // view (tv_hot_features_desc) in titleText, then the title view in descriptionText.
    val binding: ItemIconTextBinding by lazy {
        e_2(this, 18).invoke() as ItemIconTextBinding
    }

    override fun getLogName() = TAG

    override fun createContentView() = binding.root

    override fun getLayoutId() = LAYOUT_ID

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Both keys are set by createPageItem; if either is missing the views stay unset.
        val type = arguments?.getString(BUNDLE_TYPE_KEY) ?: return
        val from = arguments?.getString(BUNDLE_FROM_KEY) ?: return

        // An unknown type leaves the title and description empty.
        binding.descriptionText.text = when (type) {
            "multi_asset_mode" -> getString(com.landaza.common.R.string.futures_dialog_hot_features_title_multi_asset_mode)
            "position_limit_adjustment" -> getString(R.string.futures_dialog_hot_features_title_position_limit_adjustment)
            "cooling_off_period" -> getString(com.landaza.common.R.string.futures_cooling_off_period)
            else -> ""
        }

        binding.titleText.text = when (type) {
            "multi_asset_mode" -> getString(R.string.futures_dialog_hot_features_desc_multi_asset_mode).fromHtml()
            "position_limit_adjustment" -> getString(R.string.futures_dialog_hot_features_desc_position_limit_adjustment).fromHtml()
            "cooling_off_period" -> getString(R.string.futures_dialog_hot_features_desc_cooling_off_period).fromHtml()
            else -> ""
        }

        // o0_2's kind 5 hands this type's help link to the presenter and tracks the learn-more click.
        binding.titleText.setOnClickAction {
            o0_2(this, type, from).invoke()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Nothing is requested without a type, or when no WssUrlBlock is available.
        val type = arguments?.getString(BUNDLE_TYPE_KEY) ?: return

        // Observe the CDN base URL
        ServiceLocator.get(WssUrlBlock::class.java)?.observeWssUrl(
            this,
            "CDN",
        ) { baseUrl ->
            // Show the GIF for this feature type; keep the current image if no URL resolves
            val imageUrl = TradeHotFeaturesController.GifUrlResolver.resolveGifUrl(requireContext(), baseUrl, type)
            // The resolver returns null for an unknown type.
            imageUrl ?: return@observeWssUrl
            // Use Glide to load the GIF
            Glide.with(this).load(imageUrl).into(binding.iconImage)
        }
    }

    override fun onResume() {
        super.onResume()
        
        // Runs on every resume, so returning to this page logs another view. Pages missing either
        // argument are not tracked.
        arguments?.let { args ->
            val popupType = args.getString(BUNDLE_TYPE_KEY) ?: return
            args.getString(BUNDLE_FROM_KEY) ?: return

            val builder = w_2.m("PopupView", "eventName", "new_feature_guide", "title", "hot_features")
            // The feature type is sent as the item, which tells the pages apart.
            builder.addProperty(popupType, "item")
            builder.addProperty("um_trading", "pageName")
            builder.addProperty("um", "df_source")
            builder.pending = true
            builder.send()
        }
    }
}
