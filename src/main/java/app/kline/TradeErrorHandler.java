/*
 * Defines the error reporting hook for trade screens. The hook takes the host view, the throwable
 * and three optional strings. A static helper calls the hook with chosen strings forced to null.
 */
package app.kline;

import com.landaza.util.model.MvpView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 错误处理
 */
public abstract class TradeErrorHandler {

  /**
   * 处理错误
   *
   * @param host      错误发生的宿主对象
   * @param throwable 抛出的异常
   */
  public abstract void reportError(@NotNull
      final MvpView host, @NotNull
      final Throwable throwable, @Nullable
      final String errMsgData, @Nullable
      final String serverData, @Nullable
      final String otherData);

  // theBitMap 中置位的参数按 null 传入
  public static void reportErrorWithDefaults(TradeErrorHandler tradeErrorHandler, MvpView mvpView, Throwable throwable, String errMsgData, String serverData, String otherData, int theBitMap) {
    // Bit 4 nulls errMsgData, bit 8 nulls serverData and bit 16 nulls otherData. For example,
    // theBitMap 12 sends only otherData, and 0 sends all three strings as given.
    tradeErrorHandler.reportError(mvpView, throwable, (theBitMap & 4) != 0 ? null : errMsgData,
        (theBitMap & 8) != 0 ? null : serverData, (theBitMap & 16) != 0 ? null : otherData);
  }
}
