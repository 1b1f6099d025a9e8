package app.receivers;

/**
 * A part of the main screen that is handed the screen's activity ({@link ActivityHolder#activity})
 * when the screen builds its components.
 */
public interface ActivityProvider {
}
