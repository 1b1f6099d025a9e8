// Stand-in for Hilt's SavedStateHandleHolder under its R8 name `i50.f_2`: keeps an activity's
// view-model creation extras (field a) while the activity lives, as managers.ExtrasHolder does.
package i50;

import androidx.lifecycle.viewmodel.CreationExtras;

public class f_2 {
    public CreationExtras a;

    /** Whether the holder still needs the extras (none stored yet). */
    public boolean a() {
        return a == null;
    }
}
