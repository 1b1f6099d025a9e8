package ui.callback;

import androidx.lifecycle.LifecycleOwner;

import com.landaza.util.model.CachedLiveData;

public interface PanelController {
    void observeLifecycle(LifecycleOwner lifecycleOwner);

    void setCollapsed(boolean collapsed);

    CachedLiveData getState();

    void reset();

    void setVisible(boolean visible);

    void setStep(int step, boolean fromBackInvoked);

    CachedLiveData getPrimary();

    CachedLiveData getSecondary();

    /**
     * Static fallbacks that act on the controller passed in rather than on state of their own.
     */
    final class Defaults {
        public static void hideDefault(PanelController controller) {
            controller.setCollapsed(false);
        }

        // defaultCount is a bit mask: 2 takes 0 for the step, 1 takes false for the flag.
        public static void applyDefaults(PanelController controller, boolean fromBackInvoked, int count, int defaultCount) {
            // With defaultCount 3 both bits are set and the call becomes setStep(0, false); with
            // 0, count and fromBackInvoked pass through unchanged.
            controller.setStep((defaultCount & 2) != 0 ? 0 : count, (defaultCount & 1) != 0 ? false : fromBackInvoked);
        }

        public static void collapseDefault(PanelController controller) {
            controller.setVisible(false);
        }
    }

    /** Refreshes a panel by stepping it with applyDefaults' rule (same bit mask). */
    final class Refresher {
        public static void refresh(PanelController controller, boolean fromBackInvoked, int count, int defaultCount) {
            Defaults.applyDefaults(controller, fromBackInvoked, count, defaultCount);
        }
    }
}
