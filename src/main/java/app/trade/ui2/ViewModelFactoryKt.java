/*
 * Creates a ViewModelLazy that produces the ViewModel of the given class on first access. It uses
 * the caller's store producer, and a ComponentValueProvider built from the FragmentHost with 24
 * serves as the factory producer.
 */
package app.trade.ui2;

import androidx.lifecycle.ViewModelLazy;

import com.landaza.futures.trade.component.ComponentValueProvider;

import app.lifecycle.FragmentHost;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryKt {

    @NotNull
    public static final ViewModelLazy createViewModel(@NotNull FragmentHost fragmentHost, @NotNull KClass viewModelClass, @NotNull Function0 storeProducer) {
        ComponentValueProvider componentValueProvider = new ComponentValueProvider(fragmentHost, 24);
        return new ViewModelLazy(viewModelClass, storeProducer, componentValueProvider);
    }
}
