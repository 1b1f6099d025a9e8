// Stand-in for Flutter's view helpers, under the short names the app calls.
package io.flutter.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    public interface ViewVisitor {
        boolean run(View view);
    }

    /** Visits view and its descendants depth first; true as soon as the visitor returns true. */
    public static boolean traverseHierarchy(View view, ViewVisitor visitor) {
        if (view == null) {
            return false;
        }
        if (visitor.run(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (traverseHierarchy(group.getChildAt(i), visitor)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view has focus. */
    public static boolean a(View view) {
        return view.hasFocus();
    }

    /** Whether the view is an instance of one of the classes. */
    public static boolean b(Class<?>[] viewTypes, View view) {
        for (Class<?> type : viewTypes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
