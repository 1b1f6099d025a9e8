/*
 * Holds three untyped slots and an int variant. On invoke it casts the slots to the argument types
 * of one of five composable calls chosen by variant: 0 is LabelValueRow, 1 is FeatureHubContent, 2
 * is AnimatedNavigation.animatedNavHost, 3 is FavoriteList, and any other value is
 * SettingsComponents.BackHeader. The composer and an Integer arrive as the two invoke arguments,
 * and the Integer is only type-checked. A slot whose runtime type does not match its variant fails
 * with a ClassCastException when invoke runs, not at construction.
 */
package com.landaza.grid.perp.detail.tab;

import auth.AuthenticatorState;

import com.landaza.launcher.dex.feature.featurehub.FeatureHubDialogsKt;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubViewModel;

import app.compose.list.FavoriteListScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.lifecycle.AnimatedNavigation;

import app.compose4.SettingsComponents;

public final class ContentDispatcher implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The changed argument is accepted but not stored. The caller must pass the variant and the
     * slots in the order that the matching case reads them.
     */
    public ContentDispatcher(int changed, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores label in first and state in second, the reverse of the parameter order, because case
     * 2 reads the AuthenticatorState from second. changed is ignored and variant is fixed at 2.
     */
    public ContentDispatcher(AuthenticatorState state, String label, Function1 callback, int changed) {
        variant = 2;
        this.second = state;
        this.first = label;
        this.third = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    String label = (String) this.first;
                    String value = (String) this.second;
                    androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) this.third;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    ((Integer) o1).getClass();
                    // Only this case passes 385 to b_2.p. Every other case passes 1.
                    PerpDetailTabOrderPanelsKt.LabelValueRow(label, value, modifier, composer, com.google.firebase.b_2.p(385));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FeatureHubViewModel viewModel = (FeatureHubViewModel) this.first;
                    Function0 firstAction = (Function0) this.second;
                    Function0 secondAction = (Function0) this.third;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    ((Integer) o1).getClass();
                    FeatureHubDialogsKt.FeatureHubContent(viewModel, firstAction, secondAction, composer, com.google.firebase.b_2.p(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AuthenticatorState state = (AuthenticatorState) this.second;
                    String label = (String) this.first;
                    Function1 callback = (Function1) this.third;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    ((Integer) o1).getClass();
                    AnimatedNavigation.animatedNavHost(state, label, callback, composer, com.google.firebase.b_2.p(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List items = (List) this.first;
                    Function0 action = (Function0) this.second;
                    Function1 callback = (Function1) this.third;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    ((Integer) o1).getClass();
                    FavoriteListScreen.FavoriteList(items, action, callback, composer, com.google.firebase.b_2.p(1));
                    return Unit.INSTANCE;
                }
            // Variant 4 and any other unlisted number, including negative values, fall through to
            // BackHeader.
            default:
                {
                    String title = (String) this.first;
                    Function0 onBack = (Function0) this.second;
                    androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) this.third;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    ((Integer) o1).getClass();
                    SettingsComponents.BackHeader(title, onBack, modifier, composer, com.google.firebase.b_2.p(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
