package app.receivers;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A part of the main screen that is handed the screen's activity ({@link ActivityHolder#activity})
 * when the screen builds its components, and follows the screen's lifecycle.
 */
public interface ActivityProvider extends DefaultLifecycleObserver {
}
