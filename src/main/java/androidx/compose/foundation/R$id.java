package androidx.compose.foundation;

public final class R$id {
    /**
     * Assigned in a static block, so this is not a compile-time constant and callers read it at
     * run time.
     */
    public static final int compose_prefetch_scheduler;

    static {
        compose_prefetch_scheduler = 2131362398;
    }
}
