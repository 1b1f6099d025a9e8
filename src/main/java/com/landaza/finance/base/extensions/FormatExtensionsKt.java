/*
 * Formats values as display text: two wrappers pass a digit count and a false flag to FormatUtils,
 * and the percent helpers build a percent formatter for the default locale with chosen
 * fraction-digit bounds.
 */
package com.landaza.finance.base.extensions;

import app.format.FormatUtils;

import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;

public final class FormatExtensionsKt {
   @NotNull
   public static final String truncateStart(int digits, @NotNull String value) {
      return FormatUtils.formatFixedDigits(value, digits, Boolean.FALSE);
   }

   @NotNull
   public static final String truncateEnd(int digits, @NotNull String value) {
      return FormatUtils.formatCeilingDigits(value, digits, Boolean.FALSE);
   }

   @NotNull
   public static final String formatPercent(double value, int decimalFormat, int numberFormatter) {
      NumberFormat formatter = NumberFormat.getPercentInstance();
      // If the minimum exceeds the maximum set next, NumberFormat lowers the minimum to that
      // maximum.
      formatter.setMinimumFractionDigits(decimalFormat);
      formatter.setMaximumFractionDigits(numberFormatter);
      String formatted = formatter.format(value);
      return formatted;
   }

   public static String formatPercentDefault(double value) {
      // 0.1234 becomes "12.3400%" in a US locale: the value is multiplied by 100 and keeps 4 to 10
      // fraction digits.
      return formatPercent(value, 4, 10);
   }
}
