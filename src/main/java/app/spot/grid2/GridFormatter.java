/*
 * Turns open-grid fields into display text: durations, timestamps, profit with its ratio,
 * quantities with units, and an annualized yield. Time values are millisecond strings read with
 * Long.parseLong. Money strings go through ViewExt.parseBigDecimal and are truncated to the
 * caller's scale before they are added. Every method except formatTotalProfit catches its own
 * failures and returns a placeholder, an empty string, 0 or 0.0 instead.
 */
package app.spot.grid2;

import android.text.TextUtils;
import android.view.View;

import bidi.LocaleTranslator;
import app.format.FormatUtils;
import app.format.NumberFormatter;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lorvero.GridProfitCalculator;
import lorvero.PathJoiner;
import lorvero.WeldaNiaUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridFormatter {

    /**
     * 格式化累计收益
     */
    @Nullable
    public static String formatTotalProfit(@NotNull OpenGrid grid, int scale) {
        String endTime = grid.getEndTime();
        // The duration runs from the trigger time to the end time, and GridProfitSum is passed as
        // a deferred supplier of the truncated grid-plus-float profit. A null from the calculator
        // is returned as null, without RTL wrapping.
        String profit = GridProfitCalculator.calculateAnnualizedYield(
                grid, getDurationMillis(grid.getTriggerTime(), endTime),
                scale, new GridProfitSum(grid, scale));
        if (profit == null) {
            return null;
        }
        // RTL 语言下包裹方向标记
        return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL)
                ? LocaleTranslator.getInstance().wrap(profit) : profit;
    }

    /**
     * Returns endTime minus triggerTime, or 0 when triggerTime is not positive. For example,
     * triggerTime 1000 with endTime "5000" gives 4000, and triggerTime 0 gives 0 whatever endTime
     * holds.
     */
    public static long getDurationMillis(long triggerTime, @NotNull String endTime) {
        try {
            if (triggerTime > 0) {
                // 无法解析的结束时间按 0 处理
                long endMillis = 0L;
                try {
                    endMillis = Long.parseLong(endTime);
                } catch (NumberFormatException ignored) {
                }
                return endMillis - triggerTime;
            }
            return 0;
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * @return  运行时长文本，无法格式化时返回占位符
     */
    @NotNull
    public static String formatDuration(long triggerTime, @NotNull String endTime) {
        try {
            // A null from WeldaNiaUtils.formatDuration falls back to the placeholder, the same as
            // an exception does.
            long duration = getDurationMillis(triggerTime, endTime);
            String result = WeldaNiaUtils.formatDuration(duration);
            return (result != null) ? result : ViewExt.getStringOrEmpty(R.string.placeholder);
        } catch (Exception exception) {
            exception.printStackTrace();
            return ViewExt.getStringOrEmpty(R.string.placeholder);
        }
    }

    @NotNull
    public static String formatTimestamp(@NotNull String timestamp) {
        try {
            String result;
            try {
                long millis = 0L;
                try {
                    // An unparsable timestamp leaves millis at 0, so the epoch instant is
                    // formatted in place of an error.
                    millis = Long.parseLong(timestamp);
                } catch (NumberFormatException ignored) {
                }
                result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(new Date(millis));
            } catch (Throwable throwable) {
                // 格式化失败时返回空串
                result = "";
            }
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            return ViewExt.getStringOrEmpty(R.string.placeholder);
        }
    }

    /**
     * @return total profit ratio
     */
    public static double computeProfitRatio(int scale,
                                            @NotNull String gridProfit,
                                            @NotNull String floatProfit,
                                            @NotNull String initialValue) {
        try {
            // Each profit is truncated to scale digits before adding, and the sum is then divided
            // by initialValue keeping 4 decimals, both with RoundingMode.DOWN. For example, scale
            // 2 with "10.567", "2.004" and "100" gives 10.56 + 2.00 = 12.56, then 0.1256. A zero
            // initialValue makes divide throw ArithmeticException, which yields 0.0.
            return ViewExt.parseBigDecimal(gridProfit)
                    .setScale(scale, RoundingMode.DOWN)
                    .add(ViewExt.parseBigDecimal(floatProfit)
                            .setScale(scale, RoundingMode.DOWN))
                    .divide(ViewExt.parseBigDecimal(initialValue),
                            4, RoundingMode.DOWN)
                    .doubleValue();
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0.0;
        }
    }

    @NotNull
    public static String formatProfitWithRate(@NotNull String initialValue,
                                              int scale,
                                              @NotNull String unit,
                                              @NotNull String gridProfit,
                                              @NotNull String floatProfit) {
        try {
            // total profit ratio
            double ratio = computeProfitRatio(scale, gridProfit, floatProfit, initialValue);
            // ratio string
            String rateString = (ratio == 0.0) ? "0.00%" : NumberFormatter.formatPercent(ratio);
            // profit string
            String totalString = ViewExt.parseBigDecimal(gridProfit)
                    .setScale(scale, RoundingMode.DOWN)
                    .add(ViewExt.parseBigDecimal(floatProfit)
                            .setScale(scale, RoundingMode.DOWN)) + " " + unit;
            // The amount is summed the same way as in computeProfitRatio, so the amount and the
            // ratio agree. With the example above and unit X, the amount is "12.56 X".
            return PathJoiner.joinPath(totalString, rateString);
        } catch (Exception exception) {
            exception.printStackTrace();
            return ViewExt.getStringOrEmpty(R.string.placeholder);
        }
    }

    /**
     * 数量加单位，数量为空时返回占位符
     */
    @NotNull
    public static String formatQuantity(int scale,
                                        @NotNull String quantity, @NotNull String unit) {
        try {
            // An empty quantity returns the placeholder before any formatting is done. The outer
            // catch here takes Throwable, so errors as well as exceptions fall back to the
            // placeholder.
            if (quantity.length() == 0) {
                return ViewExt.getStringOrEmpty(R.string.placeholder);
            } else {
                // The scaled quantity and the unit are combined through the format_double_string
                // resource, so their order and spacing come from that resource.
                var formattedString = ViewExt.getFormattedString(R.string.format_double_string,
                        FormatUtils.formatWithFlags(scale,
                                12, quantity), unit);
                return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                        == View.LAYOUT_DIRECTION_RTL)
                        ? LocaleTranslator.getInstance().wrap(formattedString) : formattedString;
            }
        } catch (Throwable exception) {
            exception.printStackTrace();
            return ViewExt.getStringOrEmpty(R.string.placeholder);
        }
    }
}
