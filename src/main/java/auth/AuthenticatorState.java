package auth;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The navigation controller of the account and authenticator flows: AndroidX's NavHostController
 * with the names these flows call it by.
 */
public class AuthenticatorState extends NavHostController {
    /** The controller's navigators and graph, as a nav host's setup reaches them. */
    public final Core core = new Core();

    /** The graph inflater, made on first use. */
    public final Lazy<NavInflater> lazyInflater = LazyKt.lazy(this::getNavInflater);

    public final class Core {
        public Navigators getNavigators() {
            return new Navigators();
        }

        public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
            AuthenticatorState.this.setGraph(graph, startDestinationArgs);
        }
    }

    /** The controller's navigator provider, as the nav host's setup adds its navigators to it. */
    public final class Navigators {
        public void add(Navigator<? extends NavDestination> navigator) {
            getNavigatorProvider().addNavigator(navigator);
        }
    }

    public AuthenticatorState(Context context) {
        super(context);
    }

    /** Ties the back stack to the lifecycle of the screen that hosts it. */
    public void attachOwner(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public void attach(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public void attachViewModelStore(ViewModelStore store) {
        setViewModelStore(store);
    }

    /** Back to the previous destination; false when there is none. */
    public boolean goBack() {
        return popBackStack();
    }

    /** The host left the screen: system back no longer goes to this controller. */
    public void clear() {
        enableOnBackPressed(false);
    }
}
