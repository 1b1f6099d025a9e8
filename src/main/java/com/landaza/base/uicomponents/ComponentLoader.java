/*
 * Resolves one component from a set and never returns normally. A set of exactly one element
 * yields that element. Any other size yields the first element in iteration order. An empty set
 * raises ClassNotFoundException, and a null first element raises NullPointerException. Every
 * throwable, checked or not, leaves through sneakyThrow unchanged.
 */
package com.landaza.base.uicomponents;

import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ComponentLoader {
    @NotNull
    public static final void initComponents(@NotNull Set set) {
        try {
            ComponentsConfig.Component component;
            // Both the empty case and the several-element case take this branch. With three
            // elements, the first one the iterator returns is used.
            if (set.size() != 1) {
                Iterator iterator = ((Iterable) set).iterator();
                Object first;
                if (iterator.hasNext()) {
                    first = iterator.next();
                    ((ComponentsConfig.Component) first).getClass();
                } else {
                    first = null;
                }
                component = (ComponentsConfig.Component) first;
                if (component == null) {
                    // Only the empty set reaches this, since a null first element already failed
                    // its getClass call.
                    throw new ClassNotFoundException("please provide your own Components which isDefaultComponent is not true");
                }
            } else {
                // A set with exactly one element goes through CollectionsKt.single.
                component = (ComponentsConfig.Component) CollectionsKt.single((Iterable) set);
            }
            component.getClass();
            // Always ends in a NullPointerException.
            throw null;
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw is never reached and only ends the block.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
