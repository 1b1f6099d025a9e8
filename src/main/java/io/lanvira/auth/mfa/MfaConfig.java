package io.lanvira.auth.mfa;

import androidx.appcompat.widget.w_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MfaConfig {
    /**
     * Tells the listener that MFA is required for user. This config carries no listener (see
     * toString), so there is no one to tell.
     */
    public void onMfaRequired(@NotNull io.lanvira.auth.User user) {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Any MfaConfig equals any other, because the non-identical branch only checks the type.
        if (this != other) {
            if (!(other instanceof MfaConfig)) {
                return false;
            }
            kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        // This always reports listener=null and a zero timeout.
        String timeout = kotlin.time.a_2.m(0L);
        return w_2.p("MfaConfig(listener=null, timeout=", timeout, ")");
    }
}
