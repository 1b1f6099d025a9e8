package managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** The component of one fragment (see {@link Components}), and the context helpers its screens use. */
public class ComponentManager2 {
    public final Fragment fragment;

    public ComponentManager2(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        return Components.componentFor(fragment);
    }

    /** The activity a context belongs to, through its wrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The context under the fragment's context wrappers. */
    public static Context unwrapContext(Context context) {
        Context c = context;
        while (c instanceof HiltContextWrapper) {
            c = ((HiltContextWrapper) c).getBaseContext();
        }
        return c;
    }
}
