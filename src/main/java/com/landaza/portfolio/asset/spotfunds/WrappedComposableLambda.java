/*
 * Packs two unrelated composable calls into one Function2. The constructor used sets type, and
 * invoke switches on it to call either SpotFundsActions.showBalanceRow with four strings and a
 * graphics value, or DepositContentKt.AssetSummary with a deposit state and four callbacks. Both
 * shapes share the five Object fields, which invoke casts back.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h0_2;

import deposit.DepositContentKt;
import deposit.DepositUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedComposableLambda implements Function2 {
    // Selects which composable is invoked: 0 for the balance row, 1 for the asset summary
    public final int type;
    /**
     * What each slot holds depends on type: for 0, the four strings in order; for 1, the
     * DepositUiState and then the first three callbacks.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Despite its name, this holds the fifth constructor argument: the h0_2 value for type 0, and
     * the fourth callback for type 1.
     */
    public final Object first;
    /**
     * For type 0 it is the constructor's last int, passed as-is as the trailing argument of
     * showBalanceRow; for type 1 it is ORed with 1 and passed through b_2.p.
     */
    public final int flags;

    public WrappedComposableLambda(String str, String str2, String str3, String str4, h0_2 graphicsValue, int i, int i2) {
        this.type = 0;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.fifth = str4;
        this.first = graphicsValue;
        this.flags = i2;
    }

    public WrappedComposableLambda(DepositUiState depositUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.type = 1;
        this.second = depositUiState;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.first = function04;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The default branch covers every type other than 0; the two constructors only ever set 0
        // or 1, so it runs for 1.
        switch (type) {
            case 0:
                {
                    String str = (String) this.second;
                    String str2 = (String) this.third;
                    String str3 = (String) this.fourth;
                    String str4 = (String) this.fifth;
                    h0_2 graphicsValue = (h0_2) this.first;
                    Composer composer = (Composer) o;
                    SpotFundsActions.showBalanceRow(str, str2, str3, str4, graphicsValue, composer, com.google.firebase.b_2.p(1), this.flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DepositUiState depositUiState = (DepositUiState) this.second;
                    Function0 function0 = (Function0) this.third;
                    Function0 function02 = (Function0) this.fourth;
                    Function0 function03 = (Function0) this.fifth;
                    Function0 function04 = (Function0) this.first;
                    Composer composer = (Composer) o;
                    // The Composer is cast to androidx.compose.runtime.k_2 for AssetSummary, and
                    // flags | 1 always sets bit 1 before the call; for example, flags 6 becomes 7.
                    DepositContentKt.AssetSummary(depositUiState, function0, function02, function03, function04, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(this.flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
