/*
 * Holds components keyed by an integer that doubles as their index and container id. It attaches
 * them to itself, inflates the FragmentHost ones into their placeholders, commits
 * FragmentComponent fragments through transactions, and releases them. attachAll runs from the
 * constructor when attachNow is true, or when called directly. A lifecycle observer added in the
 * constructor clears the map on ON_DESTROY, so later calls see no components.
 */
package component.host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.r3_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.FragmentHost;

import com.landaza.base.component.FragmentComponent;
import com.landaza.base.component.PlaceholderView;
import com.landaza.marketdetail.kline.dialog.ActionDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComponentHost<T extends r3_2> {
    @NotNull
    public final LifecycleOwner lifecycleOwner;
    @NotNull
    public final Map<Integer, Component> components;
    @Nullable
    public final T rootComponent;

    public ComponentHost(@NotNull LifecycleOwner lifecycleOwner, @NotNull Map<Integer, Component> components,
            @Nullable T rootComponent, boolean attachNow) {
        this.lifecycleOwner = lifecycleOwner;
        this.components = components;
        this.rootComponent = rootComponent;
        // Drop all registered components once the owner is destroyed.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void clearResource() {
                Object unused = ComponentHost.this.rootComponent;
                ComponentHost.this.components.clear();
            }
        });
        if (attachNow) {
            attachAll();
        }
    }

    /**
     * Collects the FragmentHost entries first, then inflates each in map order.
     */
    public static void inflateComponents(ComponentHost componentHost, View view, Bundle bundle) {
        ArrayList<FragmentHost> fragmentHosts = new ArrayList<>();
        for (Object next : componentHost.components.values()) {
            if (next instanceof FragmentHost) {
                fragmentHosts.add((FragmentHost) next);
            }
        }
        for (FragmentHost fragmentHost : fragmentHosts) {
            inflateComponent(fragmentHost, view, bundle);
        }
    }

    public static void inflateComponent(FragmentHost fragmentHost, View view, Bundle bundle) {
        // A host whose isHostAlive() is true is left as it is.
        if (fragmentHost.isHostAlive()) {
            return;
        }
        // If a view with this id exists but is not a PlaceholderView, the cast throws. If none
        // exists, no view action is set and inflateView still runs with a null parent.
        View placeholderView = (PlaceholderView) view.findViewById(fragmentHost.getViewId());
        ViewGroup viewGroup = null;
        if (placeholderView != null) {
            ViewParent parent = placeholderView.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            fragmentHost.setViewAction((kotlin.jvm.functions.Function1) new ActionDispatcher(placeholderView, 29));
        }
        fragmentHost.inflateView(LayoutInflater.from(view.getContext()), viewGroup, bundle);
    }

    public final void addComponent(int i, @NotNull FragmentHost fragmentHost) {
        // An index already in use leaves the map and the new host untouched, and its index is not
        // set.
        if (!this.components.containsKey(i)) {
            fragmentHost.setIndex(i);
            this.components.put(i, fragmentHost);
            // A host that already has a content slot is stored but not attached again; attachAll
            // applies the same rule.
            if (fragmentHost.getContentSlot() == null) {
                fragmentHost.attachTo((ComponentHost<r3_2>) (ComponentHost) this);
            }
        }
    }

    public final void attachAll() {
        for (Map.Entry<Integer, Component> entry : this.components.entrySet()) {
            Component component = entry.getValue();
            component.setIndex(entry.getKey().intValue());
            if (component instanceof FragmentHost) {
                FragmentHost fragmentHost = (FragmentHost) component;
                if (fragmentHost.getContentSlot() == null) {
                    component.attachTo((ComponentHost<r3_2>) (ComponentHost) this);
                }
            } else {
                component.attachTo((ComponentHost<r3_2>) (ComponentHost) this);
            }
        }
    }

    public final void attachFragments(@NotNull List<Integer> list, @Nullable FragmentManager fragmentManager) {
        // Keeps only components whose key is in list, in map order rather than list order; a null
        // fragmentManager or a component that is not a FragmentComponent adds nothing.
        LinkedHashMap<Integer, Component> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<Integer, Component> next : this.components.entrySet()) {
            if (list.contains(next.getKey())) {
                linkedHashMap.put(next.getKey(), next.getValue());
            }
        }
        for (Map.Entry<Integer, Component> entry : linkedHashMap.entrySet()) {
            Component component = entry.getValue();
            if ((component instanceof FragmentComponent) && fragmentManager != null) {
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                // The component's key is used as the container view id, and each fragment gets its
                // own transaction.
                int containerId = entry.getKey().intValue();
                FragmentComponent fragmentComponent = (FragmentComponent) component;
                transaction.g(containerId, fragmentComponent.getClassName2(), fragmentComponent);
                transaction.m(true, true);
            }
        }
    }

    /**
     * Calls release on each component but leaves all of them in the map.
     */
    public final void releaseAll() {
        for (Component component : this.components.values()) {
            component.release();
        }
    }
}
