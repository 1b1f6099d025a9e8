/*
 * Returns a new list holding the registrar's descriptors in their original order. A descriptor
 * whose field a is null is added as it is. Any other descriptor is rebuilt with the same fields
 * except the sixth constructor argument, which becomes an h_2 built from 2, that a value and the
 * original descriptor.
 */
package app.component;

import com.google.firebase.components.ComponentRegistrar;

import io.sentry.android.core.h_2;

import java.util.ArrayList;
import java.util.List;

public final class ComponentTransformer {
    public final List<app.inject.ComponentDescriptor<?>> wrapComponents(ComponentRegistrar registrar) {
        ArrayList result = new ArrayList();
        List<app.inject.ComponentDescriptor<?>> components = registrar.getComponents();
        java.util.Iterator it = components.iterator();
        while (it.hasNext()) {
            app.inject.ComponentDescriptor<?> child = (app.inject.ComponentDescriptor<?>) it.next();
            String tag = child.a;
            if (tag != null) {
                h_2 wrappedFactory = new h_2(2, tag, child);
                child = new app.inject.ComponentDescriptor<>(tag, child.b, child.c, child.d, child.e, wrappedFactory, child.g);
            }
            result.add(child);
        }
        return result;
    }
}
