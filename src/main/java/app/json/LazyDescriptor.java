package app.json;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/* Descriptor that resolves its delegate lazily on first use. */
public final class LazyDescriptor implements xa0.f_2 {

    /**
     * Lazy holder: the producer runs on the first getDescriptor() call, not in the constructor,
     * and its result is reused afterwards.
     */
    public final kotlin.Lazy lazyDescriptor;

    public LazyDescriptor(Function0<? extends xa0.f_2> producer) {
        this.lazyDescriptor = kotlin.i_2.b(producer);
    }

    public final xa0.f_2 getDescriptor() {
        return (xa0.f_2) this.lazyDescriptor.getValue();
    }

    /**
     * Annotations, isInline() and b() are answered without resolving the delegate. They never
     * trigger the producer, and the annotations are always empty whatever the delegate holds.
     */
    @Override
    public final List<Annotation> getAnnotations() {
        return EmptyList.INSTANCE;
    }

    /**
     * This and every remaining query force the delegate to resolve.
     */
    @Override
    public final int c(String name) {
        return getDescriptor().c(name);
    }

    @Override
    public final List<Annotation> g(int i) {
        return getDescriptor().g(i);
    }

    @Override
    public final xa0.f_2 h(int i) {
        return getDescriptor().h(i);
    }

    @Override
    public final String f(int i) {
        return getDescriptor().f(i);
    }

    @Override
    public final int d() {
        return getDescriptor().d();
    }

    @Override
    public final xa0.k_2 e() {
        return getDescriptor().e();
    }

    @Override
    public final String i() {
        return getDescriptor().i();
    }

    @Override
    public final boolean j(int i) {
        return getDescriptor().j(i);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean b() {
        return false;
    }
}
