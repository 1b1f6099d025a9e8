/*
 * Single-method interface whose a returns a nullable Object.
 */
package io.ktor.http.content;

import org.jetbrains.annotations.Nullable;

public interface g_2 {
    @Nullable
    Object a();
}
