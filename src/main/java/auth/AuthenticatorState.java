package auth;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavHostController;

/**
 * The navigation controller of the account and authenticator flows: AndroidX's NavHostController
 * with the names these flows call it by.
 */
public class AuthenticatorState extends NavHostController {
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
