/*
 * Routes one two-argument call to one of several UI actions, chosen by an integer case fixed at
 * construction and using two captured values plus the call arguments. Cases 0 through 7 cast the
 * captured values and the first call argument, then pass them to a single composable or callback.
 * Case 8 builds a layout node step by step through the value cast as composer and runs captured
 * content inside it. Any other case treats the call arguments as two dates, widens them to whole
 * days and, if the range is valid, stores them in a fragment's filter view model and refreshes the
 * list.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.graphics.drawable.Icon
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.t2_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.k_2
import androidx.compose.runtime.x3_2
import androidx.compose.runtime.z2_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.j_2
import androidx.compose.ui.node.ComposeUiNode
import com.landaza.base.widget.AsterDatePicker
import com.landaza.growth.points.CampaignStageViewModel
import com.landaza.growth.points.PointsKt
import com.landaza.launcher.dex.feature.featurehub.EmptyShortcutsDialog
import com.landaza.market.activities.SearchBar
import com.landaza.marketdetail.pricealert.component.PriceAlertComponentKt
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.portfolio.dashboard.PortfolioLoginState
import com.landaza.portfolio.dashboard.PortfolioScreenKt
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRouteKt
import app.compose.openOrderItem
import app.compose.runtime.callComposable
import app.compose.FuturesTpSlOpenOrderItemData
import java.util.Calendar
import java.util.Date

/**
 * Each instance must be invoked with arguments matching its case, and every branch returns Unit.
 */
class MultiCaseFunction2 : Function2<Any?, Any?, Any?> {

    /**
     * Values 0 to 8 pick a dedicated branch, and every other value, negative ones included, falls
     * into the date-range branch.
     */
    val caseId: Int

    val firstArg: Any?

    val secondArg: Any?

