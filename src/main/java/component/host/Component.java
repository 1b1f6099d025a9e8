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
}
