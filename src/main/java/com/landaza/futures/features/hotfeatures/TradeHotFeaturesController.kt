/*
 * Shows and hides a hot-features view and reports clicks on its parts. show makes the view visible
 * and subscribes to EventBus.events on the fragment's lifecycle scope, so any emitted event hides
 * the view again. hide cancels that subscription and sets the view to GONE. GifUrlResolver
 * separately builds the GIF URLs used by the inner dialog pages.
 */
package com.landaza.futures.features.hotfeatures

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.landaza.util.flow.FlowSubscriber
import app.binding2.HotFeaturesBinding
import app.events2.EventBus
import kotlinx.coroutines.Job

/**
 * Controller for showing and hiding the hot features view and tracking its clicks
 */
class TradeHotFeaturesController(
    val fragment: Fragment,
    val binding: HotFeaturesBinding,
) {
    var elementId: String? = null

    /**
     * Holds the current EventBus subscription so that show and hide can cancel it, and stays null
     * until show first runs.
     */
    var job: Job? = null

    init {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            closeIcon.setOnClickListener {
                hide()
                trackClick(EventConstants.ElementCode.EVENT_FLOATING_PG_CLOSE)
            }
            titleText.setOnClickListener {
                trackClick(EventConstants.ElementCode.EVENT_FLOATING_PG_DETAILS)
            }

            root.setOnClickListener {
                trackClick(EventConstants.ElementCode.EVENT_FLOATING_PG_CLICK_EVENT)
            }
        }
    }

    fun cancelJob() {
        job?.cancel()
    }

    fun hide() {
        // Cancel the subscription when hiding
        cancelJob()
        binding.root.visibility = View.GONE
    }

    /**
     * Cancelling first means repeated show calls leave at most one live subscription.
     */
    fun show() {
        // Cancel previous subscription if exists
        job?.cancel()

        // Hide when the subscribed event arrives
        this.job = FlowSubscriber.subscribe(
            EventBus.events,
            fragment.lifecycle.coroutineScope,
            "TradeHotFeaturesController",
        ) {
            hide()
        }

        binding.root.visibility = View.VISIBLE
    }

    /**
     * Track click events
     */
    fun trackClick(elementId: String) {
        // An event is sent only when the elementId property is non-null. The value sent as
        // $element_id is the parameter, which shadows that property.
        if (this.elementId != null) {
            val builder = androidx.compose.foundation.text.selection.w_2.m(
                "\$AppClick",
                "module",
                "futures_help_center",
                "\$element_id",
                elementId,
            )
            builder.addProperty("um_trading", "pageName")
            builder.addProperty("um", "df_source")
            builder.pending = true
            builder.send()
        }
    }

    object GifUrlResolver {
        fun resolveGifUrl(context: Context, baseUrl: String, type: String): String? {
            // Masking uiMode with 0x30 (UI_MODE_NIGHT_MASK) and comparing the result with 32
            // (UI_MODE_NIGHT_YES) picks "dark" only in night mode.
            val theme = if ((context.resources.configuration.uiMode and 0x30) == 32) {
                "dark"
            } else {
                "light"
            }

            val filename = when (type) {
                "multi_asset_mode" -> "multi_assets_${theme}.gif"
                "position_limit_adjustment" -> "position_limit_adjustment_${theme}.gif"
                "cooling_off_period" -> "cool_off_${theme}.gif"
                else -> ""
            }
            // An unknown type gives an empty name and returns null, and the inner fragment's
            // observer then skips loading. For example, "cooling_off_period" in night mode gives
            // "<baseUrl>/image/futures/trade/cool_off_dark.gif".
            if (filename.isEmpty()) return null
            return "$baseUrl/image/futures/trade/$filename"
        }
    }

}
