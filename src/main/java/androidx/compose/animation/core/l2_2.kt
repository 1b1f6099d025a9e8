/*
 * Acts as one function object whose behavior is picked by the integer a, fixed at construction.
 * invoke switches on a and casts its untyped argument to the type that case expects. Several cases
 * rebuild values from lists, passing nested entries through the b functions held by b0_2 and f0_2.
 * Others wrap numbers, call a module or query helper, or only log. An input of the wrong type for
 * the chosen case fails with ClassCastException.
 */
package androidx.compose.animation.core

import androidx.compose.ui.semantics.a0_2
import androidx.compose.ui.semantics.y_2
import androidx.compose.ui.text.b0_2
import androidx.compose.ui.text.f0_2
import androidx.compose.ui.text.g_2
import androidx.compose.ui.text.o0_2
import androidx.compose.ui.text.r_2
import androidx.compose.ui.text.u_2
import com.cloud.ws.messages.protobuf.com.WsMsg
import com.valtatix.android.internal.common.di.CoreCommonModuleKt
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import org.koin.core.module.Module
import app.telemetry.TelemetryUtils
import kotlin.Unit

class l2_2(
    @JvmField val a: Int
 ) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? = when (a) {
        0 -> {
            // Takes the a field of the j1.g_2 input as the single component of the vector.
            val value = (it as j1.g_2).a
            AnimationVector1D(value)
        }

        1 -> {
            val value = it as AnimationVector2D
            // Puts the rounded v1 in the high 32 bits and the rounded v2 in the low 32 bits. The
            // mask stops a negative v2 from filling the high half with ones, so v1=1.4 and v2=-1.0
            // give 0x1FFFFFFFF.
            j1.k_2((Math.round(value.v1).toLong() shl 32) or (Math.round(value.v2).toLong() and 0xffffffffL))
        }

        2 -> {
            // Returns true for a null input, and false only when b0_2.b on the input's d() with 2
            // holds.
            val b0_2 = it as androidx.compose.ui.input.pointer.b0_2?
            !(b0_2 != null && androidx.compose.ui.input.pointer.b0_2.b(b0_2.d(), 2))
        }
        3 -> {
            val value = it as List<Any?>
            // Rebuilds from a list of at least two entries: an Int, a Float, and c applied to the
            // whole list from index 0.
            androidx.compose.foundation.pager.d_2(
                value[0] as Int,
                value[1] as Float,
                androidx.compose.foundation.pager.c(value, 0)
            )
        }
        4 -> i1.h_2(it as Int)
        5 -> i1.a_2(it as Float)
        6 -> {
            val value = it as List<Any?>
            val hintLabelValue = value[0] as String
            // A null or false second entry gives no o0_2; any other value is converted through
            // b0_2.i.b.
            val gradientValue =
                value[1]?.takeIf { it != false }?.let { (b0_2.i.b as Function1<Any?, Any?>).invoke(it) as o0_2 }
            g_2.b_2(hintLabelValue, gradientValue, null)
        }

        7 -> {
            val value = it as List<Any?>
            // Converts each element through b0_2.z.b, keeping null or false elements as null
            // entries so positions are preserved.
            e1.c(value.map { savedTabsItem ->
                savedTabsItem?.takeIf { it != false }?.let { (b0_2.z.b as Function1<Any?, Any?>).invoke(it) as e1.b_2 }
            })
        }

        8 -> i1.f_2.c(it as Int)
        9 -> {
            val value = it as List<Any?>
            // Entries 0, 1, 2, 6 and 7 are required: a null, or a false at index 6, throws
            // NullPointerException through !!. Entries 3, 4, 5 and 8 become null when they are
            // null or false.
            r_2(
                (value[0]?.let { b0_2.q.b.invoke(it) as i1.g_2 })!!.a,
                (value[1]?.let { b0_2.r.b.invoke(it) as i1.i_2 })!!.a,
                (value[2]?.let { b0_2.v.b.invoke(it) as j1.p_2 })!!.a,
                value[3]?.takeIf { it != false }?.let { (b0_2.l.b as Function1<Any?, Any?>).invoke(it) as i1.l_2 },
                value[4]?.takeIf { it != false }?.let { (f0_2.a.b as Function1<Any?, Any?>).invoke(it) as u_2 },
                value[5]?.takeIf { it != false }?.let { (b0_2.A.b as Function1<Any?, Any?>).invoke(it) as i1.f_2 },
                (value[6]?.takeIf { it != false }?.let { (f0_2.c.b as Function1<Any?, Any?>).invoke(it) as i1.e_2 })!!.a,
                (value[7]?.let { b0_2.s.b.invoke(it) as i1.d_2 })!!.a,
                value[8]?.takeIf { it != false }?.let { (f0_2.d.b as Function1<Any?, Any?>).invoke(it) as i1.m_2 }
            )
        }

        10 -> {
            val offsetRange = it as a0_2
            y_2.j(offsetRange, 0)
            Unit
        }

        11 -> CoreCommonModuleKt.e(it as Module)

        12 ->{
            val s = it as Function1<Any?, Any?>
            val conclude = EventQueries.b(s)
            conclude

        }
        13 ->{
            val msg = it as WsMsg
            // The message itself is not read; only a fixed debug line is logged.
            TelemetryUtils.logDebug("[sendClearTokenMsg] clear token success")
            Unit
        }
        else -> {
            // Any kind above 13 lands here and returns true once the input casts to String; other
            // input types throw.
            val s = it as String
            true
        }
    }
}
