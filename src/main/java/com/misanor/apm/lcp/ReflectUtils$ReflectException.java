/*
 * Defines an unchecked exception for reflection failures, built from a message, a cause or both,
 * so callers need not declare it in throws clauses.
 */
package com.misanor.apm.lcp;

/**
 * 反射异常定义
 *
 */
public class ReflectUtils$ReflectException extends RuntimeException {

    private static final long serialVersionUID = 858774075258496016L;

    public ReflectUtils$ReflectException(String message) {
        super(message);
    }

    public ReflectUtils$ReflectException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReflectUtils$ReflectException(Throwable cause) {
        super(cause);
    }
}
