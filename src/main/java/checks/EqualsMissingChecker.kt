/*
 * Decides whether an equals function is acceptable, returning null when it is and a message
 * otherwise. The function passes when its owner, or the owner of any function it overrides,
 * matches r_2.a_2.a under m_2.b, or when it fits a single-parameter form tied to the owner's o()
 * type.
 */
package checks

import app.builtins.m_2
import app.builtins.r_2
import ja0.c
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.s_2
import z90.h_2

/**
 * Returns an error message for an `equals` function that overrides nothing from `Any`,
 * or null when the function is acceptable.
 */
object EqualsMissingChecker : (Any?) -> String? {
    override fun invoke(function: Any?): String? {
        // The cast throws for null or for any argument that is not an s_2, so callers must pass an
        // s_2.
        val descriptor = function as s_2

        val owner = descriptor.d_5()
        if (owner is ClassDescriptor && m_2.b(owner, r_2.a_2.a)) return null
        // One match among the functions from l() is enough to accept.
        if (descriptor.l().any {
                val overriddenOwner = it.d_5()
                overriddenOwner is ClassDescriptor && m_2.b(overriddenOwner, r_2.a_2.a)
            }) return null

        // A typed equals(other): Boolean declared in the containing class is accepted as well
        (descriptor.d_5() as? ClassDescriptor)?.takeIf { h_2.e(it) }?.let<ClassDescriptor, Unit> { dataClass ->
            val defaultType = dataClass.o() ?: return@let
            // If either value is missing, the form check ends without accepting, and control falls
            // through to the message.
            val first = c.o(defaultType) ?: return@let
            val returnType = descriptor.returnType
            // Every condition must hold. For example, a second parameter makes f().size 2, so the
            // function is rejected here.
            if (returnType != null &&
                    descriptor.name == OperatorNameConventions.EQUALS &&
                    (m_2.B(returnType, r_2.a_2.h) || m_2.E(returnType)) &&
                    descriptor.f().size == 1 &&
                    c.o(descriptor.f()[0].type) == first &&
                    descriptor.r0().isEmpty() &&
                    descriptor.J() == null) {
                return null
            }
        }

        return buildString {
            append("must override ''equals()'' in Any")
            // The suffix is added only when h_2.e accepts the owner. Otherwise the message ends
            // after "in Any".
            if (h_2.e(descriptor.d_5())) {
                // Renders the owner's o() type through c.o so the suggested signature names a
                // concrete parameter type.
                val rendered = kotlin.reflect.jvm.internal.impl.renderer.c.b.X(c.o((descriptor.d_5() as ClassDescriptor).o()))
                append(" or define ''equals(other: $rendered): Boolean''")
            }
        }
    }

}
