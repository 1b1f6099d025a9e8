// Stand-in for Sentry Android's user feedback dialog under the short name the code uses
// (sentry-android-core is not served here): a plain AlertDialog, shown by the app's posted task.
package io.sentry.android.core;

import android.app.AlertDialog;
import android.content.Context;

public class g1_2 extends AlertDialog {
    public g1_2(Context context) {
        super(context);
    }
}
