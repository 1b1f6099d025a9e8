/*
 * Mutable holder for a nullable Timer, which the countdown runnable cancels when it fires.
 */
package com.landaza.futures.common.utils;

import java.util.Timer;

import org.jetbrains.annotations.Nullable;

public final class CountdownState {

    @Nullable
    public Timer timer;
}
