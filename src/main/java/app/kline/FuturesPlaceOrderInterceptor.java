/*
 * Adds place-order details to a tracking event. handleIntercept casts the OrderKey to
 * FuturesPlaceOrderRequest and starts the event with the source text under "source". It then adds
 * the order type text under "placeOrderType" and the position side value under "positionSide". The
 * shared FUTURES_SOURCE instance is created with the event "futures" in the static initializer.
 */
package app.kline;

import analytics.TrackingBuilder;
import app.tracking2.AnalyticsTracker;

import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType;
import com.landaza.futures.common.trade.PositionSide;

import futures.trade.tracking.OrderKey;
import futures.trade.tracking.TradeEventTracker;

import org.jetbrains.annotations.NotNull;

/**
 * 期货下单埋点拦截器
 */
public final class FuturesPlaceOrderInterceptor
    extends TradeEventTracker<FuturesPlaceOrderRequest, FuturesPlaceOrderInterceptedType> {
  @NotNull
  public static final FuturesPlaceOrderInterceptor FUTURES_SOURCE;

  public FuturesPlaceOrderInterceptor(String event) {
    super(event);
  }

  @Override
  public final void handleIntercept(@NotNull
      final TrackingBuilder builder, @NotNull
      final OrderKey orderKey) {
    // Any OrderKey that is not a FuturesPlaceOrderRequest makes this cast throw
    // ClassCastException.
    final FuturesPlaceOrderRequest request = (FuturesPlaceOrderRequest) orderKey;
    final AnalyticsTracker.EventBuilder eventBuilder = builder.build(request.source.getText(), "source");
    eventBuilder.addProperty(request.placeOrderType.getText(), "placeOrderType");
    final PositionSide positionSide = request.positionSide;
    // A null position side is passed to addProperty as a null value.
    eventBuilder.addProperty(positionSide == null ? null : positionSide.getValue(), "positionSide");
  }

  static {
    FUTURES_SOURCE = new FuturesPlaceOrderInterceptor("futures");
  }
}
