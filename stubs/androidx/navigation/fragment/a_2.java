// Stand-in for AndroidX Navigation's FragmentNavigator under the short name the code uses: the served
// navigator, with n() for its verbose-logging check and a_3 for its entry-clearing view model.
package androidx.navigation.fragment;

import android.content.Context;
import android.util.Log;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigator;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Navigator.Name("fragment")
public class a_2 extends FragmentNavigator {
    public a_2(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
    }

    /** Whether verbose navigation logging is on. */
    public static boolean n() {
        return Log.isLoggable("FragmentManager", Log.VERBOSE) || Log.isLoggable("FragmentNavigator", Log.VERBOSE);
    }

    /** The view model whose clearing completes the fragment's pending transition. */
    public static final class a_3 extends ViewModel {
        public WeakReference<Function0<Unit>> a;

        @Override
        protected void onCleared() {
            super.onCleared();
            Function0<Unit> completeTransition = a == null ? null : a.get();
            if (completeTransition != null) {
                completeTransition.invoke();
            }
        }
    }
}
