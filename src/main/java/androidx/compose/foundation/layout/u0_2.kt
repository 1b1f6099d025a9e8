package androidx.compose.foundation.layout

import android.util.Log
import android.view.View
import androidx.compose.animation.core.i_2
import app.market2.MarketRepositoryProvider
import com.landaza.base.ext.ViewExt
import com.landaza.marketdetail.header.HeaderKey
import com.landaza.marketdetail.kline.dialog.DrawTypeOption

/**
 * The app's one-argument lambdas that capture nothing, merged under one class: [kind] picks the
 * body. Each kind is the lambda of the file that constructs it.
 */
class u0_2(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // The prefetch info of an empty lazy-grid measure result: nothing to prefetch.
        2 -> emptyList<Any?>()
        // The text layout's placement block: the text draws itself and places no children.
        3 -> Unit
        // Coming back to the remove-authenticator introduction by Back slides it in from the end.
        10 -> androidx.compose.animation.e_2.a(p1 as androidx.compose.animation.e_2<*>, 5, i_2.c(0, 7, null))
        // The high-risk agreement's risk info could not be loaded: the dialog stays as it is.
        13 -> {
            Log.w("HighRiskAgreement", "risk info not loaded", p1 as Throwable)
            Unit
        }
        // The key of a lazy-column item: the item itself.
        15 -> p1
        // The fiat currency rates, fetched when the shared rate holder is empty.
        17 -> MarketRepositoryProvider.getRepository().getFiatCurrency()
        // The header's pair key (its symbol).
        20 -> (p1 as HeaderKey).key
        // The double-click setting row's binding: the row view is its root.
        22 -> {
            val view = p1 as View
            object : androidx.viewbinding.ViewBinding {
                override fun getRoot(): View = view
            }
        }
        // The name of the selected drawing type, or null while none is selected.
        23 -> (p1 as DrawTypeOption?)?.let { ViewExt.getStringOrEmpty(it.nameRes) }
        // The price-alert entry from the settings page carries no extra parameters.
        25 -> Unit
        else -> throw IllegalArgumentException("u0_2 has no kind $kind")
    }
}
