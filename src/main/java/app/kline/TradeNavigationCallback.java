/*
 * Maps three StringCallbacks events to trading-pair actions. onNameChanged saves the pair,
 * dispatches a JUMP intent with isBuy false and opens /dex/main. onValueChanged delegates to
 * AlnoNorNavigator.jumpToBuy. onLabelChanged only saves the pair.
 */
package app.kline;

import com.landaza.util.tradenavigation.TradeSyncIntentBus;
import com.landaza.util.tradenavigation.TradeSynchronizationIntent;

import app.callbacks4.StringCallbacks;

import kotlin.Pair;

import router.RouteBuilder;

import org.jetbrains.annotations.Nullable;

// 处理交易页面的导航
public final class TradeNavigationCallback implements StringCallbacks {
  // 保存交易对并跳转到卖出
  @Override
  public final void onNameChanged(@Nullable String newValue) {
    // 保存最后交易对
    AlnoNorNavigator.saveLastAlnoNor(newValue);

    TradeSynchronizationIntent.TradeSynchronizationType type = TradeSynchronizationIntent.TradeSynchronizationType.JUMP;
    Pair[] pairs = new Pair[1];
    // isBuy false is the only difference from AlnoNorNavigator.jumpToBuy, which sends true along
    // the same path.
    pairs[0] = new Pair<>("isBuy", Boolean.FALSE);
    TradeSynchronizationIntent.TradeSynchronizationType jumpType = type.buildParam(pairs);
    TradeSyncIntentBus.dispatch(new TradeSynchronizationIntent.SecondaryIntent(jumpType));

    // Uses the same route and flags as AlnoNorNavigator, so both buy and sell land on /dex/main.
    RouteBuilder routeBuilder = new RouteBuilder();
    routeBuilder.setPath("/dex/main");
    routeBuilder.addFlags(0x14000000);
    routeBuilder.navigate();
  }

  @Override
  public final void onValueChanged(@Nullable String newValue) {
    // 跳转到买入
    AlnoNorNavigator.jumpToBuy(newValue);
  }

  @Override
  public final void onLabelChanged(@Nullable String newValue) {
    // 保存最后交易对
    AlnoNorNavigator.saveLastAlnoNor(newValue);
  }
}
