/*
 * A Function1 with two bodies, chosen by which constructor built it. The MarketDispatchFunction
 * constructor sets kind 0 and the TypeConstructor one sets kind 1; target and list keep what
 * invoke needs.
 */
package com.landaza.launcher.dex.feature.main.home;

import com.landaza.compose.components.market.MarketDispatchFunction;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class FuturesAccountBlock implements Function1 {
    // Selects which of the two lambda bodies invoke() runs
    public final int kind;
    public final Object target;
    public final List list;

    public FuturesAccountBlock(TypeConstructor substitution, List list, TypeAttributes projection, boolean flag) {
        this.kind = 1;
        this.target = substitution;
        this.list = list;
    }

    public FuturesAccountBlock(MarketDispatchFunction dispatchFunction, List list) {
        this.kind = 0;
        this.target = dispatchFunction;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number. Its int value picks the list element, and the
                // index and element go to the dispatch function, whose result is returned. An
                // index outside list throws IndexOutOfBoundsException.
                int index = ((Number) obj).intValue();
                return ((MarketDispatchFunction) this.target).invoke(index, this.list.get(index));
            default:
                TypeConstructor substitution = (TypeConstructor) this.target;
                kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner refiner = (kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner) obj;
                // Returns null for every input. getClass is called on refiner only when the stored
                // constructor has a declaration descriptor.
                if (substitution.getDeclarationDescriptor() != null) {
                    refiner.getClass();
                }
                return null;
        }
    }
}
