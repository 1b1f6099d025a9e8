/*
 * Renders the marketplace list's empty or error state as one lazy-list item. Each pass reads the
 * shared result state: an Error is rebuilt with its own message or the captured fallback text, and
 * any other state is passed on as read. A retry callback that reloads the first page through the
 * view model is created when composer.y reports the view model or composer.w returns the empty
 * marker, and is then handed to composer.p. The state, the empty-list string and that callback go
 * to PairStateContent.renderState together with the section list content.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;


import functions.TriFunction;

import app.futures.ui.PerpGridState;
import app.futures.ui.PairStateContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import resources.StringResources;

import theme.Spacing;
import theme.ThemeProviders;

public final class EmptyStateLambda implements TriFunction {
    public final String $emptyText;
    public final MutableState<PerpGridState> $resultState;
    public final PerpGridMarketplaceViewModel $viewModel;

    public EmptyStateLambda(PerpGridMarketplaceViewModel perpGridMarketplaceViewModel, MutableState<PerpGridState> mutableState, String str) {
        this.$viewModel = perpGridMarketplaceViewModel;
        this.$resultState = mutableState;
        this.$emptyText = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Rendering is replaced by composer.D() only when bit 16 of changed is set, bit 1 is clear
        // and composer.i() returns true. For changed 16 that call decides; for changed 17 or 0 the
        // content is always rendered.
        if ((changed & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            MutableState<PerpGridState> mutableState = this.$resultState;
            PerpGridState value = mutableState.getValue();
            PerpGridState.Error error = value instanceof PerpGridState.Error ? (PerpGridState.Error) value : null;
            String message;
            // an error without a message of its own falls back to the captured text
            PerpGridState state = error != null ? new PerpGridState.Error((message = error.getMessage()) == null ? this.$emptyText : message) : mutableState.getValue();
            String string = StringResources.stringResource(composer, com.landaza.common.R.string.grid_marketplace_empty);
            composer.L(1142035394);
            boolean invalid = composer.y(this.$viewModel);
            Object onRetry = composer.w();
            if (invalid || onRetry == Composer.Companion.getEmpty()) {
                // The callback reads $viewModel when it runs, so it reloads through the view model
                // this lambda captured.
                onRetry = (Function0<Unit>) () -> {
                    this.$viewModel.loadFirstPage(true, null);
                    return Unit.INSTANCE;
                };
                composer.p(onRetry);
            }
            composer.F();
            // The three spaceXl values come from the spacing in ThemeProviders.spacingLocal, read
            // through composer.M. onRetry is the stored callback when one already existed.
            PairStateContent.renderState(state, string, d2.j(Modifier.Companion, ((Spacing) composer.M(ThemeProviders.spacingLocal)).spaceXl, ((Spacing) composer.M(ThemeProviders.spacingLocal)).spaceXl, ((Spacing) composer.M(ThemeProviders.spacingLocal)).spaceXl, 0.0F, 8), (Function0) onRetry, PerpGridMarketplaceComposables.sectionListContent, composer, 24576, 0);
        }
        return Unit.INSTANCE;
    }
}
