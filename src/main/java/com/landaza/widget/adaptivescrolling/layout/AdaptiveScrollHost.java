package com.landaza.widget.adaptivescrolling.layout;

import android.view.View;
import android.view.ViewGroup;

import scrollstate.FragmentTouchState;
import scrollstate.ViewTouchState;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Host contract for layouts that need adaptive scrolling state and dispatching.
 *
 * <p>Implementations provide both the normal and alternate scroll-state handlers,
 * the current container type, and the current scroll-enabled flag. The nested
 * {@link ScrollDispatcher} picks the handler by container type before forwarding
 * child-view scroll state updates.</p>
 */
public interface AdaptiveScrollHost {
    /** Resets the scroll state. */
    void resetScroll();

    /** Returns whether child scrolling is currently enabled. */
    boolean isScrollEnabled();

    /** Returns the standard child scroll-state handler. */
    @NotNull
    ViewTouchState getScrollHelper();

    /** Returns the alternate child scroll-state handler. */
    @NotNull
    FragmentTouchState getAltScrollHelper();

    /** Returns the current container type selector. */
    int getContainerType();

    /** Stores the current container type selector. */
    void setContainerType(int containerType);

    /**
     * Static helper with no state: the handler is chosen again on every call, so a container type
     * change takes effect on the next dispatch.
     */
    final class ScrollDispatcher {
        /** Forwards the scroll callback target to the host's active scroll-state handler. */
        public static void dispatch(@NotNull AdaptiveScrollHost host,
                                    @NotNull Pair<? extends ViewGroup, ? extends Function1<? super View, Boolean>> pair) {
            // Container type 1001 uses the alternate handler
            if (host.getContainerType() == 1001) {
                // The enabled flag is read at dispatch time and passed along with the pair; any
                // other container type value goes to the standard handler below.
                host.getAltScrollHelper().update(host.isScrollEnabled(), pair);
            } else {
                host.getScrollHelper().update(host.isScrollEnabled(), pair);
            }
        }
    }
}
