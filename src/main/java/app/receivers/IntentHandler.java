/*
 * Declares a single onReceive callback taking a Context and an Intent.
 */
package app.receivers;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {

    public void onReceive(final Context context, final Intent intent);

}
