// Stand-in for AndroidX Lifecycle's ViewModelInitializer under the name the code imports: a view-model
// class and the function that creates it from the creation extras, handed on as the served initializer.
package registry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ServiceInitializer<T extends ViewModel> {
    public final ViewModelInitializer<T> a;

    @SuppressWarnings("unchecked")
    public ServiceInitializer(KClass<T> clazz, Function1<?, ?> initializer) {
        a = new ViewModelInitializer<>(JvmClassMappingKt.getJavaClass(clazz),
                (Function1<? super CreationExtras, ? extends T>) initializer);
    }
}
