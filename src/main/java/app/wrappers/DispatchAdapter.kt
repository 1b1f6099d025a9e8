/*
 * Adapts one stored target object to many listener and function interfaces: input-method content
 * commits, Play services task success, refresh layouts, Sentry scopes, web3j filter events and a
 * guarded critical section. Each interface method casts target to the type it expects. Where one
 * method serves several uses (apply, accept, onRefresh), the kind fixed at construction picks the
 * cast and the call. Only target and kind are held, and no call order is needed. A mismatch
 * between kind, method and target type shows up as ClassCastException only when the callback
 * fires.
 */
package app.wrappers

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.h0_2
import androidx.core.view.d_2
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.view.l0_2
import androidx.core.view.v_2
import androidx.core.view.z0_2
import androidx.navigation.compose.h_2
import jx.CallbackAdapter
import com.google.android.gms.tasks.OnSuccessListener
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.features.tpsl.TpslResultHandler
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.grid.perp.detail.PerpGridEventLambda
import com.landaza.hybrid.plugins.CallbackLambda
import com.landaza.marketdetail.tradingrules.TradingRulesFragment
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.valtatix.appkit.ui.routes.connect.k_2
import app.depth2.OrderBookSnapshot
import functions.ConsumerFunction
import functions.ResultMapper
import functions.ValueMapper
import io.sentry.android.core.b1_2
import io.sentry.IScope
import io.sentry.ScopeCallback
import items.ItemEventHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import targets.SymbolTarget
import org.web3j.protocol.core.filters.Callback
import org.web3j.protocol.core.methods.response.Log
import outcomes.OutcomeHandler
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import response.ResponseWrapper
import streams.StreamValueHandler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import uploads.UploadRescheduler

