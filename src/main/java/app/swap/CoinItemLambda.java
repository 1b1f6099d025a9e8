/*
 * Holds the arguments of one TokenComponents.coinIcon call, and coinIcon stores a fresh instance
 * on its scope after each run. invoke casts its first argument to Composer and calls coinIcon
 * again with the stored values.
 */
package app.swap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoinItemLambda implements Function2 {
    public final int changedFlags;
    public final int iconRes;
    public final int size;
    public final String text;

    public CoinItemLambda(String text, int iconRes, int size, int changedFlags) {
        this.text = text;
        this.iconRes = iconRes;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags gets bit 0 set before passing through com.google.firebase.b_2.p, whose
        // result becomes coinIcon's changed argument.
        TokenComponents.coinIcon(this.text, this.iconRes, this.size, composer, com.google.firebase.b_2.p(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
