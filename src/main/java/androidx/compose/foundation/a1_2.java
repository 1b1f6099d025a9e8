/*
 * Acts as one Function0 serving many unrelated suppliers, choosing a branch by the int given at
 * construction on every invoke. A branch either builds a new object, such as a plugin, API client,
 * light color scheme or ViewModelStore, or returns a shared instance, a lazily built service or a
 * current flag value from elsewhere. Nothing is cached in this class, so repeated calls to a
 * constructing branch give separate objects.
 */
package androidx.compose.foundation;

import com.teltevo.Aquarius;
import com.landaza.dex.walletconnect.v2.ChainRegistry;
import com.landaza.hybrid.plugins.FilePickerPlugin;
import com.landaza.hybrid.plugins.SharePlugin;
import com.landaza.launcher.activities.main.MainBooleanLiveDataHolder;
import com.landaza.strapi.api.StrapiAppHomeBannerApi;
import com.landaza.util.model.SingleLiveEvent;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ProcessLifecycleOwner;

import owners.StoreOwner;

import palette.LightColorPalette;

import app.api.WalletApi;

import app.notification.PushTopicApi;

import retrofit2.Retrofit;

import strapi.StrapiServices;

import app.typography.UikitTextStyles;

import wallet.WalletConfig;

public final class a1_2 implements Function0 {
    /**
     * Branch selector; 0 to 17 have their own cases and every other value reaches the default
     * branch.
     */
    public final int a;

    public a1_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                androidx.compose.runtime.p0_2 compositionLocal = c1_2.a;
                // Returns the same static reference on every call.
                return DefaultDebugIndication.a;
            case 1:
                return new q1_2();
            case 2:
                return androidx.compose.foundation.text.selection.p1_2.b;
            case 3:
                // Each palette color is read into a local and passed positionally to the n_2
                // constructor; all arguments are longs, so a swapped position still compiles and
                // shows up only as a wrong color.
                long primary = LightColorPalette.primary;
                long onPrimary = LightColorPalette.onPrimary;
                long primaryContainer = LightColorPalette.primaryContainer;
                long onPrimaryContainer = LightColorPalette.onPrimaryContainer;
                long inversePrimary = LightColorPalette.inversePrimary;
                long secondary = LightColorPalette.secondary;
                long onSecondary = LightColorPalette.onSecondary;
                long secondaryContainer = LightColorPalette.secondaryContainer;
                long onSecondaryContainer = LightColorPalette.onSecondaryContainer;
                long tertiary = LightColorPalette.tertiary;
                long onTertiary = LightColorPalette.onTertiary;
                long tertiaryContainer = LightColorPalette.tertiaryContainer;
                long onTertiaryContainer = LightColorPalette.onTertiaryContainer;
                long background = LightColorPalette.background;
                long onBackground = LightColorPalette.onBackground;
                long surface = LightColorPalette.surface;
                long onSurface = LightColorPalette.onSurface;
                long surfaceVariant = LightColorPalette.surfaceVariant;
                long onSurfaceVariant = LightColorPalette.onSurfaceVariant;
                long inverseSurface = LightColorPalette.inverseSurface;
                long inverseOnSurface = LightColorPalette.inverseOnSurface;
                long error = LightColorPalette.error;
                long onError = LightColorPalette.onError;
                long errorContainer = LightColorPalette.errorContainer;
                long onErrorContainer = LightColorPalette.onErrorContainer;
                long outline = LightColorPalette.outline;
                long outlineVariant = LightColorPalette.outlineVariant;
                long scrim = LightColorPalette.scrim;
                long surfaceBright = LightColorPalette.surfaceBright;
                long surfaceContainer = LightColorPalette.surfaceContainer;
                long surfaceContainerHigh = LightColorPalette.surfaceContainerHigh;
                long surfaceContainerHighest = LightColorPalette.surfaceContainerHighest;
                long surfaceContainerLow = LightColorPalette.surfaceContainerLow;
                long surfaceContainerLowest = LightColorPalette.surfaceContainerLowest;
                long surfaceDim = LightColorPalette.surfaceDim;
                long primaryFixed = LightColorPalette.primaryFixed;
                long primaryFixedDim = LightColorPalette.primaryFixedDim;
                long onPrimaryFixed = LightColorPalette.onPrimaryFixed;
                long onPrimaryFixedVariant = LightColorPalette.onPrimaryFixedVariant;
                long secondaryFixed = LightColorPalette.secondaryFixed;
                long secondaryFixedDim = LightColorPalette.secondaryFixedDim;
                long onSecondaryFixed = LightColorPalette.onSecondaryFixed;
                long onSecondaryFixedVariant = LightColorPalette.onSecondaryFixedVariant;
                long tertiaryFixed = LightColorPalette.tertiaryFixed;
                long tertiaryFixedDim = LightColorPalette.tertiaryFixedDim;
                long onTertiaryFixed = LightColorPalette.onTertiaryFixed;
                long onTertiaryFixedVariant = LightColorPalette.onTertiaryFixedVariant;
                // primary is passed a second time right after onSurfaceVariant, and surfaceDim is
                // passed after surfaceBright although its local is read later; the constructor's
                // positions, not the order of the locals, decide where each value lands.
                return new androidx.compose.material3.n_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            case 4:
                return new PushTopicApi();
            case 5:
                // Cases 5 and 6 create new plugin instances per call.
                return new SharePlugin();
            case 6:
                return new FilePickerPlugin();
            case 7:
                // toList copies the network map's values into a new list in the map's iteration
                // order, so later registry changes do not reach a list already returned.
                return kotlin.collections.CollectionsKt.toList((Iterable) ((Map) ChainRegistry.INSTANCE.getNetworks()).values());
            case 8:
                return new SingleLiveEvent<>();
            case 9:
                return new MainBooleanLiveDataHolder();
            case 10:
                // Returns the client held by the Aquarius singleton rather than creating one.
                return Aquarius.INSTANCE.getClient();
            case 11:
                // getValue() builds the lazy Retrofit on first access; create then returns an
                // implementation of the banner API interface backed by it.
                return StrapiServices.lazyColors.getValue().create(StrapiAppHomeBannerApi.class);
            case 12:
                return SharedPreferencesAsyncApi.Companion.k();
            case 13:
                return Unit.INSTANCE;
            case 14:
                // ComponentProvider's wallet lazy: the type its getWalletProvider casts the value to.
                return new WalletApi();
            case 15:
                int stateMarker = StoreOwner.stateMarker;
                // A new ViewModelStore is returned per call, so each caller owns its own store of
                // view models.
                return new androidx.lifecycle.ViewModelStore();
            case 16:
                // Returns the lifecycle of the shared process lifecycle owner, not a new one.
                return ProcessLifecycleOwner.get().getLifecycle();
            case 17:
                return UikitTextStyles.textStyles;
            default:
                // Any a outside 0 to 17 ends here and returns the EVM flag as read at this call.
                return WalletConfig.isEvmEnabled();
        }
    }
}
