/*
 * Adapts a no-argument function to Runnable so it can run wherever a Runnable is expected. Both
 * case ids invoke the function in the same way, so the id does not change the behaviour.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import kotlin.jvm.functions.Function0;

public final class c implements Runnable {
    public final Function0 b;
    public final int a;

    public c(Function0 function0, int caseId) {
        this.a = caseId;
        this.b = function0;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                this.b.invoke();
                break;
            default:
                this.b.invoke();
                break;
        }
    }
}
