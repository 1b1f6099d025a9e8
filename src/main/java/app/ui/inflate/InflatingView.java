/*
 * Contract for a view that builds its content by inflating into a given parent.
 */
package app.ui.inflate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface InflatingView {
    void inflateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent);
}
