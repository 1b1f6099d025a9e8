/*
 * Handles a tapped action on one strategy row. Invoked with the action and the strategy id, it
 * branches on the action's ordinal. Ordinal 2 navigates to the order detail route with the id and
 * the entry source. Ordinal 0 builds a localized URL from the row's transaction hash and passes
 * it, with the context and an empty string, to showToast. Ordinals 1, 3 and 4 forward the margin
 * target, the end data or the id to their callbacks, and any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package com.landaza.grid.perp.account;

import android.content.Context;

import com.landaza.grid.perp.action.PerpGridEndVariant;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget;
import com.landaza.grid.perp.trade.bots.PerpGridRowAction;

import java.text.SimpleDateFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import functions.TriFunction;
import app.futures.ui.PerpGridStrategyRowSpec;
import app.futures.ui.PerpGridStrategyRowUi;
import localization.UrlLocalizer;
import router.RouteBuilder;
import text.Strings;
import app.core2.WebDomainResolver;

public final class RowActionHandler implements Function2 {
	public final Context $context;
	public final String $entrySource;
	public final PerpGridStrategyRowUi $item;
	public final PerpGridStrategyRowSpec $spec;
	public final Function1 $onAdjustMargin;
	public final kotlin.jvm.functions.Function3 $onEndAction;
	public final Function1 $onOpenStrategy;

	public RowActionHandler(Context context, String str, PerpGridStrategyRowUi perpGridStrategyRowUi, PerpGridStrategyRowSpec perpGridStrategyRowSpec, Function1 function1, kotlin.jvm.functions.Function3 triFunction, Function1 function12) {
		this.$context = context;
		this.$entrySource = str;
		this.$item = perpGridStrategyRowUi;
		this.$spec = perpGridStrategyRowSpec;
		this.$onAdjustMargin = function1;
		this.$onEndAction = triFunction;
		this.$onOpenStrategy = function12;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		PerpGridRowAction action = (PerpGridRowAction) obj;
		String id = (String) obj2;
		// The hash and symbol come from the row UI, while the margin target and end variant come
		// from the spec. In BotsListContent both are built from the same spec.
		String str = this.$item.getTxHash();
		String str2 = this.$item.getSymbol();
		PerpGridAdjustMarginTarget perpGridAdjustMarginTargetAdjustMarginTarget = this.$spec.getAdjustMarginTarget();
		PerpGridEndVariant perpGridEndVariantEndVariant = this.$spec.getEndVariant();
		SimpleDateFormat monthDayFormat = PerpGridBotsContentKt.monthDayFormat;
		int ordinal = action.ordinal();
		Context context = this.$context;
		switch (ordinal) {
			case 2: {
				RouteBuilder routeBuilder = new RouteBuilder();
				routeBuilder.path("/grid/orderDetail");
				routeBuilder.param("strategyId", id);
				routeBuilder.param("entrySource", this.$entrySource);
				routeBuilder.navigate(context);
				break;
			}
			case 0:
				// A null or blank hash does nothing. Only a non-blank hash produces a URL.
				if (str != null) {
					boolean blank = StringsKt.isBlank(str);
					if (blank) {
						str = null;
					}
					if (str != null) {
						String explorerUrl = UrlLocalizer.localize("https://www.exchange.example/{lang}/explorer/tx/".concat(str));
						// Relative links are resolved against the default web host.
						String fullUrl = UrlLocalizer.localize(!StringsKt.startsWith(explorerUrl, "http", false) ? Strings.concat(WebDomainResolver.getDefaultUrl(), explorerUrl) : explorerUrl);
						androidx.compose.foundation.gestures.snapping.h_2.d.showToast(context, fullUrl, "");
					}
				}
				break;
			case 1:
				// With no margin target the tap is ignored, and null is never passed to the
				// callback.
				if (perpGridAdjustMarginTargetAdjustMarginTarget != null) {
					this.$onAdjustMargin.invoke(perpGridAdjustMarginTargetAdjustMarginTarget);
				}
				break;
			case 3:
				// A null end variant also makes the tap a no-op. Otherwise the callback gets the
				// id, the row symbol and the variant, in that order.
				if (perpGridEndVariantEndVariant != null) {
					this.$onEndAction.invoke(id, str2, perpGridEndVariantEndVariant);
				}
				break;
			case 4:
				// This branch has no null guard, so the id is forwarded exactly as received.
				this.$onOpenStrategy.invoke(id);
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		return Unit.INSTANCE;
	}
}
