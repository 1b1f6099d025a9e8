/*
 * Binds the trade toolbar: three views each log an exposure and get a click handler, favorite
 * changes are observed for the view's lifetime, and the favorite button runs its toggle in a
 * coroutine.
 */
package com.landaza.marketdetail.toolbar.trade.view

import androidx.compose.animation.core.w1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.distinctUntilChanged
import app.binding.ListItemTagBinding
import com.google.android.material.datepicker.t_2
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.util.model.BaseViewModel
import favorite.FavoriteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WeldaNiaTradeToolBarFragment : TradeToolBarFragment() {
  /**
   * Lazy: the view model is created on the first read of value.
   */
  private val viewModel = viewModels<FavoriteViewModel>()
  override fun getViewModel(): FavoriteViewModel? = viewModel.value

  override fun ListItemTagBinding.onViewBind() {
    val binding = this
    MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(binding.imageViewFourth)
    binding.imageViewFourth.setOnClickListener(t_2(this@WeldaNiaTradeToolBarFragment, 13))
    val onFavoriteChanged = w1_2(8, this@WeldaNiaTradeToolBarFragment, binding)
    // distinctUntilChanged drops values equal to the last one, and the observation stops when the
    // view lifecycle is destroyed.
    getViewModel()?.favoriteChanges?.distinctUntilChanged()?.observe(viewLifecycleOwner) { onFavoriteChanged.invoke(it) }

    // Last favorite toggle; a new click cancels the one still running.
    var favoriteJob: Job? = null
    MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(binding.imageViewFirst)
    binding.imageViewFirst.setOnClickListener {
      favoriteJob?.cancel()
      // Main.immediate runs the toggle at once when already on the main thread; the job belongs to
      // the fragment's lifecycle, not the view's.
      favoriteJob = lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
        getViewModel()?.toggleFavorite()
      }
      trackClick("header", "fav", getActivitySymbol())
    }
    MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(binding.textView)
    binding.textView.setOnClickListener(TradeToolBarLaunchClickListener(this@WeldaNiaTradeToolBarFragment, 0))
  }
}
