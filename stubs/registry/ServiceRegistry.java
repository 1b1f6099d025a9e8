// Stand-in for AndroidX Lifecycle's InitializerViewModelFactory under the name the code imports: a
// view-model factory that creates each class with its initializer, handing on to the served factory.
package registry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

public final class ServiceRegistry implements ViewModelProvider.Factory {
    private final InitializerViewModelFactory factory;

    public ServiceRegistry(ServiceInitializer<?>... initializers) {
        ViewModelInitializer<?>[] served = new ViewModelInitializer<?>[initializers.length];
        for (int i = 0; i < initializers.length; i++) {
            served[i] = initializers[i].a;
        }
        factory = new InitializerViewModelFactory(served);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
