/*
 * One Function1 class whose behavior is chosen by kind: kind 0 passes a float read from an
 * Animatable to the argument's g, and every other kind toggles an item's favorite status through
 * FavoriteManager, reporting to a LoadCallback.
 */
package com.landaza.market.activities;

import androidx.compose.animation.core.Animatable;

import app.market.favorite2.FavoriteManager;

import callback3.LoadCallback;

import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketItemViewDataKt;
import com.landaza.util.ApplicationHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketActionLambda implements Function1 {

	/**
	 * 0 selects the Animatable path and any other value the favorite toggle; target must match
	 * that choice or the cast fails.
	 */
	public final int kind;
	public final Object target;

	public MarketActionLambda(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				Animatable animatable = (Animatable) this.target;
				((androidx.compose.ui.graphics.v0_2) obj).g(((Number) animatable.e()).floatValue());
				return Unit.INSTANCE;
			default:
				LoadCallback callback = (LoadCallback) this.target;
				MarketItemViewData item = (MarketItemViewData) obj;
				MarketFavoriteItem marketFavoriteItem = MarketItemViewDataKt.toMarketFavoriteItem(item);
				// The item's current flag decides the direction: a favorite is removed, anything
				// else goes to touchFavorite, both keyed by the converted symbol and type.
				if (item.isFavorite()) {
					FavoriteManager.INSTANCE.removeFavorite(marketFavoriteItem.getSymbol(), marketFavoriteItem.getType(), ApplicationHolder.getAppContext(), callback);
				} else {
					FavoriteManager.INSTANCE.touchFavorite(marketFavoriteItem.getSymbol(), marketFavoriteItem.getType(), ApplicationHolder.getAppContext(), callback);
				}
				return Unit.INSTANCE;
		}
	}
}
