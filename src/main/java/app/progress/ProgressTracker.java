/*
 * A contract that exposes progress and announcement-list UI state as StateFlows, plus start,
 * pause, stop, seekTo and label formatting.
 */
package app.progress;

import app.announcement2.AnnouncementListUIState;

import kotlinx.coroutines.flow.StateFlow;

public interface ProgressTracker {
    StateFlow<Integer> getProgress();

    StateFlow<AnnouncementListUIState> getState();

    String formatLabel(String str);

    void pause();

    void seekTo(long j);

    void start();

    void stop();
}
