/*
 * Bundles many parameterless lambdas into one class: the tag a chooses a branch, and b carries the
 * single captured object that the branch casts and works on. Branches read Compose focus and list
 * state, fetch a view model, navigate, build an eight-entry list, bind a welcome dialog layout,
 * read a feature flag, subscribe to websocket URLs and cancel tasks. A tag matching no numbered
 * branch treats b as a CancellableTask, so a wrong pairing of tag and object fails with a cast
 * exception.
 */
package androidx.compose.animation.core

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.ui.layout.t1_2
import androidx.viewpager2.widget.ViewPager2

import app.wssurl.WssUrlBlock
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.launcher.R
import com.landaza.launcher.activities.main.components.AppForegroundStateChangeDataComponent
import com.landaza.launcher.dex.feature.main.viewmodel.DexMainViewModel
import com.landaza.launcher.dex.feature.main.welcome.DexWelcomeDialog
import com.valtatix.android.internal.common.model.ProjectId
import com.valtatix.android.internal.common.signing.message.MessageSignatureVerifier
import com.valtatix.android.pairing.handler.PairingController
import com.valtatix.android.relay.RelayClient
import com.valtatix.appkit.engine.AppKitEngine

import app.binding4.PagerBinding
import datahub.DataHub
import entries.EntryGroup
import featureflag.FeatureFlagPrefs
import featureflag.FeatureFlag
import router.RouteBuilder
import app.websocket2.WssUrlFetcher
import tasks.CancellableTask

import java.util.Arrays

import kotlin.Unit

/**
 * Both fields are fixed at construction, so each instance always runs one branch on the same
 * object; for example k1_2(activity, 6) navigates that activity to the feature hub route every
 * time it is invoked.
 */
class k1_2(@JvmField val b: Any?, @JvmField val a: Int) : () ->
Any? {
    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                (b as j_2).f = false
                Unit
            }
            1 -> {
                // Bounds of the focused area when this scrollable or one of its children holds focus.
                val focusTarget = (b as ScrollableNode).S
                var bounds: Any? = null
                // The result stays null when this check fails, when nothing in the target holds
                // focus, or when the focus owner returns no node.
                if (focusTarget.o().n) {
                    val focusState = focusTarget.V()
                    if (focusState.hasFocus) {
                        // A focused target supplies its own bounds; otherwise a descendant holds
                        // focus, so the bounds come from the owner's focused node.
                        if (focusState.isFocused) {
                            bounds = (focusTarget as FocusTargetNode).r2(null)
                        } else {
                            val node = androidx.compose.ui.node.f_2.h(focusTarget).focusOwner.g()
                            if (node != null) {
                                bounds = node.r2(androidx.compose.ui.node.f_2.f(focusTarget))
                            }
                        }
                    }
                }
                bounds
            }
            2 -> {
                (b as LazyListState).j().d()
            }
            3 -> {
                val pinnableContainer = (b as LazyLayoutSemanticsModifierNode).p.f()
                pinnableContainer
            }
            4 -> {
                (b as androidx.compose.foundation.text.selection.q0_2).a()
            }
            5 -> {
                // Returns the activity's DexMainViewModel, creating and storing it when the store holds none: the
                // activity's default view model lookup (default key, its default factory and creation extras).
                val activity = (b as AppForegroundStateChangeDataComponent).activity
                androidx.lifecycle.ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras)[DexMainViewModel::class.java]
            }
            6 -> {
                val activity = b as Activity
                val route = RouteBuilder()
                route.setPath("/dex/featureHub")
                route.navigate(activity)
                Unit
            }
            7 -> {
                RelayClient.w(b as RelayClient)
            }
            8 -> {
                MessageSignatureVerifier((b as AppKitEngine).n.value as ProjectId)
            }
            9 -> {
                val group = b as EntryGroup
                // Arrays.asList gives a fixed-size list in field order, first to eighth, so adding
                // or removing throws UnsupportedOperationException.
                Arrays.asList(
                    group.firstEntry, group.secondEntry, group.thirdEntry, group.fourthEntry,
                    group.fifthEntry, group.sixthEntry, group.seventhEntry, group.eighthEntry
                )
            }
            10 -> {
                // Inflated with no parent and not attached, so the dialog decides where the view
                // is placed.
                val view = (b as DexWelcomeDialog).layoutInflater
                    .inflate(R.layout.dex_dialog_welcome, null, false)
                // id always holds the view being looked up, so the exception names the first
                // missing view; for example a missing btn_confirm skips every later check and
                // reports btn_confirm.
                var id = R.id.btn_cancel
                val btnCancel = t1_2.u(id, view) as AsterButton?
                if (btnCancel != null) {
                    id = R.id.btn_confirm
                    val btnConfirm = t1_2.u(id, view) as AsterButton?
                    if (btnConfirm != null) {
                        id = R.id.indicator1
                        val indicator1 = t1_2.u(id, view) as View?
                        if (indicator1 != null) {
                            id = R.id.indicator2
                            val indicator2 = t1_2.u(id, view) as View?
                            if (indicator2 != null) {
                                id = R.id.tv_title
                                // The title is required but not kept in the binding.
                                if ((t1_2.u(id, view) as TextView?) != null) {
                                    id = R.id.welcomeViewPager
                                    val pager = t1_2.u(id, view) as ViewPager2?
                                    if (pager != null) {
                                        return PagerBinding(
                                            view as LinearLayout, btnCancel, btnConfirm, indicator1, indicator2, pager
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            11 -> {
                PairingController.d(b as PairingController)
            }
            12 -> {
                val toggle = b as FeatureFlag<*>
                val feature = toggle.featureKey
                val preferences = FeatureFlagPrefs.preferences
                // A stored preference overrides the default; the default comes from calling B.b
                // with the feature name and falls back to false when that call throws, and the
                // same default is returned when no preferences exist.
                if (preferences != null) {
                    val defaultValue = runCatching { com.brimelio.a_2.B.b(feature.getFeatureName()) }.getOrDefault(false)
                    preferences.getBoolean(feature.getFeatureName(), defaultValue)
                } else {
                    runCatching { com.brimelio.a_2.B.b(feature.getFeatureName()) }.getOrDefault(false)
                }
            }
            13 -> {
                val subscriber = b as WssUrlFetcher
                // The websocket URLs' block; its observer picks the current key's URL.
                val block = DataHub.find(WssUrlBlock::class.java)
                if (block != null) {
                    // Nothing is subscribed when the block is missing, and each run adds another
                    // registration of the same handler.
                    block.observeForever(subscriber.responseHandler)
                }
                Unit
            }
            else -> {
                (b as CancellableTask).cancel()
                Unit
            }
        }
    }
}
