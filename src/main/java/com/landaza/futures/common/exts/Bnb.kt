/*
 * Writes a market pair's change percentage into a TextView, coloured by its sign, and shows a
 * message popup through whatever ImplementationResolver returns for the context. The colour is
 * picked on a background dispatcher; text and colour are set on the main thread.
 */
package com.landaza.futures.common.exts

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.core2.AppStyle
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs
import app.version2.CryptoSerializer
import com.landaza.base.R
import com.landaza.data.beans.FutureMarketPair
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FutureMarketPair.updateSymbolChangePercent(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope?,
    textView: TextView?,
    appStyle: AppStyle,
) {
    // The scope must be non-null, or !! throws before anything launches; running on Main keeps the
    // TextView updates on the UI thread.
    lifecycleScope!!.launch(Dispatchers.Main) {
        // A null percent is treated as "0", which gets the neutral colour and no plus sign.
        val priceChangePercentStr = (priceChangePercent ?: "0").toString()
        var changePercent: String = CryptoSerializer.concat(priceChangePercentStr, "%")
        val changeTextColor = withContext(Dispatchers.Default) {
            // Sign of the change: 1 positive, -1 negative, 0 zero or unparsable
            var num = 0
            try {
                // Unparsable text such as "abc" throws and leaves num at 0; NaN passes neither
                // comparison, so it stays neutral too.
                val diff = priceChangePercentStr.toDouble() - "0".toDouble()
                if (diff > 0.0) {
                    num = 1
                } else if (diff < 0.0) {
                    num = -1
                }
            } catch (e: Exception) {
                if (AppConfig.isDebug) {
                    b1_2.c("compare $priceChangePercentStr 0", e.toString())
                }
            }
            when (num) {
                -1 -> appStyle.getDecreasingTextColor()

                1 -> {
                    // withContext returns before the text is set below, so this prefix is already
                    // in place; "1.5" therefore shows with a leading + in the increasing colour.
                    changePercent = "+$changePercent"
                    appStyle.getIncreasingTextColor()
                }

                else -> context.resources.getColor(R.color.color_opt_ct)
            }
        }
        textView?.text = changePercent
        textView?.setTextColor(changeTextColor)
    }


}

fun showPopup(context: Context, msg: String) {
    // Nothing is shown when the resolver returns null.
    ImplementationResolver.resolve(context)?.let { konfig ->
        // Every option after the URL takes its default (mask bits 4 to 256).
        ProgressDialogs.ProgressDialogDefaults.showWithDefaults(konfig, context, msg, false, null, null, 380)
    }
}
