package app.flag;

import app.json.LazyValueFactory;

import kotlin.h_2;
import kotlin.i_2;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {
    @NotNull
    public static final h_2 lazyInstance;

    static {
        // Runs once, during class initialization, and is shared by every reader.
        lazyInstance = i_2.b(new LazyValueFactory(25));
    }
}
