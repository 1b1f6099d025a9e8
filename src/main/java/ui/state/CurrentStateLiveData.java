package ui.state;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

/**
 * The static instance starts null; readers must check it before use. It carries a Boolean: the spot market list
 * (its one user) reads false as "no longer scrolling".
 */
public final class CurrentStateLiveData extends MutableLiveData<Boolean> {
    @Nullable
    public static CurrentStateLiveData instance;
}
