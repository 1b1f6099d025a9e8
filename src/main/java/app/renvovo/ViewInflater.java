/*
 * Contract for producing a view from a layout id and delivering it through a callback, so an
 * implementation may inflate immediately or later.
 */
package app.renvovo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewInflater {
    void inflate(@NotNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, @NotNull Function1<? super View, Unit> callback);
}
