package component.host;

import androidx.compose.runtime.r3_2;

import org.jetbrains.annotations.NotNull;

/**
 * The host calls setIndex with the component's map key before attachTo.
 */
public interface Component {
    void attachTo(@NotNull ComponentHost<r3_2> componentHost);

    void release();

    int getViewId();

    void setIndex(int i);

    /**
     * Reloads what the component shows (the market-detail pages call it on pull-to-refresh); a
     * component with nothing of its own to reload keeps this.
     */
    default void refresh() {
    }
}
