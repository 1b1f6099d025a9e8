/*
 * Runs the drawing-line guide dialog's steps. Each step is built from three rect streams of the
 * chart and becomes a GuideData, or null while a rect is missing. The init block picks either one
 * entrance step or five sub-steps and hands their flows to SetupStepsFlow, which fills stepsState
 * and currentStepState; moveToNextStep then advances through that list by class. Skip clicks, join
 * clicks and first popup views go to tracking, and skipping also stores a flag. The companion
 * decides before the dialog is shown whether the guide is due, using an A/B value, stored flags
 * and, for sub-steps, a query to the chart for existing drawings.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm

import analytics.TrackingProvider
import android.graphics.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landaza.base.ext.appContext
import com.landaza.finance.base.support.livedata.Event
import com.landaza.marketdetail.abtest.FinanceMarketDetailNewbeeGuideDialogAbTestKey
import com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideDialogFragment
import com.landaza.marketdetail.kline.skyline.LandscapeSkylineFragment
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import app.ui3.GuideData
import app.ui3.RectStreamSource
import app.settings2.KeyValueStore
import com.landaza.marketdetail.activityland.LandMarketTriFunction
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import app.kline.guide.KlineGuideTracker
import app.ui.variants.ContentVariant
import app.ui.variants.HeaderVariant
import app.ui.variants.FooterVariant
import app.ui.variants.GridVariant
import app.ui.variants.ListVariant
import app.ui.variants.SimpleVariant

class DrawlineGuideViewModel(
  val guideFor: DrawlineGuideDialogFragment.GuideFor?,
  private val rectStreamSource: RectStreamSource,
) : ViewModel() {
  /**
   * Written only by SetupStepsFlow; it stays null until every step flow has emitted once, and its
   * entries are null for steps whose rects are missing.
   */
  internal val stepsState = MutableStateFlow<List<GuideData?>?>(null)
  val steps = stepsState.asStateFlow()

  /**
   * Also set by SetupStepsFlow, which picks the first step on the first emission, and advanced by
   * moveToNextStep.
   */
  internal val currentStepState = MutableStateFlow<GuideData?>(null)
  val currentStep = currentStepState.asStateFlow()

  private val boolEventState = MutableStateFlow<Event<Boolean>?>(null)
  val boolEvent = boolEventState.asStateFlow()
  fun emitBoolEvent(value: Boolean) {
    boolEventState.value = Event(value)
  }

  private val unitEventState = MutableStateFlow<Event<Unit>?>(null)
  val unitEvent = unitEventState.asStateFlow()
  fun emitUnitEvent() {
    unitEventState.value = Event(Unit)
  }

  /**
   * Must list the sub-step classes in the same order as the SubSteps flows in init, because
   * SetupStepsFlow maps the current step's class to its index here to pick the matching entry of
   * the combined list.
   */
  internal val stepClasses: List<Class<out GuideData>> = listOf(
    FooterVariant::class.java,
    SimpleVariant::class.java,
    ContentVariant::class.java,
    ListVariant::class.java,
    GridVariant::class.java,
  )

  /**
   * Counts as a main-contract click when guideFor is null or Entrance. The stored skip flag makes
   * needShowThisGuide return false for SubSteps from then on.
   */
  fun skipGuide() {
    val value = currentStepState.value
    KlineGuideTracker.instance.value
    val isMainContract = guideFor == null || guideFor == DrawlineGuideDialogFragment.GuideFor.Entrance
    KlineGuideTracker.trackClick(isMainContract, value, "popup_cancel")
    (skipDrawlineKey.lazyValue.value as KeyValueStore).putBoolean(skipDrawlineKey.key, true)
  }

  /**
   * Same tracking as skipGuide with the join label, but it stores no flag.
   */
  fun trackJoinClick() {
    KlineGuideTracker.instance.value
    val isMainContract = guideFor == null || guideFor == DrawlineGuideDialogFragment.GuideFor.Entrance
    val value = currentStep.value
    KlineGuideTracker.trackClick(isMainContract, value, "popup_join")
  }

  init {
    // Lazy, so only the flows of the chosen guide subscribe to rect streams. Each step's factory
    // gives null while a rect it needs is missing.
    val entranceStep by lazy {
      getTargetRects(HeaderVariant::class.java) { location, highlight, _ ->
        if (location != null && highlight != null) {
          FirstStepGuide(location as GuideData.Location, highlight as Rect, this, GuideCompleteAction(this, 0))
        } else null
      }
    }
    val footerStep by lazy { getTargetRects(FooterVariant::class.java, LandMarketTriFunction(this, 1)) }
    val simpleStep by lazy { getTargetRects(SimpleVariant::class.java, GuideStepFactory(this, 0)) }
    val contentStep by lazy { getTargetRects(ContentVariant::class.java, GuideContentFactory(this, 0)) }
    val listStep by lazy { getTargetRects(ListVariant::class.java, GuideContentFactory(this, 1)) }
    val gridStep by lazy { getTargetRects(GridVariant::class.java, GuideStepFactory(this, 1)) }

    // The entrance guide has a single step, the sub-step guide walks through all drawing steps
    val flows = when (guideFor) {
      DrawlineGuideDialogFragment.GuideFor.SubSteps -> arrayOf<Flow<GuideData?>>(
        footerStep,
        simpleStep,
        contentStep,
        listStep,
        gridStep,
      )

      else -> arrayOf<Flow<GuideData?>>(
        entranceStep
      )
    }
    // Collection runs in viewModelScope, so it ends when the ViewModel is cleared.
    SetupStepsFlow(flows, this, guideFor).launchIn(viewModelScope)
  }

  @Suppress("UNCHECKED_CAST")
  fun <S : GuideData> getTargetRects(
    clazz: Class<S>,
    consumer: (Any?, Any?, Any?) -> Any?,
  ): Flow<S?> = rectStreamSource.run {
    // The source looks the step up by its class.
    val target = clazz as Class<in GuideData>
    // combine emits only once all three streams have emitted, then again on each change;
    // distinctUntilChanged keeps equal repeats from rebuilding the step. The consumer receives
    // state, visible bounds and bounds in that order.
    combine(
      observeStates(target).distinctUntilChanged(),
      observeVisibleBounds(target).distinctUntilChanged(),
      observeBounds(target).distinctUntilChanged(),
    ) { state, visibleBounds, bounds -> consumer(state, visibleBounds, bounds) as S? }
  }

  /**
   * Finds the current step by class, not by identity, because SetupStepsFlow replaces the objects
   * as rects change. Example: with steps [Footer, Simple, Content, List, Grid] and Simple current,
   * the index is 1, so Content becomes current. On Grid, when the next entry is null, or when the
   * class is not found, nothing changes.
   */
  fun moveToNextStep() {
    val steps = steps.value ?: return
    val index =
      steps.indexOfFirst { it != null && it.javaClass == currentStep.value?.javaClass }
    if (index < 0) return
    currentStepState.value = steps.getOrNull(index + 1) ?: return
  }

  companion object {
    /**
     * Keys are namespaced by the companion's class name. needShowThisGuide reads all three; within
     * this class only skipGuide writes one, the skip key.
     */
    @JvmField
    internal val finishDrawlineKey =
      GuideStepKey(Companion::class.java.name + ".KEY_IS_USER_FINISH_DRAWLINE_GUIDE")

    private val skipDrawlineKey =
      GuideStepKey(Companion::class.java.name + ".KEY_IS_USER_SKIP_DRAWLINE_GUIDE")

    @JvmField
    internal val finishEntranceKey =
      GuideStepKey(Companion::class.java.name + ".KEY_IS_USER_FINISH_ENTRANCE_GUIDE")

    /**
     * make popup aware until close app and open again
     */
    private val shownCache = mutableSetOf<Class<*>>()

    /**
     * Sends one PopupView event per GuideData class for the life of the process, since shownCache
     * is a companion field. pageName is horizon mode for a null or Entrance guide and drawing mode
     * otherwise.
     */
    @JvmStatic
    fun trackPopupShown(
      model: DrawlineGuideViewModel,
      data: GuideData,
    ) {
      KlineGuideTracker.instance.value
      val isContractPage = model.guideFor == null || model.guideFor == DrawlineGuideDialogFragment.GuideFor.Entrance
      if (shownCache.contains(data.javaClass)) return

      shownCache.add(data.javaClass)

      val builder = TrackingProvider.create(appContext()).resolve("PopupView")
      builder.addProperty("android", "clientType")
      builder.addProperty("kline_guide", "title")
      builder.addProperty("kline_guide_211118", "eventName")
      builder.addProperty(if (isContractPage) "kline_horizon_mode" else "kline_drawing_mode", "pageName")
      builder.addProperty(KlineGuideTracker.guideEventName(data), "item")
      builder.markForSend()
      builder.send()
    }

    // Asks the chart over its method channel whether any drawing data exists
    suspend fun isUserHaveDrawingLineCache(
      job: Job,
      engine: DrawLineViewModel.PluginProvider,
    ): Boolean {
      // Returns false when the plugin or its methods delegate is missing, or when the channel is
      // missing once the job has completed.
      val engine = engine.getPlugin() ?: return false
      val drawingTurboModule = engine.drawingHandler

      val methodsDelegate = engine.methodsDelegate ?: return false

      // The channel is read only after the given job completes.
      job.join()
      val channel = drawingTurboModule.channel ?: return false

      // Suspends until the chart answers; if it never calls back, this coroutine stays suspended
      // and the callback stays in pendingItems.
      val result = suspendCoroutine<Boolean> { continuation ->
        val onResult: (Boolean) -> Unit = { continuation.resume(it) }
        lateinit var callback: (Boolean) -> Unit
        // The chart answers through "reportHasDrawingData" (OrderPriceHandler kind 1 hands the flag to
        // pendingItems). The callback removes itself before resuming, so it resumes the coroutine once.
        callback = { hasData ->
          methodsDelegate.pendingItems.remove(callback)
          onResult(hasData)
        }
        methodsDelegate.pendingItems.add(callback)
        channel.invokeMethod("hasDrawingData", null)
      }
      return result
    }

    /**
     * Returns false whenever the A/B value is HIDDEN, and for a null guideFor. Entrance shows
     * until its finish flag is set. SubSteps shows only when neither the skip flag nor the finish
     * flag is set and the chart reports no drawings.
     */
    suspend fun needShowThisGuide(
      guideFor: DrawlineGuideDialogFragment.GuideFor?,
      job: Job,
      engine: LandscapeSkylineFragment,
    ): Boolean {
      if (FinanceMarketDetailNewbeeGuideDialogAbTestKey.HIDDEN.value ==
        FinanceMarketDetailNewbeeGuideDialogAbTestKey.fetchAbTestValue()
      ) {
        return false
      }
      return when (guideFor) {
        DrawlineGuideDialogFragment.GuideFor.Entrance -> !(finishEntranceKey.lazyValue.value as KeyValueStore).getBoolean(
          finishEntranceKey.key, false
        )

        DrawlineGuideDialogFragment.GuideFor.SubSteps -> if ((skipDrawlineKey.lazyValue.value as KeyValueStore).getBoolean(
            skipDrawlineKey.key, false
          )
        ) false
        else if ((finishDrawlineKey.lazyValue.value as KeyValueStore).getBoolean(finishDrawlineKey.key, false)) false
        else !isUserHaveDrawingLineCache(job, engine)

        else -> false
      }
    }
  }
}
