// Stand-in for AndroidX Lifecycle's ViewModelLazy under the short name the code uses: the view model
// comes from the store and factory producers, with the creation extras of the owner the first producer
// gives; it hands on to the served ViewModelLazy.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class e_2<VM extends ViewModel> implements Lazy<VM> {
    private final ViewModelLazy<VM> delegate;

    public e_2(KClass<VM> viewModelClass, Function0<?> ownerProducer,
               Function0<? extends ViewModelStore> storeProducer,
               Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Function0<CreationExtras> extrasProducer = () -> {
            Object owner = ownerProducer.invoke();
            return owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        };
        this.delegate = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public VM getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
