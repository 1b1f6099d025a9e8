/*
 * Keeps the chosen trading pair in two places: the TradeSymbolBlock from ServiceLocator, when one
 * is registered, and the "lastFutureAlnoNor" key of the StorageManager store. jumpToBuy and
 * navigateTo both save the pair first. They then dispatch a SecondaryIntent on TradeSyncIntentBus
 * and open /dex/main. jumpToBuy sends a JUMP intent with isBuy true, and navigateTo sends a
 * SYNCHRONIZATION intent. getLastAlnoNor resolves the pair and writes it back into the block.
 */
package app.kline;

import com.landaza.util.tradenavigation.TradeSyncIntentBus;
import com.landaza.util.tradenavigation.TradeSymbolBlock;
import com.landaza.util.tradenavigation.TradeSynchronizationIntent;

import app.settings2.StorageManager;

import locator.ServiceLocator;

import kotlin.Pair;
import kotlin.text.StringsKt;

import router.RouteBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 一个用于导航的工具类，提供静态方法
 */
public final class AlnoNorNavigator {
  /**
   * 跳转到买入页面
   */
  public static void jumpToBuy(@Nullable final String symbol) {
    // A null symbol skips the save, but the intent is still dispatched and the route still opens.
    saveLastAlnoNor(symbol);
    TradeSynchronizationIntent.TradeSynchronizationType type = TradeSynchronizationIntent.TradeSynchronizationType.JUMP;
    Pair[] pairs = new Pair[1];
    pairs[0] = new Pair<>("isBuy", Boolean.TRUE);
    TradeSynchronizationIntent.TradeSynchronizationType jumpType = type.buildParam(pairs);
    TradeSyncIntentBus.dispatch(new TradeSynchronizationIntent.SecondaryIntent(jumpType));
    RouteBuilder routeBuilder = new RouteBuilder();
    routeBuilder.setPath("/dex/main");
    routeBuilder.addFlags(0x14000000);
    routeBuilder.navigate();
  }

  /**
   * 获取最后交易对
   */
  @NotNull
  public static String getLastAlnoNor() {
    String symbol;
    final TradeSymbolBlock symbolBlock = ServiceLocator.get(TradeSymbolBlock.class);
    // A pending symbol in the block takes priority. Otherwise the stored "lastFutureAlnoNor" is
    // used, and "BTCUSDT" when StringsKt.isBlank accepts the stored value.
    if (symbolBlock == null || (symbol = symbolBlock.getSecondaryIntentSymbol()) == null) {
      symbol = StorageManager.Initializer.getInstance().kvStore.getString("lastFutureAlnoNor", "");
      if (StringsKt.isBlank(symbol)) {
        symbol = null;
      }
      if (symbol == null) {
        symbol = "BTCUSDT";
      }
    }
    // Stores the resolved symbol, including the "BTCUSDT" fallback, back into the block when one
    // exists.
    if (symbolBlock != null) {
      symbolBlock.setSecondaryIntentSymbol(symbol);
    }
    return symbol;
  }

  /**
   * 保存最后交易对
   */
  public static void saveLastAlnoNor(@Nullable
      final String pair) {
    // A null pair leaves both block and store untouched. An empty or blank string is still saved,
    // and getLastAlnoNor later turns a blank stored value into "BTCUSDT".
    if (pair == null) {
      return;
    }
    final TradeSymbolBlock symbolBlock = ServiceLocator.get(TradeSymbolBlock.class);
    if (symbolBlock != null) {
      symbolBlock.setSecondaryIntentSymbol(pair);
    }
    // getLastAlnoNor reads this stored copy when the block is missing or gives no symbol.
    StorageManager.Initializer.getInstance().kvStore.putString("lastFutureAlnoNor", pair);
  }

  /**
   * 同步交易对
   */
  public static void syncAlnoNor(@Nullable final String pair) {
    saveLastAlnoNor(pair);
    // Unlike the JUMP intents, this intent is built without an isBuy parameter.
    TradeSyncIntentBus.dispatch(new TradeSynchronizationIntent.SecondaryIntent(TradeSynchronizationIntent.TradeSynchronizationType.SYNCHRONIZATION));
  }

  /**
   * Syncs the pair as syncAlnoNor does, then opens /dex/main as jumpToBuy does, with no side chosen.
   */
  public static void navigateTo(@Nullable final String pair) {
    syncAlnoNor(pair);
    RouteBuilder routeBuilder = new RouteBuilder();
    routeBuilder.setPath("/dex/main");
    routeBuilder.addFlags(0x14000000);
    routeBuilder.navigate();
  }
}
