/*
 * Performs, by kind, either a deferred item click or a type-argument lookup on a Java reflection
 * type. Kind 0 passes the index and a market item to a two-argument handler; every other kind
 * reads a Type from the source and returns the argument at index, taking array component types and
 * wildcard bounds into account. For parameterized types the arguments come from a lazily computed
 * list held in argumentsHolder, so they are only computed on first use.
 */
package com.landaza.compose.components.market;

import com.landaza.data.beans.MarketItemViewData;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class TypeArgumentResolver implements Function0 {
    public final int kind;
    public final Object source;
    public final int index;
    public final Object argumentsHolder;

    public TypeArgumentResolver(int index, int kind, Object source, Object argumentsHolder) {
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.argumentsHolder = argumentsHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object function = this.source;
                ((Function2) function).invoke(Integer.valueOf(this.index), (MarketItemViewData) this.argumentsHolder);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.reflect.jvm.internal.u0_2 typeSource = (kotlin.reflect.jvm.internal.u0_2) this.source;
                Type type = typeSource.c();
                Type componentType;
                if (type instanceof Class) {
                    Class cls = (Class) type;
                    // A plain class ignores the index: int[].class gives int.class, and a
                    // non-array class such as String gives Object.class.
                    componentType = cls.isArray() ? cls.getComponentType() : Object.class;
                } else {
                    int index = this.index;
                    if (type instanceof GenericArrayType) {
                        // A generic array has exactly one argument, so any index other than 0 is
                        // an error rather than a lookup.
                        if (index != 0) {
                            throw new KotlinReflectionInternalError("Array type has been queried for a non-0th argument: " + typeSource);
                        }
                        componentType = ((GenericArrayType) type).getGenericComponentType();
                    } else {
                        // Anything that is not a class, generic array or parameterized type, such
                        // as a type variable, cannot be queried and throws.
                        if (!(type instanceof ParameterizedType)) {
                            throw new KotlinReflectionInternalError("Non-generic type has been queried for arguments: " + typeSource);
                        }
                        componentType = (Type) ((List) ((Lazy) this.argumentsHolder).getValue()).get(index);
                        if (componentType instanceof WildcardType) {
                            WildcardType wildcardType = (WildcardType) componentType;
                            Type[] lowerBounds = wildcardType.getLowerBounds();
                            // A lower bound wins when present, so ? super Integer yields Integer;
                            // otherwise the first upper bound is used, so ? extends Number yields
                            // Number and a bare ? yields Object.
                            componentType = (lowerBounds.length == 0 ? null : lowerBounds[0]);
                            if (componentType == null) {
                                componentType = kotlin.collections.ArraysKt.first(wildcardType.getUpperBounds());
                            }
                        }
                    }
                }
                return componentType;
            }
        }
    }
}
