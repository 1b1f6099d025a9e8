// Stand-in for the view-binding property delegate's helper under its short name: hands on to the
// served library's getRootView (the dialog's view with the given id, else the fragment's view).
package a4;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class a_2 {
    public static View a(DialogFragment fragment, int viewBindingRootId) {
        return UtilsKt.getRootView(fragment, viewBindingRootId);
    }
}
