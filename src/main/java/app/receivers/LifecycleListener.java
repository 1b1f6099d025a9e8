/*
 * Adds nothing beyond DefaultLifecycleObserver's inherited default lifecycle callbacks.
 */
package app.receivers;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleListener extends DefaultLifecycleObserver {}
