package ui.state;

import androidx.lifecycle.MutableLiveData;

import app.registry.OrderedMapHolder;

import org.jetbrains.annotations.Nullable;

/**
 * The static instance starts null; readers must check it before use.
 */
public final class CurrentStateLiveData extends MutableLiveData<OrderedMapHolder> {
    @Nullable
    public static CurrentStateLiveData instance;
}
