/*
 * Supplies Kotlin Flow streams of bounds, visible bounds and GuideData.Location states, each
 * selected by a GuideData class.
 */
package app.ui3;

import android.graphics.Rect;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface RectStreamSource {
    @NotNull
    Flow<Rect> observeBounds(@NotNull Class<? super GuideData> cls);

    @NotNull
    Flow<GuideData.Location> observeStates(@NotNull Class<? super GuideData> cls);

    @NotNull
    Flow<Rect> observeVisibleBounds(@NotNull Class<? super GuideData> cls);
}
