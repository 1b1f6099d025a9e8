/*
 * Packs the arguments of one of three composable calls into a Function2 whose invoke repeats that
 * call with the Composer it receives. Each constructor sets $r8$classId, which picks the branch in
 * invoke, and fills the shared Object fields with its own types. For PnlDateChip.DateChip they
 * hold a Function0, Modifier and String. For AsterDivider they hold a Modifier, AsterDividerType
 * and AsterDividerColor. For DropdownField they hold two Strings and a Function0.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerType;

import deposit.DepositComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 selects the DateChip branch of invoke, 1 the AsterDivider
     * branch and 2 the DropdownField branch.
     */
    public final int $r8$classId;
    public final int changedFlags;
    public final int defaultFlags;
    public final Object label;
    public final Object modifier;
    public final Object payload;

    public ComponentLambda(Function0 function0, Modifier modifier, String str, int changedFlags, int defaultFlags) {
        this.$r8$classId = 0;
        this.payload = function0;
        this.modifier = modifier;
        this.label = str;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The stored changedFlags gets bit 0 set and then goes through
                // com.google.firebase.b_2.p before being passed; defaultFlags is passed as stored.
                PnlDateChip.DateChip((Function0) this.payload, (Modifier) this.modifier, (String) this.label, composer, com.google.firebase.b_2.p(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                com.landaza.ui.components.AsterDividerKt.AsterDivider((androidx.compose.ui.j_2) this.modifier, (AsterDividerType) this.payload, (AsterDividerColor) this.label, (androidx.compose.runtime.k_2) composer2, com.google.firebase.b_2.p(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                // In this branch the flags word comes from defaultFlags, because the DropdownField
                // constructor stores its last argument there while changedFlags holds the plain
                // int that DropdownField takes as its third argument.
                int updatedFlags = com.google.firebase.b_2.p(this.defaultFlags | 1);
                DepositComposablesKt.DropdownField((String) this.label, (String) this.modifier, this.changedFlags, (Function0) this.payload, composer3, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the field layout: label and modifier take the two Strings
     * and payload takes the Function0.
     */
    public ComponentLambda(String str, String str2, int changedFlags, Function0 function0, int defaultFlags) {
        this.$r8$classId = 2;
        this.label = str;
        this.modifier = str2;
        this.changedFlags = changedFlags;
        this.payload = function0;
        this.defaultFlags = defaultFlags;
    }

    public ComponentLambda(Modifier modifier, AsterDividerType asterDividerType, AsterDividerColor asterDividerColor, int changedFlags, int defaultFlags) {
        this.$r8$classId = 1;
        this.modifier = modifier;
        this.payload = asterDividerType;
        this.label = asterDividerColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
