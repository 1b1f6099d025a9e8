/*
 * Bundles several unrelated one-argument callbacks into one class. The integer a picks the branch
 * in invoke, and c, b and d carry the captured values that branch casts back to its own types. The
 * secondary constructors fix a to 4 and 1 and put their arguments into the slots those branches
 * read; other branch numbers come through the primary constructor. Slots holding the wrong types
 * fail with ClassCastException when invoke runs, not at construction.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.text

import android.content.Context
import com.misanor.crashhunter.CrashHunterConfig
import com.landaza.finance.base.support.livedata.Event
import com.landaza.launcher.startup.init.CrashHunterInitializer
import com.landaza.marketdetail.kline.skyline.SkylineDrawingBinder
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import app.ui.dialog.OkDialog
import kotlin.jvm.internal.Ref
import selection.OptionPicker
import app.binding.DrawToolsBinding

class f3_2(
    @JvmField val c: Any?,
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val d: Any?,
) : Function1<Any?, Any?> {
    constructor(
        onFinish: Function0<Unit>,
        interactor: RelayJsonRpcInteractor,
        callback: Function1<Any?, Unit>,
    ) : this(onFinish, 4, callback, interactor)

    constructor(
        onResult: Function1<Any?, Unit>,
        options: List<*>,
        fallback: Int?,
    ) : this(options, 1, onResult, fallback)

    override fun invoke(receiver: Any?): Any? {
        return when (a) {
            0 -> {
                val converter = c as androidx.compose.ui.text.input.k_2
                val listener = b as Function1<Any?, Any?>
                val holder = d as Ref.ObjectRef<Any?>
                val commands = receiver as List<Any?>
                // The holder's element is read at each call, so a session set after this object
                // was built is used. A null element skips that step, and the listener still gets
                // the value.
                val session = holder.element as androidx.compose.ui.text.input.k0_2?
                val textFieldValue = converter.a(commands)
                session?.a(null, textFieldValue)
                listener.invoke(textFieldValue)
                Unit
            }
            1 -> {
                val onResult = b as Function1<Any?, Any?>
                val options = c as List<*>
                val fallback = d as Int?
                val newValue = receiver as String
                // Only the digits of the input are parsed.
                val builder = StringBuilder()
                for (index in 0 until newValue.length) {
                    val ch = newValue[index]
                    if (Character.isDigit(ch)) {
                        builder.append(ch)
                    }
                }
                // take(3) keeps the first three digits: "a12b345" gives "12345", then "123", so
                // 123. Input with no digits gives null, and 0 is passed.
                val number = builder.toString().take(3).toIntOrNull(10)
                onResult.invoke(OptionPicker.pick(number ?: 0, options, fallback))
                Unit
            }
            2 -> CrashHunterInitializer.onCrashDialogCancel(
                c as CrashHunterConfig,
                b as CrashHunterInitializer,
                d as Throwable,
                receiver as OkDialog,
            )
            3 -> {
                val vm = c as DrawLineViewModel
                val binding = b as DrawToolsBinding
                val context = d as Context
                // true posts a fresh Event(true) to boolEvent; false leaves the event alone and
                // reapplies the drawing option styles to the binding.
                if (receiver as Boolean) {
                    vm.boolEvent.value = Event(true)
                } else {
                    SkylineDrawingBinder.applyDrawingOptionStyles(binding, context)
                }
                Unit
            }
            else -> RelayJsonRpcInteractor.z(
                c as Function0<Unit>,
                d as RelayJsonRpcInteractor,
                b as Function1<Any?, Unit>,
                receiver as Result<Any?>,
            )
        }
    }
}
