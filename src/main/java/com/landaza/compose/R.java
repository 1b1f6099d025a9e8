package com.landaza.compose;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int arrow = 2131230907;
        /**
         * Assigned in the static block, so it is not inlined at compile time.
         */
        public static final int icon_error;
        public static final int refreshing = 2131232045;
    
        static {
            icon_error = 2131231669;
        }
    }
    public static final class id {
        /**
         * Not a constant expression; the static block supplies the value at class load.
         */
        public static final int composeContainer;
    
        static {
            composeContainer = 2131362393;
        }
    }
    public static final class layout {
        /**
         * Both ids come from the static block, so callers read them at run time.
         */
        public static final int compose_container;
        public static final int compose_container_wrap;
    
        static {
            compose_container = 2131558463;
            compose_container_wrap = 2131558464;
        }
    }
    public static final class string {
        /**
         * Label ids for the pull, refreshing and release refresh states.
         */
        public static final int cptr_pull_to_refresh = 2131951936;
        public static final int cptr_refreshing = 2131951937;
        public static final int cptr_release_to_refresh = 2131951938;
    }
}