    constructor(caseId: Int, firstArg: Any?, secondArg: Any?) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * The leading Int is accepted but not stored, so this builds the same object as the
     * three-argument constructor.
     */
    constructor(unusedFlag: Int, caseId: Int, firstArg: Any?, secondArg: Any?) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts are not checked against the case, so a captured value or argument of the wrong
        // type can throw ClassCastException on invoke. Cases 0 to 7 ignore p2.
        when (caseId) {
            0 -> {
                val handler = firstArg as m0_2
                val icon = secondArg as Icon
                val composer = p1 as k_2
                handler.b(icon, composer, com.google.firebase.b_2.p(49))
                return Unit
            }
            1 -> {
                val viewModel = firstArg as CampaignStageViewModel
                val onDismiss = secondArg as () -> Unit
                val composer = p1 as k_2
                PointsKt.SelectionDialogs(viewModel, onDismiss, composer, com.google.firebase.b_2.p(1))
                return Unit
            }
            2 -> {
                val onConfirm = firstArg as () -> Unit
                val onDismiss = secondArg as () -> Unit
                val composer = p1 as k_2
                EmptyShortcutsDialog(onConfirm, onDismiss, composer, com.google.firebase.b_2.p(7))
                return Unit
            }
            3 -> {
                val onBack = firstArg as () -> Unit
                val modifier = secondArg as j_2
                val composer = p1 as k_2
                // SearchBar takes the modifier before the callback, the reverse of the captured
                // order, and is run through callComposable with no extra integer argument.
                callComposable(composer) { SearchBar(modifier, onBack) }
                return Unit
            }
            4 -> {
                val kind = firstArg as AlertMarketKind
                val modifier = secondArg as j_2
                val composer = p1 as k_2
                PriceAlertComponentKt.AlertKindBadge(kind, modifier, composer, com.google.firebase.b_2.p(1))
                return Unit
            }
            5 -> {
                val loginState = firstArg as PortfolioLoginState
                val onClick = secondArg as () -> Unit
                val composer = p1 as k_2
                PortfolioScreenKt.LoginWalletRow(loginState, onClick, composer, com.google.firebase.b_2.p(1))
                return Unit
            }
            6 -> {
                val uri = firstArg as String
                val onCopy = secondArg as () -> Unit
                val composer = p1 as k_2
                ScanCodeRouteKt.d(uri, onCopy, composer, com.google.firebase.b_2.p(1))
                return Unit
            }
            7 -> {
                val item = firstArg as FuturesTpSlOpenOrderItemData
                val onClick = secondArg as Function1<FuturesTpSlOpenOrderItemData, Unit>
                val composer = p1 as k_2
                callComposable(composer) { openOrderItem(item, onClick) }
                return Unit
            }
            8 -> {
                val modifier = firstArg as j_2
                val content = secondArg as ComposableLambdaImpl
                val composer = p1 as k_2
                val changed = p2 as Int
                // Here p2 must be an Int. For example, changed = 2 gives o(0, false) because 2 and
                // 3 equals 2, while changed = 3 gives o(1, true). When o returns false, the node
                // is skipped through D().
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = p2_2.a(
                        androidx.compose.foundation.layout.f_2.d,
                        androidx.compose.ui.d_2.a_2.k,
                        composer,
                        54
                    )
                    // The key hash and local map are read before B() starts the node, and they are
                    // written into it afterward.
                    val compositeKeyHash = composer.G()
                    val localMap = composer.m()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        z2_2.a()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.f()) {
                        composer.C(factory)
                    } else {
                        composer.n()
                    }
                    x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    x3_2.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written when f() is true, the same condition that chose
                    // C(factory) over n(), or when w() differs from the hash read before B().
                    if (composer.f() || composer.w() != compositeKeyHash) {
                        android.support.v4.media.session.b_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x3_2.d(composer, materialized, ComposeUiNode.Companion.d)
                    // Content runs only after the measure policy, locals, key hash and modifier
                    // are set, and before q() ends this branch.
                    content.invoke(t2_2.a, composer, 6)
                    composer.q()
                } else {
                    composer.D()
                }
                return Unit
            }
            else -> {
                // This is the fallback for every other caseId. Both p1 and p2 must be Date, and
                // the captured values must be a BaseOrderListFragment and the AsterDatePicker to
                // close.
                val fragment = firstArg as BaseOrderListFragment<*, *, *, *>
                val datePicker = secondArg as AsterDatePicker
                val startInput = p1 as Date
                val endInput = p2 as Date
                // Start of the first selected day
                val startCalendar = Calendar.getInstance()
                startCalendar.time = startInput
                // In the default time zone, a start of 14:30:15.250 becomes 00:00:00.000 on the
                // same day, and any end time becomes 23:59:59.999, so both days count in full.
                startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                startCalendar.set(Calendar.MINUTE, 0)
                startCalendar.set(Calendar.SECOND, 0)
                startCalendar.set(Calendar.MILLISECOND, 0)
                val start = startCalendar.time
                // End of the last selected day
                val endCalendar = Calendar.getInstance()
                endCalendar.time = endInput
                endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                endCalendar.set(Calendar.MINUTE, 59)
                endCalendar.set(Calendar.SECOND, 59)
                endCalendar.set(Calendar.MILLISECOND, 999)
                val end = endCalendar.time
                // If the widened range fails isRangeValid, no date or filter is touched, the
                // picker stays open and no refresh runs.
                if (fragment.getFilterViewModel().isRangeValid(start, end)) {
                    val startViewModel = fragment.getFilterViewModel()
                    // The start date is stored before getDatesPreset is called, so the preset is
                    // read only after the new start is in place.
                    startViewModel.startDate.value = start
                    val startFilters = startViewModel.appliedFilter
                    var startFilter = startFilters.value as Filter?
                    if (startFilter == null) {
                        startFilter = startViewModel.createFilter()
                    }
                    startFilter.datesPreset = startViewModel.getDatesPreset()
                    startFilters.value = startFilter
                    // The view model is fetched again, and the same steps repeat for the end date:
                    // store the date, set the preset, then reassign appliedFilter.value a second
                    // time.
                    val endViewModel = fragment.getFilterViewModel()
                    endViewModel.endDate.value = end
                    val endFilters = endViewModel.appliedFilter
                    var endFilter = endFilters.value as Filter?
                    if (endFilter == null) {
                        endFilter = endViewModel.createFilter()
                    }
                    endFilter.datesPreset = endViewModel.getDatesPreset()
                    endFilters.value = endFilter
                    // Dismissal uses the state-loss-tolerant variant and comes after both dates
                    // are stored. The list refresh is skipped when refreshLayout is null.
                    datePicker.dismissAllowingStateLoss()
                    fragment.refreshLayout?.autoRefresh()
                }
                return Unit
            }
        }
    }
}
