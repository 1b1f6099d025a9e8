/*
 * Acts as a no-argument function that builds or fetches one object chosen by the integer kind.
 * Nothing is cached, so each invoke repeats the work for its kind. The NetworkInitializer
 * constructor ignores its argument and always selects kind 2, the front-end API host.
 */
package app.hybrid.bridge

import androidx.compose.foundation.text.selection.w_2
import app.compose3.ComposeStateHolder
import app.compose3.ResultMapContract
import app.domain.UrlBuilder
import app.flow.FlowHolder
import app.market.data.MarketServices
import app.position.live.ShieldMarketDataBlock
import api2.NotificationApi
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import com.landaza.compose.components.market.MarketListFilterData
import com.landaza.compose.components.market.MarketListFilterSort
import com.landaza.hybrid.plugins.JSCloseActivityPlugin
import com.landaza.launcher.startup.init.net.NetworkInitializer
import com.valtatix.android.push.client.PushClient
import com.valtatix.appkit.domain.usecase.j_2
import com.squareup.moshi.Types

internal class ServiceFactory(
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(initializer: NetworkInitializer) : this(kind = 2)
    /**
     * Any kind outside 0 to 11 produces a new KitLoadingDialog.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> JSCloseActivityPlugin()
            1 -> {
                // The same default sort is passed for all four sort arguments.
                val s = MarketListFilterSort.Default
                MarketListFilterData(s, s, s, s, true, 0)
            }
            2 -> {
                // 取当前域名的最后两段并加上 feapi 前缀
                // a.b.example → feapi.b.example
                // 达标：origin.split(".").takeLast(2).join(".")
                // 失败：
                // 1.空字符串
                // 2.长度占位小于2
                val domain = UrlBuilder.currentDomain()
                val parts = domain.split(".")
                // "localhost" has one part and falls back to the fixed host; a blank domain splits
                // into a single empty part and falls back the same way.
                if (domain.isBlank() || parts.size < 2) {
                    "feapi.exchange.example"
                } else {
                    "feapi." + parts.takeLast(2).joinToString(".")
                }
            }
            3 -> {
                MarketServices.getDataSource()
            }
            4 -> io.reactivex.disposables.CompositeDisposable()
            5 -> {
                PushClient.d()
            }
            6 -> {
                val rootScope = w_2.l()
                rootScope.get<j_2>(j_2::class, null, null)
            }
            // Builds a runtime Type for List<String>, the form Moshi needs to create an adapter
            // for a generic list.
            7 -> Types.newParameterizedType(
                List::class.java,
                String::class.java,
            )
            8 -> {
                // If a ShieldMarketDataBlock is registered, its owner is cleared. The caller
                // always receives Unit, never the block.
                val dataCentral = DataCentral.getHandle(ShieldMarketDataBlock::class.java, true)
                dataCentral?.let {
                    (it as ShieldMarketDataBlock).owner = null
                }
                Unit
            }
            9 -> {
                val state = ComposeStateHolder.sharedState
                ResultMapContract.instance
            }
            10 -> {
                FlowHolder(0)
            }
            11 -> NotificationApi()
            else -> KitLoadingDialog()
        }
}
