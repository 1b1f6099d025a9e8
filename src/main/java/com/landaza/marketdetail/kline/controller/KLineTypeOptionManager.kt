/*
 * Keeps the landscape k-line interval bar in step with the chosen interval and makes the landscape
 * screen immersive around the display cutout. selectType redraws the bar: it resets it, then
 * highlights a default option or shows a non-default item in the "more" entry, and finally
 * publishes the item to selectedType. fullScreenObserver does the same redraw but does not
 * publish. Construction hooks the owner's lifecycle: a pause cancels the dialog event collection
 * that registerKlineIntervalSettingLandDialogEventListener starts. applyFullscreen is a static
 * helper that hides the system bars and pads the views by the cutout's safe insets.
 */
package com.landaza.marketdetail.kline.controller

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.marketdetail.activityland.BaseMarketDetailLandActivity
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.kline.dialog.DrawTypeOption
import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingLandDialog
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.util.flow.collectIn
import kotlinx.coroutines.Job

class KLineTypeOptionManager(
    owner: BaseMarketDetailLandActivity,
    val activity: BaseMarketDetailLandActivity,
) {
    /**
     * This is the same list instance as DEFAULT_OPTIONS; membership in it decides whether an item
     * is highlighted directly or shown through the "more" entry.
     */
    val typeOptions = DEFAULT_OPTIONS
    /**
     * In the code shown, only selectType writes this value; null means nothing is selected.
     */
    val selectedType: MutableLiveData<TypeOptionItem?> = MutableLiveData()
    /**
     * Wrapped in Lazy, so callers use .value and get one shared Observer. It never writes
     * selectedType, so observing selectedType with it cannot re-trigger itself.
     */
    val fullScreenObserver = lazy {
        Observer<TypeOptionItem?> {
            klineTypeView?.resetSelection()
            klineTypeView?.setMoreViewText(TypeOptionItem.TypeMore)
            // For null or TypeMore the bar stays reset, with no item highlighted and the default
            // "more" text.
            if (it == null || TypeOptionItem.TypeMore == it) {
                return@Observer
            }
            if (it in typeOptions) {
                klineTypeView?.selectItem(it)
            } else {
                klineTypeView?.apply {
                    setMoreViewSelected(true)
                    setMoreViewText(it)
                }
            }
        }
    }
    /**
     * Holds the collection started by registerKlineIntervalSettingLandDialogEventListener, and
     * each call replaces it; the pause observer below cancels it while it is still active.
     */
    var loadJob: Job? = null

    /**
     * While this is null every bar update is skipped, but selectType still publishes to
     * selectedType.
     */
    @JvmField var klineTypeView: KLineTypeControllerView? = null

    /** The activity's DrawLineViewModel (kind 9 scopes it to [activity]). */
    val drawLineViewModel: DrawLineViewModel by lazy { DispatchingFunction0(this, 9).invoke() as DrawLineViewModel }

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                // The pause ends the dialog event collection, and this observer never restarts it,
                // so the listener has to be registered again after a resume.
                loadJob?.takeIf { it.isActive }?.cancel()
            }
        })
        owner.lifecycle.addObserver(LandKLineLifecycleObserver(this, activity))
    }

    /** A chosen drawing tool locks the type bar; null unlocks it. */
    fun onDrawTypeOptionChanged(option: DrawTypeOption?) {
        DrawTypeOptionListener(this).invoke(option)
    }

    /**
     * Collects the land interval dialog's events until the next pause, which cancels [loadJob].
     */
    fun registerKlineIntervalSettingLandDialogEventListener() {
        // The bound reference creates one LandIntervalDialogEventHandler per registration, and
        // that handler receives every event in activity.lifecycleScope.
        loadJob = KlineIntervalSettingLandDialog.events.collectIn(
            scope = activity.lifecycleScope,
            tag = "KLineTypeOptionManager",
            action = LandIntervalDialogEventHandler(this)::invoke,
        )
    }

    /**
     * Highlights [item] in the type bar (or in the "more" entry when it is not one of the
     * default options) and publishes it as the selected type.
     */
    fun selectType(item: TypeOptionItem?) {
        // The reset clears the previous state first. Going from 1 hour to a non-default item, 1
        // hour is cleared, then "more" is selected and shows the item's text.
        klineTypeView?.resetSelection()
        klineTypeView?.setMoreViewText(TypeOptionItem.TypeMore)
        if (item != null && item != TypeOptionItem.TypeMore) {
            if (item in typeOptions) {
                klineTypeView?.selectItem(item)
            } else {
                klineTypeView?.setMoreViewSelected(true)
                klineTypeView?.setMoreViewText(item)
            }
        }
        // Published after the bar update, even when the item is null or TypeMore.
        selectedType.value = item
    }

    companion object {
        fun applyFullscreen(
            window: Window?,
            contentView: ViewGroup?,
            klineTypeControllerView: KLineTypeControllerView?,
            extraSettingTopDivider: FrameLayout?,
        ) {
            // Without a window nothing is changed and no listener is installed.
            if (null == window) {
                return
            }
            val decorView: View = window.decorView
            // When the fullscreen flag is cleared, the flags are set again without
            // IMMERSIVE_STICKY, so the bars hide at once.
            decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                }
            }
            // The initial flags include IMMERSIVE_STICKY, so bars swiped into view hide again on
            // their own.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // Short-edges mode lets the window draw into the cutout area, and the inset listener
            // below pads the views to compensate.
            window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Uses only the display cutout. Content and divider get left/right padding, and the
            // type bar's top padding is the larger of the system-bar top and cutout top (bars 24,
            // cutout 80 gives 80). Without a cutout no padding changes.
            decorView.setOnApplyWindowInsetsListener { view, insets ->
                insets.displayCutout?.let {
                    contentView?.setPadding(
                        it.safeInsetLeft,
                        0,
                        it.safeInsetRight,
                        0
                    )
                    klineTypeControllerView?.setPaddingRelative(
                        0,
                        kotlin.math.max(
                            insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).top,
                            it.safeInsetTop
                        ),
                        0,
                        0
                    )
                    extraSettingTopDivider?.setPadding(
                        it.safeInsetLeft,
                        0,
                        it.safeInsetRight,
                        0
                    )
                }
                // Hands the insets on to the decor view's default handling and returns its result
                // from the listener.
                view.onApplyWindowInsets(insets)
            }
            // Forces an inset pass now, so the padding is applied without waiting for the next
            // inset change.
            decorView.requestApplyInsets()
        }

        /**
         * These eight intervals are highlighted in place; any other TypeOptionItem goes through
         * the "more" entry.
         */
        @JvmField
        val DEFAULT_OPTIONS = listOf(
            TypeOptionItem.TypeTimeLine,
            TypeOptionItem.Type5Minutes,
            TypeOptionItem.Type15Minutes,
            TypeOptionItem.Type30Minutes,
            TypeOptionItem.Type1Hour,
            TypeOptionItem.Type4Hours,
            TypeOptionItem.Type1Day,
            TypeOptionItem.Type1Week,
        )
    }
}
