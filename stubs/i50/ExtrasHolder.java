// Stand-in for Hilt's SavedStateHandleHolder under the name `i50.ExtrasHolder`: keeps an activity's
// view-model creation extras while the activity lives, as managers.ExtrasHolder does.
package i50;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ExtrasHolder {
    public CreationExtras creationExtras;

    /** Whether the holder can take the extras (none stored yet). */
    public boolean isValid() {
        return creationExtras == null;
    }
}
