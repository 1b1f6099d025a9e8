package androidx.compose.foundation.text;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

/**
 * Function2 that selects its action by tag a. Tag 3 is the save side of the NavController saver
 * (androidx.navigation.compose.r_2): invoked with (saver scope, controller), it returns the
 * controller's saved state, which t_2 tag 0 restores.
 */
public final class t3_2 implements Function2 {
    public final int a;

    public t3_2(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object obj) {
        switch (this.a) {
            default:
                return ((NavHostController) obj).saveState();
        }
    }
}
