/*
 * Runs one of several deferred actions chosen by kind, each reading the two objects given at
 * construction as a target and an argument. Kind 0 passes a market item to a one-argument
 * callback; kinds 1, 2, 3, 4 and 7 and any unlisted kind register a lifecycle observer on the
 * target's lifecycle; kind 5 looks up the facade class of a Kotlin package part; kind 6 merges
 * default type qualifiers for a set of annotations. The whole switch sits inside one try, so any
 * throwable from a branch leaves through sneakyThrow.
 */
package com.landaza.compose.components.market;

import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.futures.trade.FutureTradeFragment;
import com.landaza.marketdetail.activity.UMMarketDetailActivity;
import com.landaza.marketdetail.depth.KDepthFragment;
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment;
import com.landaza.shield.trade.ShieldFragment;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KPackageImpl;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import observers.ActivityLifecycleObserver;
import observers.FragmentLifecycleObserver;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public final class LifecycleObserverAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object observer;

    public LifecycleObserverAction(int kind, Object target, Object observer) {
        this.kind = kind;
        this.target = target;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        try {
            // The kind decides how target and observer are cast; a kind paired with objects of
            // other types fails with ClassCastException, which is rethrown like any other
            // throwable.
            switch (this.kind) {
                case 0:
                    ((Function1) this.target).invoke((MarketItemViewData) this.observer);
                    return Unit.INSTANCE;
                case 1:
                    ((FragmentActivity) (Object) (FutureTradeFragment) this.target).getLifecycle().addObserver((ActivityLifecycleObserver) this.observer);
                    return Unit.INSTANCE;
                case 2: {
                    UMMarketDetailActivity uMMarketDetailActivity = (UMMarketDetailActivity) this.target;
                    uMMarketDetailActivity.getLifecycle().addObserver((ActivityLifecycleObserver) this.observer);
                    return Unit.INSTANCE;
                }
                case 3:
                    ((KDepthFragment) this.target).getLifecycle().addObserver((FragmentLifecycleObserver) this.observer);
                    return Unit.INSTANCE;
                case 4:
                    ((FragmentActivity) (Object) (SpotDorraNixInfoFragment) this.target).getLifecycle().addObserver((ActivityLifecycleObserver) this.observer);
                    return Unit.INSTANCE;
                case 5: {
                    Object data = this.target;
                    KPackageImpl kPackageImpl = (KPackageImpl) this.observer;
                    // The lambda is invoked at once a few lines below, so the class file is read
                    // eagerly from the package's Java class.
                    Function0<ReflectKotlinClass> lazyClassFile = () -> ReflectKotlinClass.Factory.create(kPackageImpl.getJClass());
                    kotlin.reflect.KProperty<Object> property = null;
                    ReflectKotlinClass classFile = lazyClassFile.invoke();
                    Class noClass = null;
                    String facadeName;
                    // A missing class file, a missing header, or a header of any other kind all
                    // leave facadeName null, and the branch then returns null instead of a class.
                    if (classFile != null) {
                        KotlinClassHeader header = classFile.getClassHeader();
                        if (header != null) {
                            facadeName = header.getMultifileClassName();
                            // Only multifile class parts name a facade class
                            if (header.getKind() != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                                facadeName = null;
                            }
                        } else {
                            facadeName = null;
                        }
                    } else {
                        facadeName = null;
                    }
                    // Slashes are turned into dots, so a/b/FooKt is loaded as a.b.FooKt through
                    // the package class's own class loader; an empty name returns null like a
                    // missing one, and a name that cannot be loaded raises ClassNotFoundException,
                    // which the catch rethrows.
                    return facadeName != null && facadeName.length() > 0
                            ? kPackageImpl.getJClass().getClassLoader().loadClass(facadeName.replace('/', '.'))
                            : noClass;
                }
                case 6: {
                    LazyJavaResolverContext context = (LazyJavaResolverContext) this.target;
                    Annotations element = (Annotations) this.observer;
                    // Merges the context's default type qualifiers with what the given annotations
                    // add, and returns the merged result rather than Unit.
                    return context.getComponents().getAnnotationTypeQualifierResolver().extractAndMergeDefaultQualifiers(
                            context.getDefaultTypeQualifiers(),
                            element);
                }
                case 7:
                    ((FragmentActivity) (Object) (BaseAppFragment) this.target).getLifecycle().addObserver((ActivityLifecycleObserver) this.observer);
                    return Unit.INSTANCE;
                default: {
                    ShieldFragment shieldFragment = (ShieldFragment) this.target;
                    shieldFragment.getLifecycle().addObserver((FragmentLifecycleObserver) this.observer);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves invoke as itself, not wrapped, so callers
            // see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
