package androidx.compose.ui.node;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.landaza.futures.common.dialog.BaseAdjustLeverageDialogFragment;
import com.velnenor.android.uikit.slider.KitSlider;

import java.util.Map;

import app.di3.ApplicationComponent;
import app.di3.ChildComponent;
import app.di3.MarketDetailComponent;
import app.di3.ViewModelComponent;

/**
 * Two of the app's small objects merged under one class; kind picks the body.
 * <ul>
 *   <li>kind 0, {@code y_2(dialog)}: BaseAdjustLeverageDialogFragment's leverage slider listener. A move
 *   of the slider becomes the leverage in the text field (with the max position) and the plus/minus
 *   buttons' state, as the buttons do it. Moves the dialog makes itself (setSliderProgress clears
 *   sliderListening) are skipped.</li>
 *   <li>kind 1, {@code y_2(parent, grid, activityComponent)}: MarketDetailComponent's view-model factory.
 *   A view model that the activity component lists in its viewModelMap() is built by a new
 *   ViewModelComponent over the application and grid components and the view model's
 *   SavedStateHandle; any other view model is built by its no-argument constructor.</li>
 * </ul>
 */
public final class y_2 implements KitSlider.OnSeekListener, ViewModelProvider.Factory {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public y_2(Object a) {
        this.kind = 0;
        this.a = a;
        this.b = null;
        this.c = null;
    }

    public y_2(ApplicationComponent parent, ChildComponent grid, MarketDetailComponent activityComponent) {
        this.kind = 1;
        this.a = parent;
        this.b = grid;
        this.c = activityComponent;
    }

    @Override
    public void onSeeking(KitSlider.SeekParams seekParams) {
        if (kind != 0) {
            return;
        }
        BaseAdjustLeverageDialogFragment dialog = (BaseAdjustLeverageDialogFragment) a;
        if (!dialog.getSliderListening()) {
            return;
        }
        int leverage = (int) seekParams.progress;
        dialog.setLeverageText(leverage);
        dialog.updateButtons(leverage);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, new SavedStateHandle());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        SavedStateHandle handle;
        if (extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY) != null
                && extras.get(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY) != null) {
            handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        } else {
            handle = new SavedStateHandle();
        }
        return create(modelClass, handle);
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewModel> T create(Class<T> modelClass, SavedStateHandle handle) {
        if (kind != 1) {
            return ViewModelProvider.NewInstanceFactory.getInstance().create(modelClass);
        }
        MarketDetailComponent activityComponent = (MarketDetailComponent) c;
        Map<Class<?>, Boolean> keys = activityComponent.viewModelMap().getViewModelKeys();
        if (keys.containsKey(modelClass)) {
            ViewModelComponent component =
                    new ViewModelComponent((ApplicationComponent) a, (ChildComponent) b, handle);
            Object provider = component.viewModelFactoryMap().get(modelClass);
            if (provider instanceof dagger.internal.Provider) {
                return (T) ((dagger.internal.Provider<?>) provider).get();
            }
        }
        return ViewModelProvider.NewInstanceFactory.getInstance().create(modelClass);
    }
}
