package io.sentry.android.core;

import android.content.Context;

import app.inject.ComponentDescriptor;
import app.version2.LibraryComponents;
import app.version2.LibraryVersionValue;

import inject.ComponentContainer;
import inject.ComponentFactory;

/**
 * Component factories merged under one class: kind 1 (LibraryComponents.libraryComponent) builds
 * the library's version from the container's Context; kind 2 (ComponentTransformer) hands on to
 * the wrapped component's own factory.
 */
public final class h_2 implements ComponentFactory {
    public final int a;
    public final Object b;
    public final Object c;

    public h_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object create(ComponentContainer container) {
        if (this.a == 1) {
            LibraryComponents.ContextVersionProvider<Context> extractor = (LibraryComponents.ContextVersionProvider<Context>) this.c;
            return new LibraryVersionValue((String) this.b, extractor.getVersion(container.get(Context.class)));
        }
        return ((ComponentDescriptor<?>) this.c).f.create(container);
    }
}
