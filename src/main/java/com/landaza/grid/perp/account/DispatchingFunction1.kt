/*
 * Runs one of several unrelated callbacks behind a single Function1, chosen by the integer kind,
 * with target and the argument cast to whatever that branch expects. Kinds 0–2 pass results on: a
 * balance list goes to the activity's margin view model, a list resumes a suspended continuation,
 * or an error cancels a job. Kinds 3–5 return values: a web view handler result, an equality-style
 * test, and a method filter. Any other kind falls through to a name lookup on target.
 */
package com.landaza.grid.perp.account

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import io.lanvira.sdk.webview.RealWebViewHandler
import io.lanvira.wallet.webview.Result2
import java.util.concurrent.CancellationException
import javamodel.ClassElement
import javamodel.ClassifierTypeElement
import javamodel.MethodElement
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2
import kotlin.reflect.jvm.internal.impl.name.c
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

class DispatchingFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // The when has no else branch, so kinds outside 0–5 continue to the code after it.
        when (kind) {
            0 -> {
                // A null list is passed to setBalances as an empty list.
                val item = p0 as List<Nothing>?
                (target as PerpGridAccountActivity)
                    .adjustMarginViewModel.setBalances(item ?: emptyList())
                return Unit
            }
            1 -> {
                val item = p0 as List<*>?
                (target as CancellableContinuation<Any?>).resumeWith(Result.success(item))
                return Unit
            }
            2 -> {
                val error = p0 as Throwable?
                if (error != null) {
                    (target as Job).cancel(CancellationException(error.message))
                }
                return Unit
            }
            3 -> {
                val message = p0 as Result2<*>
                return RealWebViewHandler
                    .e(target as RealWebViewHandler, message)
            }
            4 -> {
                val other = p0 as c
                // True only when other.a.c() is false and other.b() equals target under ==.
                return !other.a.c() && other.b() == target
            }
            5 -> {
                // Rejects interface methods that mirror Object's toString, hashCode and equals.
                val function = p0 as MethodElement
                // Methods that target's b check rejects are excluded before any name test.
                if (!(target as a_2).b(function)) {
                    return false
                }
                val containingClass = function.containingClass()
                // Methods of a class that is not an interface are accepted without name checks.
                if (!containingClass.klass.isInterface) {
                    return true
                }
                if (function.name.e() == "hashCode" && function.valueParameters().isEmpty()) {
                    return false
                }
                if (
                    function.name.e() == "toString" &&
                    function.valueParameters().isEmpty()
                ) {
                    return false
                }

                // Only equals with exactly one parameter whose class resolves to java.lang.Object
                // matches, so equals(String) is kept. A null anywhere in the chain gives false,
                // which also keeps the method.
                val isEqualsMethod =
                    function.name.e() == "equals" &&
                        function.valueParameters().singleOrNull()
                            ?.type
                            ?.let { type ->
                                val fqName =
                                    (type as? ClassifierTypeElement)
                                        ?.classifier()
                                        ?.let { classifier
                                            ->
                                            (classifier
                                                    as? ClassElement)
                                                ?.fqName()
                                        }


                                fqName
                                    ?.a
                                    ?.a ==
                                    "java.lang.Object"
                            } == true

                return !isEqualsMethod
            }
        }
        // Reached only for kinds other than 0–5.
        val name = p0 as f_2
        return (target as i_2)
            .J(name)
    }
}
