package com.landaza.compose;

public final class R$string {
    /**
     * Label ids for the pull, refreshing and release refresh states.
     */
    public static final int cptr_pull_to_refresh = 2131951936;
    public static final int cptr_refreshing = 2131951937;
    public static final int cptr_release_to_refresh = 2131951938;
}
