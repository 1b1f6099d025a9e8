package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps an activity's view-model creation extras while the activity lives; the activity fills it
 * in onCreate (when it still needs them) and clears it in onDestroy.
 */
public class ExtrasHolder {
    public CreationExtras extras;

    public boolean needsExtras() {
        return extras == null;
    }

    public boolean isAvailable() {
        return needsExtras();
    }
}
