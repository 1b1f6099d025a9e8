package app.flag;

import app.json.LazyValueFactory;

import kotlin.Lazy;
import kotlin.i_2;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {
    @NotNull
    public static final Lazy lazyInstance;

    static {
        // Runs once, during class initialization, and is shared by every reader.
        lazyInstance = i_2.b(new LazyValueFactory(25));
    }
}
