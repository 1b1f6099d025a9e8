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
    val className: String? = null,
    val methodName: String? = null
)
