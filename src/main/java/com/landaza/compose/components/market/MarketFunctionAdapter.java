/*
 * Adapts one Function1 to five unrelated single-argument tasks, picked by kind, with target
 * holding the object each task works on. Kind 0 reads a list element by index. Kind 1 reports a
 * throwable and resumes a waiting continuation. Kind 2 forwards a webview event to
 * RealWebViewHandler.e, and kind 3 looks up an annotation by qualified name. Any other kind
 * refines the supertypes of an intersection type constructor and builds a type from the result.
 */
package com.landaza.compose.components.market;

import errors.ErrorHandler;

import io.lanvira.sdk.webview.RealWebViewHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class MarketFunctionAdapter implements Function1 {
    public final int kind;
    /**
     * Cast per kind to List, CancellableContinuationImpl, RealWebViewHandler, FqName or
     * IntersectionTypeConstructor, so kind and target must be paired correctly at construction or
     * invoke throws a ClassCastException.
     */
    public final Object target;

    public MarketFunctionAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // noAlternative is the null handed on when the source has no alternative type; refined
        // stays null unless at least one supertype was refined.
        kotlin.reflect.jvm.internal.impl.types.KotlinType noAlternative = null;
        kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor refined = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // A position outside the list throws from List.get; the element itself is not
                    // returned.
                    int index = ((Number) arg).intValue();
                    ((List) target).get(index);
                    return null;
                }
            case 1:
                {
                    // The throwable goes to ErrorHandler and is not passed into the continuation,
                    // so the waiting caller receives a successful Result holding EmptyList instead
                    // of the failure.
                    ErrorHandler.handle((Throwable) arg);
                    Continuation continuation = (CancellableContinuationImpl) target;
                    Result.Companion companion = Result.Companion;
                    // Resumes with an empty list after a failure
                    continuation.resumeWith(kotlin.ResultImpls.constructor_impl(EmptyList.INSTANCE));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    io.lanvira.wallet.webview.Result2 webViewEvent = (io.lanvira.wallet.webview.Result2) arg;
                    // The handler and event go to the static RealWebViewHandler.e, and its result
                    // is returned unchanged.
                    return RealWebViewHandler.e((RealWebViewHandler) target, webViewEvent);
                }
            case 3:
                {
                    kotlin.reflect.jvm.internal.impl.name.FqName name = (kotlin.reflect.jvm.internal.impl.name.FqName) target;
                    // The name comes from target and the Annotations from the argument; whatever
                    // findAnnotation yields, including null, is returned.
                    return ((Annotations) arg).findAnnotation(name);
                }
            default:
                {
                    kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor source = (kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor) target;
                    kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner refiner = (kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner) arg;
                    Iterable types = source.getSupertypes();
                    // collectionSizeOrDefault gives the size when types is a Collection and 10
                    // otherwise; the value only presizes the list.
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(types, 10));
                    // Set on the first element, so an empty type list returns createType() of the unchanged
                    // source.
                    int anyRefined = 0;
                    for (kotlin.reflect.jvm.internal.impl.types.KotlinType type : (Iterable<kotlin.reflect.jvm.internal.impl.types.KotlinType>) types) {
                        list.add(type.refine(refiner));
                        anyRefined = 1;
                    }
                    // Rebuilds the constructor from the refined types when there were any
                    if (anyRefined != 0) {
                        kotlin.reflect.jvm.internal.impl.types.KotlinType alternative = source.getAlternativeType();
                        // A missing alternative stays null, so setAlternative receives null in
                        // that case.
                        kotlin.reflect.jvm.internal.impl.types.KotlinType refinedAlternative = alternative != null ? alternative.refine(refiner) : noAlternative;
                        kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor fromList = new kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor(list);
                        refined = new kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor(fromList.getSupertypes());
                        refined = refined.setAlternative(refinedAlternative);
                    }
                    // With no supertypes, refined is still null and the source builds the type
                    // itself; with, say, two supertypes, the rebuilt constructor holds both
                    // refined copies.
                    return (refined != null ? refined : source).createType();
                }
        }
    }
}
