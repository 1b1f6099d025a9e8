/*
 * Carries the source, the optional position side and the place-order type that
 * FuturesPlaceOrderInterceptor reads when tracking an order. These sit on top of the pair and
 * order-type text held by the OrderKey base.
 */
package app.kline;

import com.landaza.finance.bean.FutureOrderType;
import com.landaza.futures.common.trade.FutureLayoutMode;
import com.landaza.futures.common.trade.FuturesPlaceOrderPriceMode;
import com.landaza.futures.common.trade.FuturesPlaceOrderSource;
import com.landaza.futures.common.trade.FuturesPlaceOrderType;
import com.landaza.futures.common.trade.PositionSide;

import futures.trade.tracking.OrderKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 期货下单请求
 */
public final class FuturesPlaceOrderRequest
    extends OrderKey {
  @NotNull
  public final FuturesPlaceOrderSource source;

  /**
   * May be null, and FuturesPlaceOrderInterceptor then adds a null positionSide property.
   */
  @Nullable
  public final PositionSide positionSide;

  @NotNull
  public final FuturesPlaceOrderType placeOrderType;

  public FuturesPlaceOrderRequest(@NotNull
      final String curPair, @NotNull
      final FutureOrderType orderType, @NotNull
      final FuturesPlaceOrderSource source, @Nullable
      final PositionSide positionSide, @NotNull
      final FuturesPlaceOrderType placeOrderType, final int mask) {
    // The base class receives the pair and orderType.getText(), so the order type is kept only as
    // its text form.
    super(curPair, orderType.getText());
    FuturesPlaceOrderPriceMode priceMode = FuturesPlaceOrderPriceMode.PRICE;
    FutureLayoutMode layoutMode = FutureLayoutMode.LITE;
    this.source = source;
    this.positionSide = positionSide;
    this.placeOrderType = placeOrderType;
  }

  /** The request with every field given, as the order screens build it. */
  public FuturesPlaceOrderRequest(@NotNull final String curPair, @NotNull final FutureOrderType orderType,
      @NotNull final FuturesPlaceOrderSource source, @Nullable final PositionSide positionSide,
      @NotNull final FuturesPlaceOrderType placeOrderType) {
    // Delegates with 0 as the final int argument; every other value is passed through as given.
    this(curPair, orderType, source, positionSide, placeOrderType, 0);
  }
}
