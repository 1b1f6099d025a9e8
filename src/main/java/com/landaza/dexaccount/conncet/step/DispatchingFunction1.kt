/*
 * Adapts one Function1 to several unrelated callbacks, and the fixed kind picks which branch every
 * call on an instance runs. Each branch casts target and p1 to the types it needs, so an instance
 * built with a kind that does not match the runtime types throws ClassCastException on its first
 * call. Some branches only cause a side effect, such as resuming a coroutine or pushing balances
 * into view models, and return Unit or null. Others compute a Boolean or a type from compiler
 * descriptors. Every kind outside 0 to 5 falls into the last branch.
 */
package com.landaza.dexaccount.conncet.step

import com.landaza.grid.perp.PerpGridContainerFragment
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import io.lanvira.sdk.webview.RealWebViewHandler
import kotlinx.coroutines.CancellableContinuation
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as y0_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as e0_2
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as p1_2

// A Function1 whose behaviour is selected by [kind].
class DispatchingFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // p1 may be any Number, and toInt truncates it, so 2.9 reads index 2; an index
                // outside the list throws IndexOutOfBoundsException.
                val index = p1 as Number
                val list = target as List<*>
                list[index.toInt()]
                null
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>?
                val fragment = target as PerpGridContainerFragment
                // A null list clears the trade balances to empty but leaves the adjust-margin view
                // model unchanged.
                fragment.tradeViewModel._balances.value = list ?: emptyList()
                if (list != null) {
                    val value = fragment.adjustMarginViewModel
                    (value as PerpGridAdjustMarginViewModel).setBalances(list)
                }
                Unit
            }
            2 -> {
                val list = p1 as List<*>?
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<List<*>?>
                // A null list is passed through as a successful null result rather than an
                // exception.
                continuation.resumeWith(Result.success(list))
                Unit
            }
            3 -> {
                val payload = p1 as io.lanvira.wallet.webview.Result2<*>
                val handler = target as RealWebViewHandler
                // The result of this static call becomes the branch's return value.
                RealWebViewHandler.e(handler, payload)
            }
            4 -> {
                val owner = target as kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
                val type: e0_2 = p1 as p1_2
                // Error types give false without looking at their classifier. Otherwise the result
                // is true only when the classifier is a type parameter whose containing
                // declaration is not owner.
                val result = if (!kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError(type)) {
                    val classifier = type.constructor.declarationDescriptor
                    classifier is y0_2 && classifier.containingDeclaration != owner
                } else {
                    false
                }
                result
            }
            5 -> {
                // parameter.index selects the receiver's value parameter; an index past their end throws.
                val parameter = target as ValueParameterDescriptor
                val receiver = p1 as CallableMemberDescriptor
                // The result is the type of the same-position parameter in receiver, which maps a
                // parameter of one member onto its counterpart in another.
                receiver.valueParameters[parameter.index].type
            }
            else -> {
                // The check uses reference identity (===), so an equal but distinct descriptor
                // gives false.
                val descriptor = p1 as CallableMemberDescriptor
                descriptor.containingDeclaration === target as kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
            }
        }
    }


}
