package app.startup2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide record that CrashHandler updates before it hands an uncaught crash on to the
 * previous handler, which usually ends the process. onCrash marks that such a crash happened.
 */
public final class AgentStore {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final AtomicBoolean crashed = new AtomicBoolean(false);

        public final void onCrash() {
            crashed.set(true);
        }
    }
}
