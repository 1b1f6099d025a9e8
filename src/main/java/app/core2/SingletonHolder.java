/*
 * Holds a single eagerly created shared instance and has no other members.
 */
package app.core2;

import org.jetbrains.annotations.NotNull;

/**
 * 单例持有者。
 */
public final class SingletonHolder {
    @NotNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
