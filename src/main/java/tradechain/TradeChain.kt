package tradechain

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.landaza.util.model.MvpView

/**
 * An order on its way through a list of [TradeInterceptor]s: each step gets the chain at its
 * position and calls [proceed] to pass the order to the next one. [host] is the screen's state
 * holder (its view model), also read as [tradeState].
 */
class TradeChain(
    private val interceptors: List<TradeInterceptor>,
    private val index: Int,
    @JvmField val request: OrderRequestSpec,
    @JvmField val view: MvpView?,
    @JvmField val host: Any?,
) {
    @JvmField
    val tradeState: Any? = host

    /** The order, under the name some steps read. */
    @JvmField
    val spec: OrderRequestSpec = request

    /** Hands the order to the next step; after the last step this does nothing. */
    fun proceed(request: OrderRequestSpec) {
        if (index >= interceptors.size) {
            return
        }
        interceptors[index].handle(TradeChain(interceptors, index + 1, request, view, host))
    }

    /** The screen's context: the fragment's, the activity, or null when the view has none. */
    fun context(): Context? = when (val v = view) {
        is Fragment -> v.context
        is Activity -> v
        is Context -> v
        else -> null
    }

    fun getContext(): Context? = context()
}