// One adapter for many callback interfaces; kind selects how target is used.
class DispatchAdapter(
    val target: Any?,
    val kind: Int,
) : InputConnectionCompat.OnCommitContentListener,
    OnSuccessListener<Any?>,
    ConsumerFunction<Any?>,
    OnRefreshListener,
    ValueMapper<Any?, Any?>,
    ScopeCallback,
    SynchronizationGuard.CriticalSection<Any?>,
    Callback<Any?>,
    v_2,
    ResultMapper<Any?, Any?, Any?> {

    /**
     * Ignores kind: every two-argument apply casts target to h_2, so target must be that type
     * whenever this overload is called.
     */
    override fun apply(p0: Any, p1: Any): Any {
        return (target as h_2).invoke(p0, p1) as Any
    }

    override fun apply(p0: Any): Any? {
        // kind must match the runtime type of target, or the cast throws ClassCastException. Any
        // kind other than 9 and 18 is treated as SymbolTarget (kind 20: the futures depth snapshot).
        return when (kind) {
            9 -> (target as CallbackDispatcher).invoke(p0) as io.reactivex.CompletableSource
            18 -> (target as k_2).invoke(p0) as ResponseWrapper<*>
            else -> (target as SymbolTarget).invoke(p0) as OrderBookSnapshot.ConcurrentMap
        }
    }

    /**
     * Requests read permission when flags ask for it, wraps the committed content as a clip, and
     * passes a payload built from it to the target edit text; returns true only when l0_2.i
     * returns null for that payload.
     */
    override fun onCommitContent(inputContent: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val editText = target as AppCompatEditText
        var extras = opts
        // Flag bit 1: read permission on the content has to be requested first.
        if ((flags and 1) != 0) {
            try {
                inputContent.requestPermission()
            } catch (e: Exception) {
                b1_2.f("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // A failed permission request is logged and reported as not handled, before any
                // payload is built.
                return false
            }
            val info = inputContent.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val data = ClipData(inputContent.description, ClipData.Item(inputContent.contentUri))
        val builder: d_2.b_2
        // Both branches give the builder the same clip and the same value 2; they differ only in
        // the builder type chosen for API 31 and up.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = d_2.a_2(data, 2)
        } else {
            val compatBuilder = d_2.c()
            builder = compatBuilder
            compatBuilder.a = data
            compatBuilder.b = 2
        }
        builder.a(inputContent.linkUri)
        builder.setExtras(extras)
        return l0_2.i(editText, builder.build()) == null
    }

    override fun accept(p0: Any?) {
        // Several kinds share a handler type (kind 23 calls its CallbackAdapter as 14 and 17 do), and
        // any kind not listed is treated as OutcomeHandler.
        when (kind) {
            2 -> (target as h0_2).invoke(p0)
            3 -> (target as h0_2).invoke(p0)
            5 -> (target as TpslResultHandler).invoke(p0)
            6 -> (target as TpslResultHandler).invoke(p0)
            7 -> (target as CallbackLambda).invoke(p0)
            8 -> (target as CallbackDispatcher).invoke(p0)
            10 -> (target as PerpGridEventLambda).invoke(p0)
            12 -> (target as DialogCallbackDispatcher).invoke(p0)
            14 -> (target as CallbackAdapter).invoke(p0)
            17 -> (target as CallbackAdapter).invoke(p0)
            21 -> (target as k_2).invoke(p0)
            23 -> (target as CallbackAdapter).invoke(p0)
            24 -> (target as StreamValueHandler).invoke(p0)
            26 -> (target as ItemEventHandler).invoke(p0)
            27 -> (target as ItemEventHandler).invoke(p0)
            28 -> (target as OutcomeHandler).invoke(p0)
            else -> (target as OutcomeHandler).invoke(p0)
        }
    }

    override fun onRefresh(p0: RefreshLayout) {
        // Only kinds 4 and 11 use fragment methods; every other kind needs a no-argument function
        // as target, and the RefreshLayout is not passed to it.
        when (kind) {
            4 -> {
                val fragment = target as FutureBaseOrderHistoryFragment
                // The filter's page is reset to 1 before reloading, so the list restarts from the
                // first page.
                fragment.filterModel.page = 1
                fragment.requestData(false)
            }
            11 -> (target as TradingRulesFragment).loadRules()
            else -> (target as Function0<*>).invoke()
        }
    }

    /**
     * Padding goes on target rather than on p0: top and bottom come from the insets read out of
     * p1, left and right are forced to 0, and the fixed z0_2.b is returned whatever p1 held.
     */
    override fun d(p0: View, p1: z0_2): z0_2 {
        val paddedView = target as View
        val insets = p1.a.g(519)
        paddedView.setPadding(0, insets.top, 0, insets.bottom)
        return z0_2.b
    }

    /**
     * Runs as a guarded critical section; the loop yields nothing, so null is returned, and each
     * context is scheduled with the same value 1.
     */
    override fun execute(): Any? {
        val rescheduler = target as UploadRescheduler
        // Schedules work for every context the store returns.
        for (context in rescheduler.eventStore.loadActiveContexts()) {
            rescheduler.workScheduler.schedule(context, 1)
        }
        return null
    }

    /**
     * Stores the scope's screen name without its dotted prefix into the ref, which the caller
     * reads after this runs: "com.app.MainActivity" becomes "MainActivity", a name with no dot
     * stays whole because it is also the fallback, and a null screen stores null.
     */
    override fun run(p0: IScope) {
        val screenRef = target as Ref.ObjectRef<String?>
        var project = p0.screen
        project = if (project == null) null else {
            project.substringAfterLast('.', project)
        }
        screenRef.element = project
    }

    /**
     * Forwards each filter event to the emitter; a payload that is not a Log makes the cast throw.
     */
    override fun onEvent(p0: Any?) {
        (target as io.reactivex.ObservableEmitter<Log>).onNext(p0 as Log)
    }

    /**
     * Passes the task result straight to the target function; kind is not consulted.
     */
    override fun onSuccess(p0: Any?) {
        (target as Function1<Any?, *>).invoke(p0)
    }
}
