package app.factories;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Holds Owner, the view-model maps that app/di3/BaseInjectable's ViewModelComponent supplies (app/di3/BaseInjectable.java). */
public final class ViewModelMaps {
    private ViewModelMaps() {
    }

    public interface Owner {
        Map viewModelFactoryMap();

        ImmutableMap emptyViewModelMap();
    }
}
