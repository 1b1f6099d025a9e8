/*
 * Contract for answering a request named by a string code, with an optional callback that receives
 * a boolean outcome.
 */
package app.provider2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultListener {
    void respond(@NotNull String requestCode, @Nullable Function1<? super Boolean, Unit> callback);
}
