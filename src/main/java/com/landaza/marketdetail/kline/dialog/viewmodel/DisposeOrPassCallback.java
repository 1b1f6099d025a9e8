package com.landaza.marketdetail.kline.dialog.viewmodel;

import io.lanvira.sdk.webview.RealWebViewHandler;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeOrPassCallback implements Function1 {
    public final Object target;
    public final int callbackKind;

    public DisposeOrPassCallback(Object obj, int i) {
        callbackKind = i;
        target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        Object target2 = target;
        // Each kind casts target and value to its own types, so the constructor must pair them
        // with a matching kind or the cast throws ClassCastException.
        switch (callbackKind) {
            case 0: {
                Throwable t = (Throwable) value;
                ((ConsumerSingleObserver) target2).dispose();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable t2 = (Throwable) value;
                ((DisposableHandle) target2).dispose();
                return Unit.INSTANCE;
            }
            case 2: {
                io.lanvira.wallet.webview.Result2 result = (io.lanvira.wallet.webview.Result2) value;
                return RealWebViewHandler.e((RealWebViewHandler) target2, result);
            }
            case 3:
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2) target2)
                        .I((kotlin.reflect.jvm.internal.impl.name.f_2) value);
            default: {
                KotlinType e0 = (KotlinType) target2;
                ModuleDescriptor descriptor = (ModuleDescriptor) value;
                return e0;
            }
        }
    }
}
