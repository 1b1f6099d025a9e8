/*
 * Packs fourteen small actions into one Function0: invoke switches on kind, casts target to the
 * type that branch expects, and then either runs a side effect and returns Unit or returns a
 * looked-up value. Codes 0 to 12 each pick their own branch, and every other code takes the last
 * one. The caller must pair each code with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package finance.trade.panels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import app.actions.StateViewModel
import app.alerts.AlertCreatedEvent
import io.ktor.http.Url
import app.ui.dialog.AlertDialog
import app.ui.icon.ThemedIconOwner
import com.velnenor.android.uikit.notification.KitNotification
import com.landaza.base.R
import com.landaza.finance.trade.component.HiddenOrderTipsTextView
import com.landaza.finance.widgets.dialogs.FinanceDropDownDialog
import com.landaza.futures.common.trade.dialog.FutureFundingFeeNotifyPrefDialog
import com.landaza.grid.perp.trade.settings.PerpGridPreferenceActivity
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideCompleteAction
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideDismissAction
import lifecycle.binding.TriggerSlots
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.b
import ui.dialog.BaseDialog

class KlineActionFunction(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            target as HiddenOrderTipsTextView
            // A custom cancel action, when set, takes priority over the default tips animator, and
            // both receive the same string.
            val customAction = target.selfDefinedCancelAction
            if (customAction != null) {
                customAction("https://docs.exchange.example/product/pro/hidden-order")
            } else {
                target.tipsAnimator.invoke("https://docs.exchange.example/product/pro/hidden-order")
            }
            Unit
        }

        1 -> {
            target as TriggerSlots
            arrayOfNulls<Any>(target.slotCount())
        }

        2 -> {
            target as AlertDialog
            // The !! throws NullPointerException when the dialog's binding is not set or has been
            // cleared.
            target.binding!!.root
        }

        3 -> {
            target as BaseDialog
            val thisRef = target
            val contextCandidate = run {
                val context = thisRef.context
                // Yields the hosting Lifecycle only when the dialog's context is itself a
                // LifecycleOwner, and null otherwise.
                if (context is LifecycleOwner) {
                    context.lifecycle
                } else {
                    null
                }
            }
            contextCandidate
        }

        4 -> {
            target as KoinScopeComponent
            target.b()
        }

        5 -> {
            target as PerpGridPreferenceActivity
            target.onBackPressedDispatcher.onBackPressed()
        }

        6 -> {
            target as KitNotification
            target.config.showType
        }

        7 -> {
            target as GuideCompleteAction
            target.invoke()
            Unit
        }

        8 -> {
            target as GuideDismissAction
            target.invoke()
            Unit
        }

        9 -> {
            target as Url
            val user = target.user
            when {
                user == null -> null
                user.isEmpty() -> ""
                else -> {
                    // The user part starts right after "<scheme>://"
                    val userStart = target.protocol.name.length + 3
                    target.toString().substring(userStart, target.toString().indexOfAny(charArrayOf(':', '@'), userStart))
                }
            }
        }

        10 -> {
            target as ThemedIconOwner
            // Null when getContext3 gives no context, otherwise the star drawable from that
            // context.
            target.getContext3()?.let { ctx ->
                ctx.getDrawable(R.drawable.icon_no_star)
            }
        }

        11 -> {
            target as AlertCreatedEvent
            (target.value as Pair<*, *>?)?.first as List<*>? ?: ArrayList<Any?>()
        }

        12 -> {
            target as FinanceDropDownDialog
            // An item's click action: the drop-down closes.
            target.dismiss()
        }

        else -> {
            target as FutureFundingFeeNotifyPrefDialog

            // The !! throws when the dialog has no activity. The lazy uses the activity's store,
            // factory and extras, so value returns the activity-scoped StateViewModel, creating it
            // on first access.
            target.activity!!.let { activity ->
                ViewModelLazy(StateViewModel::class, { activity.viewModelStore }, { activity.defaultViewModelProviderFactory }, { activity.defaultViewModelCreationExtras })
            }.value
        }
    }
}
