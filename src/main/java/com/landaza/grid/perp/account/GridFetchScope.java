/*
 * Immutable value holding a refresh tick, an account epoch and a login flag. equals and hashCode
 * use all three fields, so two scopes differ as soon as the tick moves. toClearSignature keeps
 * only the epoch and the login flag, which lets a caller tell a plain refresh apart from an
 * account change.
 */
package com.landaza.grid.perp.account;

import androidx.compose.animation.y0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridFetchScope {
    public final int tick;
    public final boolean loggedIn;
    public final int accountEpoch;

    /**
     * The parameter order (tick, accountEpoch, loggedIn) is not the field order, so callers must
     * pass the epoch second.
     */
    public GridFetchScope(int tick, int accountEpoch, boolean loggedIn) {
        this.tick = tick;
        this.loggedIn = loggedIn;
        this.accountEpoch = accountEpoch;
    }

    /**
     * The part of the scope that names the account: the epoch and the login flag, not the refresh
     * tick. Lists keyed on it are fetched again only when the account changes.
     */
    @NotNull
    public final kotlin.Pair<Integer, Boolean> toClearSignature() {
        // Example: scopes (tick=5, epoch=2, true) and (tick=6, epoch=2, true) are not equal, but
        // both give the pair (2, true).
        return new kotlin.Pair<>(this.accountEpoch, this.loggedIn);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GridFetchScope)) {
            return false;
        }
        GridFetchScope gridFetchScope = (GridFetchScope) o;
        // The tick takes part in equality, so each new tick makes a new, unequal scope even for
        // the same account.
        if (this.tick != gridFetchScope.tick) {
            return false;
        }
        if (this.loggedIn != gridFetchScope.loggedIn) {
            return false;
        }
        if (this.accountEpoch != gridFetchScope.accountEpoch) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.tick;
        // The hash is built from the same three fields that equals compares, so equal scopes hash
        // alike.
        return Integer.hashCode(this.accountEpoch) + y0_2.a(Integer.hashCode(i) * 31, 31, this.loggedIn);
    }

    @Override
    @NotNull
    public final String toString() {
        return androidx.appcompat.widget.a_2.r(new StringBuilder("GridFetchScope(tick=").append(this.tick).append(", loggedIn=").append(this.loggedIn).append(", accountEpoch="), this.accountEpoch, ")");
    }
}
