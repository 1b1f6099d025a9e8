package ui.state;

import androidx.lifecycle.g0_2;

import app.registry.OrderedMapHolder;

import org.jetbrains.annotations.Nullable;

/**
 * The static instance starts null; readers must check it before use.
 */
public final class CurrentStateLiveData extends g0_2<OrderedMapHolder> {
    @Nullable
    public static CurrentStateLiveData instance;
}
