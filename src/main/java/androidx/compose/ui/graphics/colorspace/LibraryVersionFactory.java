package androidx.compose.ui.graphics.colorspace;

import inject.ComponentContainer;
import inject.ComponentFactory;

/**
 * Component factories over one captured value, merged under one class: kind 8
 * (LibraryComponents.libraryVersionComponent) hands out the captured library version.
 */
public final class LibraryVersionFactory implements ComponentFactory {
    public final Object b;
    public final int a;

    public LibraryVersionFactory(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return this.b;
    }
}
