/*
 * Ties the kline fragment, found in the given FragmentManager by a fixed tag, to the chart state
 * kept here. ensureFragment looks that fragment up and, only when it exists but has no view,
 * passes it to commitFragment. commitFragment commits a transaction unless the manager is
 * destroyed or has saved its state. toBundle and preloadEngine are static and need no instance.
 */
package com.landaza.grid.perp.trade.kline;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import app.bridge2.FlutterEngineManager;

import grid.ladder.GridLadderData;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the Flutter kline fragment of the grid chart, builds its arguments and
 * preloads its engine.
 */
public final class KlineFragmentHost {
    /**
     * Cleared by every commitFragment call that passes the manager state check, even when the
     * transaction throws.
     */
    @Nullable
    public PerpGridKlineParams pendingConfig;

    /**
     * Starts as an empty list rather than null, so readers never need a null check.
     */
    @NotNull
    public List<GridLadderData> options = EmptyList.INSTANCE;

    @Nullable
    public PerpGridKlineParams config;

    @Nullable
    public FragmentContainerView container;

    @NotNull
    public final FragmentManager fragmentManager;

    public KlineFragmentHost(@NotNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Copies symbol, interval, tick size, quantity precision, pair, contract type and listing time
     * from config, then adds fixed display flags; quantityPrecision is stored under the
     * bundle_min_trade key.
     */
    public static Bundle toBundle(PerpGridKlineParams config) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_symbol", config.symbol);
        bundle.putString("bundle_interval", config.getInterval());
        bundle.putInt("bundle_tick_size", config.tickSize);
        bundle.putInt("bundle_min_trade", config.quantityPrecision);
        bundle.putString("bundle_pair", config.pair);
        bundle.putString("bundle_contract_type", config.contractType);
        bundle.putLong("bundle_listing_time", config.listingTime);
        bundle.putBoolean("bundle_show_indicator_chooser", false);
        bundle.putBoolean("bundle_show_float_window", true);
        bundle.putString("SkylineViewMode", "MODE_TRADE");
        bundle.putString("RENDER_MODE", "TEXTURE");
        bundle.putString("bundle_from", "future");
        bundle.putString("SKYLINE_KLINE_ENGINE", "ENGINE_GRID");
        return bundle;
    }

    public static void preloadEngine(@NotNull Context context) {
        try {
            // The engine is created from the application context under a fixed id, and any
            // throwable raised during creation is caught here instead of reaching the caller.
            kotlin.ResultImpls.constructor_impl(FlutterEngineManager.INSTANCE.createEngine(context.getApplicationContext(), "flutter_engine_id_kline_grid"));
        } catch (Throwable th) {
            androidx.core.view.e_2.u(th);
        }
    }

    public final void commitFragment(Fragment fragment) {
        FragmentManager fragmentManager = this.fragmentManager;
        // Nothing is committed once the manager is destroyed or has saved its state, and
        // pendingConfig is then kept.
        if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        try {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.f(fragment);
            transaction.o();
            kotlin.ResultImpls.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            androidx.core.view.e_2.u(th);
        }
        this.pendingConfig = null;
    }

    public final void ensureFragment() {
        Fragment fragmentFindFragment = findFragment();
        // A missing fragment, or one that already has a view, needs no commit, so only a found
        // fragment whose view is still null is committed again.
        if (fragmentFindFragment == null || fragmentFindFragment.getView() != null) {
            return;
        }
        commitFragment(fragmentFindFragment);
    }

    public final Fragment findFragment() {
        return this.fragmentManager.findFragmentByTag("grid_kline_flutter");
    }
}
