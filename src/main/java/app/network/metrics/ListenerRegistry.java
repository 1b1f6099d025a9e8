/*
 * Process-wide list of no-argument listeners; CopyOnWriteArrayList lets it be iterated while other
 * threads add or remove entries.
 */
package app.network.metrics;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {

    public interface Listener {

        void onEvent( );
    }

    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
}
