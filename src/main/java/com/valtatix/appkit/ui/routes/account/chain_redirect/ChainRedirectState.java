/*
 * Marker hierarchy with two nested subclasses, Primary and Secondary, each exposing a static
 * INSTANCE and carrying no fields or behaviour beyond its type.
 */
package com.valtatix.appkit.ui.routes.account.chain_redirect;

import org.jetbrains.annotations.NotNull;

public abstract class ChainRedirectState {

    public static final class Primary extends ChainRedirectState {
        @NotNull
        public static final Primary INSTANCE = new Primary();
    }

    public static final class Secondary extends ChainRedirectState {
        @NotNull
        public static final Secondary INSTANCE = new Secondary();
    }
}
