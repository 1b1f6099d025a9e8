package app.progress;

/** Implemented by the application component: hands out the app's ProgressTracker. */
public interface ProgressHolder {
    ProgressTracker getProgressTracker();
}
