/*
 * Handles a tap on the futures favourite icon. It tracks the click, cancels the job held in the
 * shared jobRef and stores a newly launched view-lifecycle coroutine in its place. That coroutine
 * logs an add event when isFavoritePair is not true, then reads the favourites list and the
 * current symbol from the repository, which must be a FuturesFavoriteStateManager. It then
 * suspends while the provider's routeInfo removes or adds the perp favourite, and
 * ContinuationCompletionListener resumes it once the request reports completion.
 */
package com.landaza.marketdetail.toolbar.future.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.MarketFavoriteItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.garmeto.ProviderLocator
import com.landaza.marketdetail.utils.ContinuationCompletionListener
import com.landaza.marketdetail.utils.FuturesFavoriteStateManager
import marketdetail.viewmodel.BaseMarketDetailViewModel

/**
 * 合约品种收藏按钮的 onClick 监听器：取消上一次未完成的请求后，重新发起收藏或取消收藏。
 */
class FavoriteClickListener(
    val fragment: FuturesToolBarFragment<*, *>,
    val jobRef: Ref.ObjectRef<Job?>,
    val viewModel: BaseMarketDetailViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trackClick("header", "fav", null)
        // Each tap cancels the job left by the previous tap before storing its own, so jobRef
        // always refers to the newest launch.
        jobRef.element?.cancel()
        jobRef.element = fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Null counts as not favourite, so the event is logged unless the state is exactly
            // true.
            if ((viewModel.getRepository() as FuturesFavoriteStateManager).isFavoritePair.value != true) {
                AppEventTracker.logEvent(fragment.displayTitle.orEmpty(), "perpetual_pair_fav") {
                    putString("symbol", viewModel.store.mergedLiveData.value ?: "")
                    putString("source", "detail_icon")
                }
            }
            (viewModel.getRepository() as FuturesFavoriteStateManager)
                .run {
                val favorites = favoritePairs.value as List<*>?
                // If there is no current futures symbol (the host's pair symbol, which isFavoritePair
                // also reads), nothing is toggled.
                val symbol = futuresViewModel.stateHolder.value ?: return@run
                val application = AppContextHolder.application
                // 是否已经是合约收藏
                val isChecked = favorites?.contains(MarketFavoriteItem(symbol, "perp")) ?: false

                suspendCoroutine<Unit> { cont ->

                    // 收藏操作完成后恢复协程
                    val callback = ContinuationCompletionListener(cont)

                    // 找不到 Provider 或 routeInfo 时直接恢复协程
                    if (ProviderLocator.findProvider(AppContextHolder.application)?.routeInfo == null) {
                        cont.resume(Unit)
                        return@suspendCoroutine
                    }

                    if (isChecked) {
                        // 直接获取 routeInfo（可能为 null）
                        ProviderLocator.findProvider(AppContextHolder.application)
                            ?.routeInfo
                            ?.removeFavorite(symbol, "perp", application, callback)   // 防 NPE；找不到 Provider 就跳过
                        } else {
                        ProviderLocator.findProvider(AppContextHolder.application)
                            ?.routeInfo
                            ?.touchFavorite(symbol, "perp", application, callback)
                        }
                    }
                }
            }
    }

}
