/*
 * Acts as a two-argument callback taking a string and an exception. The string is unused, and a
 * non-null exception is sent to LoganLogger as non-fatal under the tag "FirebaseLogger".
 */
package com.landaza.util;

import app.log.LoganLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class FirebaseErrorLogger implements Function2 {
    @NotNull
    public static final FirebaseErrorLogger INSTANCE = new FirebaseErrorLogger();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Exception exc = (Exception) obj2;
        if (exc != null) {
            LoganLogger.logNonFatal("FirebaseLogger", exc);
        }
        return Unit.INSTANCE;
    }
}
