/*
 * Four logging levels, whose ordinals follow the order NONE, BASIC, HEADERS, BODY.
 */
package com.teltevo.interceptor;

public enum HttpLoggingInterceptor$Level {
    NONE,
    BASIC,
    HEADERS,
    BODY;
}
