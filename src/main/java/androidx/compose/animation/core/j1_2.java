package androidx.compose.animation.core;

import android.util.Log;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body.
 */
public final class j1_2 implements Function1 {
    public final int a;

    public j1_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 14:
                // One digest byte as two lower-case hex digits (SecureStore's hashed keys).
                return String.format(Locale.US, "%02x", (Byte) obj);
            case 10:
            case 27:
                // Callbacks with nothing to do: the font loader's completion and a column's draw
                // block (the Compose stand-in draws nothing).
                return Unit.INSTANCE;
            case 20: {
                // The session bracket block's observer: a non-empty list replaces the stored
                // brackets, as FavoritesObserver does.
                java.util.List brackets = (java.util.List) obj;
                if (brackets != null && !brackets.isEmpty()) {
                    app.market.data.MarketFlows.setFutureBrackets(brackets);
                }
                return Unit.INSTANCE;
            }
            case 26:
                // The restriction tip's terms link opens the terms page (as OnTermsClickAction).
                androidx.collection.c.p((android.content.Context) obj, "https://docs.exchange.example/about-us/terms-and-conditions");
                return Unit.INSTANCE;
            case 11:
                // The navigation host's back-stack-entry view model, over the entry's saved state.
                return new androidx.navigation.compose.a_2(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) obj));
            case 16:
                // Entering the remove-authenticator code screen slides it in toward the start.
                return androidx.compose.animation.e_2.a((androidx.compose.animation.e_2) obj, 4, i_2.c(0, 7, null));
            case 21:
            case 24:
                // An error of the drawing result or of a dialog's check is logged, not thrown.
                Log.w("j1_2", "Callback failed", (Throwable) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("j1_2: no callback of kind " + this.a);
        }
    }
}
