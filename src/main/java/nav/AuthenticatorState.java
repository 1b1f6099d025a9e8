package nav;

import android.content.Context;

/** The flows' navigation controller under the name these screens use: see {@link auth.AuthenticatorState}. */
public class AuthenticatorState extends auth.AuthenticatorState {
    public AuthenticatorState(Context context) {
        super(context);
    }
}
