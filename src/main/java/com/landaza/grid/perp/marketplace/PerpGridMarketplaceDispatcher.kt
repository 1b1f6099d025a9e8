/*
 * Single function object whose branch is chosen by the kind number fixed at construction, casting
 * the captured target and the call's input to the types that branch expects. Kinds 0 to 5 serve
 * unrelated callers: state assignment, error fallback for a suspended list request, bitmap
 * drawing, a web-view result, type-to-string rendering and tracking parameters. Every other kind
 * pairs a type's parameters with its arguments and their merged qualifiers. Nothing is shared
 * between calls beyond the two constructor values.
 */
package com.landaza.grid.perp.marketplace

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.landaza.base.track.EventParams
import enhancement.ClassicSignatureParts
import enhancement.SignatureParts
import io.lanvira.sdk.webview.RealWebViewHandler
import io.lanvira.wallet.webview.Result2
import kotlin.coroutines.resume
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import enhancement.p_2
import kotlinx.coroutines.CancellableContinuation
import app.log.ErrorLogger
import app.grid.trend.PerpGridMetricSpec
import kotlin.reflect.jvm.internal.impl.types.RawType
import app.grid.data.GridUpdateParams
import app.grid.track.GridTrackHelpers
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

/**
 * Single callback class whose behaviour is selected by [kind]; [target] is the
 * captured object the selected branch works on.
 */
class PerpGridMarketplaceDispatcher(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * A target or input that does not match the kind fails with ClassCastException; generic casts
     * check only the outer class, not the type arguments.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as MutableState<PerpGridMetricSpec>).value = input as PerpGridMetricSpec
                Unit
            }
            // The error is logged, then the waiting coroutine gets an empty list instead of the
            // exception.
            1 -> {
                ErrorLogger.logError(input as Throwable)
                (target as CancellableContinuation<List<Any?>>).resume(emptyList())
                Unit
            }
            // Draws the bitmap at the scope's origin at its own pixel size.
            2 -> {
                (input as DrawScope).drawImage((target as Bitmap).asImageBitmap())
                Unit
            }
            // Unlike kinds 0, 1, 2 and 5, this returns the called method's own result rather than
            // Unit.
            3 -> RealWebViewHandler.e(target as RealWebViewHandler, input as Result2<*>)
            4 -> (target as (KotlinType) -> Any).invoke(input as KotlinType).toString()
            // Writes the strategy id, then yes/no flags for optional settings alongside the plain
            // values.
            5 -> {
                val params = input as EventParams
                val update = target as GridUpdateParams
                params.put("strategy_id", update.strategyId)
                // Take profit counts as set if either price or rate is non-null, so a null price
                // with a rate of 0.05 still passes true.
                GridTrackHelpers.putGridParams(
                    params,
                    update.stopLoss != null,
                    update.leverage,
                    update.takeProfitPrice != null || update.takeProfitRate != null,
                    update.investment,
                    update.gridCount
                )
                Unit
            }
            else -> {
                // Reached for any kind outside 0 to 5, negatives included.
                val parts = target as ClassicSignatureParts
                val indexed = input as SignatureParts.TypeAndQualifiers
                // With skipRawTypes off, raw types fall through and are expanded like any other
                // type.
                if (parts.skipRawTypes) {
                    val type = indexed.type
                    if (type != null) {
                        // A non-KotlinType type stops the call here with IllegalArgumentException
                        // naming the type and its class.
                        require(type is KotlinType) {
                            "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                        }
                        // Raw types contribute no nested entries
                        if (type is RawType) {
                            return null
                        }
                    }
                }
                val type = indexed.type
                val qualifiers = indexed.qualifiers
                // Stays null when there is no type or no constructor, which differs from the empty
                // list returned for a constructor without parameters.
                var result: List<SignatureParts.TypeAndQualifiers>? = null
                if (type != null) {
                    val context = p_2
                    val constructor = context.u(type)
                    if (constructor != null) {
                        require(constructor is TypeConstructor) {
                            "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                        }
                        // zip stops at the shorter list, so with 2 parameters and 3 arguments only
                        // 2 entries come back.
                        val parameters = constructor.parameters
                        require(type is KotlinType) {
                            "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
                        }
                        // Pair each type parameter with its argument; star projections carry no type
                        result = parameters.zip(type.arguments) { parameter, argument ->
                            val argumentType = context.o(argument as TypeArgumentMarker)
                            if (argumentType == null) {
                                // The entry keeps the outer qualifiers unchanged because there is
                                // no argument type to read annotations from.
                                SignatureParts.TypeAndQualifiers(null, qualifiers, parameter as TypeParameterMarker)
                            } else {
                                // Outer qualifiers are combined with the argument type's own
                                // annotations through the resolver.
                                SignatureParts.TypeAndQualifiers(
                                    argumentType,
                                    parts.qualifierResolver().extractAndMerge(qualifiers, argumentType.annotations),
                                    parameter as TypeParameterMarker
                                )
                            }
                        }
                    }
                }
                result
            }
        }
    }
}
