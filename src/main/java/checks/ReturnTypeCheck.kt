/*
 * Checks that a Java method's g value equals the type the provider takes from the method's e
 * value. The three nested objects supply the Unit, Boolean and Int types, and the description is
 * built once from the type name.
 */
package checks

import app.builtins.m_2
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.e
import kotlin.reflect.jvm.internal.impl.types.e0_2

sealed class ReturnTypeCheck(
    typeName: String,
    private val provider: (m_2) -> e0_2
) : MethodCheck {
    override val description: String = "must return $typeName"

    override fun matches(function: JavaMethodDescriptor): Boolean {
        // The provider is called again on each match, and the result is compared with equals.
        return function.g == provider.invoke(function.e)
    }

    internal object UnitReturnCheck : ReturnTypeCheck("Unit", m_2::getUnitType)

    internal object BooleanReturnCheck : ReturnTypeCheck("Boolean", m_2::getBooleanType)

    internal object IntReturnCheck : ReturnTypeCheck("Int", m_2::getIntType)
}
