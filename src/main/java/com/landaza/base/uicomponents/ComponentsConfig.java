package com.landaza.base.uicomponents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.receivers.LifecycleListener;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The components of a component-built screen (Segment, BaseLazyLoadComponentsFragment,
 * BaseAppComponentsActivity) and the hand-over of the host's lifecycle to them: each component's
 * listener follows the host's lifecycle from the host's onCreate on.
 */
public final class ComponentsConfig {

    /** One component of a screen; it takes part in the screen through its lifecycle listener. */
    public static final class Component {
        @NotNull
        private final LifecycleListener lifecycleListener;

        public Component(@NotNull LifecycleListener lifecycleListener) {
            this.lifecycleListener = lifecycleListener;
        }

        @NotNull
        public final LifecycleListener getLifecycleListener() {
            return lifecycleListener;
        }
    }

    @NotNull
    private final Object owner;
    @NotNull
    private final Set<Component> components;

    public ComponentsConfig(@NotNull Object owner, @NotNull Set<Component> components) {
        this.owner = owner;
        this.components = Collections.unmodifiableSet(new LinkedHashSet<>(components));
    }

    /** Registers each component's listener with the host's lifecycle (the host is created now). */
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        if (owner instanceof LifecycleOwner) {
            for (Component component : components) {
                ((LifecycleOwner) owner).getLifecycle().addObserver(component.getLifecycleListener());
            }
        }
    }

    /** A component carries no view of its own, so the host has none from its components. */
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /** The components follow the host's lifecycle; the view callbacks have nothing more to hand on. */
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    }

    public final void onDestroyView() {
    }

    public final void onSaveInstanceState(@NotNull Bundle outState) {
    }

    @Override
    @NotNull
    public final String toString() {
        // Fixed text that never reflects any instance state.
        return "Components(viewWrapper=null, dataComponents=null, uiComponents=null))";
    }
}
