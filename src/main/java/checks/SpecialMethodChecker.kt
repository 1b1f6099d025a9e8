/*
 * Picks the first matching CheckRule for a Java method and maps it to a CheckResult. No rule gives
 * NotApplicable, and the first failing check or a non-null custom result gives Invalid(false).
 * Otherwise the result is Valid. Subclasses supply the ordered rule list.
 */
package checks

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor

abstract class SpecialMethodChecker {
    abstract val checks: List<CheckRule>

    /**
     * Finds the first rule whose name, regex and name set match the method and runs its checks.
     */
    fun checkMethod(descriptor: JavaMethodDescriptor): CheckResult {
        // A null name, regex or names skips that criterion, and list order decides which rule
        // wins.
        val rule = checks.firstOrNull {
            val regex = it.regex

            (it.name == null || descriptor.name == it.name)
                    && (regex == null || regex.matches(descriptor.name.e())) && (it.names?.contains(descriptor.name) ?: true)
        } ?: return CheckResult.NotApplicable

        for (methodCheck in rule.checks) {
            // Only whether errorMessage is non-null matters, and the message text is dropped.
            methodCheck.errorMessage(descriptor) ?: continue

            return CheckResult.Invalid(false)
        }

        return if (rule.customCheck.invoke(descriptor) == null) CheckResult.Valid else CheckResult.Invalid(false)
    }
}
