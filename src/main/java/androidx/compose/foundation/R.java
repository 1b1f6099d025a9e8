package androidx.compose.foundation;

public final class R {
    private R() {}

    public static final class id {
        /**
         * Assigned in a static block, so this is not a compile-time constant and callers read it at
         * run time.
         */
        public static final int compose_prefetch_scheduler;
    
        static {
            compose_prefetch_scheduler = 2131362398;
        }
    }
    public static final class string {
        public static final int androidx_compose_foundation_autofill = 2131951751;
        public static final int tooltip_description = 2131954748;
        public static final int tooltip_label = 2131954749;
    }
}
