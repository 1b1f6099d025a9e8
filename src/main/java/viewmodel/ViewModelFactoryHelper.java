package viewmodel;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import app.di3.ComponentHolder;

/**
 * The view-model factory of an activity; the same as {@link factories.ViewModelFactoryHelper}.
 * {@link Factory} is what a component hands out: the class names of its view models and the
 * components that build them.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory createFactory(Object owner, ViewModelProvider.Factory delegate) {
        return factories.ViewModelFactoryHelper.createFactory(owner, delegate);
    }

    public static final class Factory {
        private final Map<Class<?>, Boolean> viewModelKeys;
        private final ComponentHolder holder;

        public Factory(Map<Class<?>, Boolean> viewModelKeys, ComponentHolder holder) {
            this.viewModelKeys = viewModelKeys;
            this.holder = holder;
        }

        public Map<Class<?>, Boolean> getViewModelKeys() {
            return viewModelKeys;
        }

        public ComponentHolder getHolder() {
            return holder;
        }
    }
}
