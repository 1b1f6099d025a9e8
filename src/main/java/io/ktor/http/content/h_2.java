/*
 * Holds one shared instance of itself in a, created at class initialization.
 */
package io.ktor.http.content;

import org.jetbrains.annotations.NotNull;

public final class h_2 {
    @NotNull
    public static final h_2 a = new h_2();
}
