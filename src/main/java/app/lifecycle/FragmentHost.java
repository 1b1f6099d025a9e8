/*
 * Declares a component that also owns a lifecycle, a view-model store and a default view-model
 * factory, and whose Fragment and FragmentActivity may both be null. Callers build its view
 * through inflateView and pass a function of the View to setViewAction. getContentSlot gives
 * access to a nullable ComponentHost<r3_2>.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.r3_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import component.host.Component;
import component.host.ComponentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentHost extends Component, LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    boolean isHostAlive();

    @Nullable
    Fragment getFragment();

    @Nullable
    FragmentActivity getActivity();

    void inflateView(
        @NotNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    );

    void setViewAction(@NotNull Function1<? super View, Unit> viewAction);

    @Nullable
    ComponentHost<r3_2> getContentSlot();

}
