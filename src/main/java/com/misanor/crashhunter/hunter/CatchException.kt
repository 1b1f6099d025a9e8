package com.misanor.crashhunter.hunter

/**
 * <pre>
 *
 *     desc   : 捕捉异常
 *
 * </pre>
 */
data class CatchException(
    val exceptionClassName: String? = null,
    val message: String? = null,
    val classNameForClassStack: String? = null,
    val methodName: String? = null
) {
    /** The class whose stack frame must match, as the interceptors read it. */
    val className: String? get() = classNameForClassStack
}
