package com.landaza.base.uicomponents;

import org.jetbrains.annotations.NotNull;

public final class ComponentsConfig {

    public static final class Component {
    }

    @Override
    @NotNull
    public final String toString() {
        // Fixed text that never reflects any instance state.
        return "Components(viewWrapper=null, dataComponents=null, uiComponents=null))";
    }
}
