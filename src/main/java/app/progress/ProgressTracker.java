package app.progress;

import app.announcement2.AnnouncementListState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Progress and state are exposed as StateFlow, next to start, pause, stop and seek controls.
 */
public interface ProgressTracker {
    StateFlow<Integer> getProgress();

    StateFlow<AnnouncementListState> getState();

    String formatLabel(String str);

    void pause();

    void seekTo(long j);

    void start();

    void stop();
}
