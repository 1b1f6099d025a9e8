/*
 * Stands in for a SerialDescriptor whose construction is deferred. The producer runs on the first
 * call that needs element, kind or name data, and each of those calls then delegates to the cached
 * result. A descriptor can therefore be handed out before the one it wraps has been built.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/* Descriptor that resolves its delegate lazily on first use. */
public final class LazyDescriptor implements SerialDescriptor {

    /**
     * Holds the producer until first access and the resolved descriptor afterwards.
     * kotlin.LazyKt.lazy without a mode argument synchronizes, so concurrent first calls still run
     * the producer only once.
     */
    public final kotlin.Lazy lazyDescriptor;

    public LazyDescriptor(Function0<? extends SerialDescriptor> producer) {
        this.lazyDescriptor = kotlin.LazyKt.lazy(producer);
    }

    /**
     * Every delegating method passes through here. If the producer throws, nothing is cached and
     * the next call runs it again.
     */
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    /**
     * Annotations, isInline() and isNullable() are answered without resolving the delegate. They never
     * trigger the producer, and the annotations are always empty whatever the delegate holds.
     */
    @Override
    public final List<Annotation> getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getElementIndex(String name) {
        return getDescriptor().getElementIndex(name);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        return getDescriptor().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDescriptor().getElementDescriptor(i);
    }

    @Override
    public final String getElementName(int i) {
        return getDescriptor().getElementName(i);
    }

    @Override
    public final int getElementsCount() {
        return getDescriptor().getElementsCount();
    }

    @Override
    public final SerialKind getKind() {
        return getDescriptor().getKind();
    }

    @Override
    public final String getSerialName() {
        return getDescriptor().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getDescriptor().isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }
}
