/*
 * Adapts three composable calls to a two-argument function chosen by kind. Kind 0 calls
 * ErrorProperties.show with a Boolean and three callbacks. Kind 1 calls CoinSelectDialog with a
 * list, a selected string and a select callback. Any other kind calls SwapScreens.usdfTipText with
 * three strings. The three Object fields are cast to each branch's types only when invoke runs, so
 * a wrong type fails there with ClassCastException.
 */
package com.landaza.futures.preference;

import java.util.List;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;

import app.ellezo.ElleZoComposablesKt;
import app.swap.SwapScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequestParams implements Function2 {
    public final int kind;
    public final Object first;
    public final Function0 onAction;
    public final Object second;
    public final Object third;

    /**
     * This constructor always sets kind 0. Its parameter types match the casts in that branch: a
     * Boolean first and Function0 for second and third.
     */
    public RequestParams(Boolean first, Function0 onAction, Function0 second, Function0 third, int changed) {
        this.kind = 0;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.third = third;
    }

    /**
     * Here the caller picks kind. With kind 1, first must be a List and third a Function1. With
     * any other kind except 0, first and third must be Strings.
     */
    public RequestParams(Object first, String second, Object third, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                final Boolean hasRequestPermissions = (Boolean) this.first;
                final Function0 buttonText = (Function0) this.second;
                final Function0 tip = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ErrorProperties.show(hasRequestPermissions, this.onAction, buttonText, tip, composer, b_2.p(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final List coinOptions = (List) this.first;
                final String selectedCoin = (String) this.second;
                final Function1 onSelect = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Only this branch passes 3073 to b_2.p. The other two pass 1.
                ElleZoComposablesKt.CoinSelectDialog(coinOptions, selectedCoin, onSelect,
                        this.onAction, composer, b_2.p(3073));
                return Unit.INSTANCE;
            }
            default: {
                final String usdfTip = (String) this.first;
                final String pointsEarnedText = (String) this.second;
                final String totalPointsText = (String) this.third;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SwapScreens.usdfTipText(usdfTip, pointsEarnedText, totalPointsText, this.onAction, (androidx.compose.runtime.k_2) composer,
                        b_2.p(1));
                return Unit.INSTANCE;
            }
        }
    }
}
