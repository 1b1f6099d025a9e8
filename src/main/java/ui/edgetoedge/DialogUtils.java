/*
 * Shows dialog fragments by adding them through androidx.fragment.app.a_2 built on the given
 * fragment manager. Each show method first sets two private DialogFragment fields by reflection,
 * then adds the dialog under a tag. If any step throws, it retries the add without reflection and
 * logs, and a second failure is only logged. dpToPx converts using the system display metrics.
 */
package ui.edgetoedge;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velnenor.android.uikit.dialog.KitLoadingDialog;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class DialogUtils {
    /**
     * The int cast truncates, so 3 dp at density 2.75 gives 8.25 and becomes 8.
     * Resources.getSystem() ignores any configuration override of the app.
     */
    public static final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final void showDialogAllowStateLoss(@NotNull DialogFragment dialog, @NotNull FragmentManager fragmentManager, @NotNull String tag) {
        try {
            // flip the dialog's internal flags before adding it manually
            Field f = DialogFragment.class.getDeclaredField("n");
            f.setAccessible(true);
            f.set(dialog, false);
            Field m = DialogFragment.class.getDeclaredField("o");
            m.setAccessible(true);
            m.set(dialog, true);
            androidx.fragment.app.a_2 ft2 = new androidx.fragment.app.a_2(fragmentManager);
            ft2.e(0, dialog, tag, 1);
            ft2.o();
        } catch (Exception e) {
            try {
                androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fragmentManager);
                ft.e(0, dialog, tag, 1);
                ft.o();
            } catch (Exception exception) {
                Log.i("DialogFragment", "showAllowStateLoss error");
            }
            Log.i("DialogFragment", "reflect showAllowStateLoss error");
        }
    }

    /**
     * Same flow as showDialogAllowStateLoss, but with the fixed tag "loading" and ending in
     * m(true, true) instead of o().
     */
    public static final void showLoadingDialog(@NotNull KitLoadingDialog dialog, @NotNull FragmentManager fragmentManager) {
        try {
            // flip the dialog's internal flags before adding it manually
            Field f = DialogFragment.class.getDeclaredField("n");
            f.setAccessible(true);
            f.set(dialog, false);
            Field m = DialogFragment.class.getDeclaredField("o");
            m.setAccessible(true);
            m.set(dialog, true);
            androidx.fragment.app.a_2 ft2 = new androidx.fragment.app.a_2(fragmentManager);
            ft2.e(0, dialog, "loading", 1);
            ft2.m(true, true);
        } catch (Exception e) {
            try {
                androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fragmentManager);
                ft.e(0, dialog, "loading", 1);
                ft.m(true, true);
            } catch (Exception exception) {
                Log.i("DialogFragment", "showAllowStateLoss error");
            }
            Log.i("DialogFragment", "reflect showAllowStateLoss error");
        }
    }
}
