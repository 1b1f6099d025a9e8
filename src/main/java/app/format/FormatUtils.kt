package app.format

import androidx.compose.foundation.text.selection.w_2
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.concurrent.getOrSet
import kotlin.math.abs
import kotlin.math.log10

/**
 * Parsing and formatting helpers whose only shared state is the per-thread formatters at the end.
 * Most functions catch any Exception and return a fallback such as "", 0, 1 or a caller-given
 * default instead of throwing.
 */
object FormatUtils {
  @JvmStatic
  fun parseDoubleOrOne(value: String?): Double {
    return try {
      (value ?: "1").toDouble()
    } catch (e: Exception) {
      1.0
    }
  }

  /**
   * Same scheme as parseDoubleOrOne with 0.0 as the fallback, so null, "" and "abc" all give 0.0.
   */
  @JvmStatic
  fun parseDoubleOrZero(value: String?): Double {
    return try {
      (value ?: "0").toDouble()
    } catch (e: Exception) {
      0.0
    }
  }

  fun parseLongOrZero(value: String?): Long {
    if (value.isNullOrEmpty()) return 0L
    return try {
      // Decimal and out-of-range text throw here: "12.5" and "9999999999999999999" both give 0.
      value.toLong()
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      0L
    }
  }

  fun verifyPowerOfTen(digits: Int) {
    try {
      Math.pow(10.0, digits.toDouble()).toString()
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
    }
  }

  @JvmStatic
  fun toPlainNumberString(value: String): String {
    try {
      val formatter = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
      // parse accepts grouping commas and stops at the first character it cannot use, so "1,234.5"
      // gives "1234.5" and "12abc" gives "12"; text with no leading number throws and ends in "".
      val parsed = formatter.parse(value.trim())
      if (parsed != null) {
        // A parsed Double's text may use exponent notation; going through BigDecimal expands it,
        // so 0.0001 (text "1.0E-4") becomes "0.00010".
        return BigDecimal(parsed.toString()).toPlainString()
      }
    } catch (e: Exception) {
      // Unparseable input yields an empty string
    }
    return ""
  }

  /**
   * Truncates toward zero: "-1.239" at scale 2 gives "-1.23". A negative scale drops integer
   * digits, so "1234" at scale -2 gives "1200".
   */
  @JvmStatic
  fun truncateToScale(scale: Int, value: String): String = try {
    BigDecimal(value).setScale(scale, RoundingMode.DOWN).toPlainString()
  } catch (e: Exception) {
    if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
    ""
  }

  /** The step of a decimal place: 10 to the power [exponent], e.g. -2 gives 0.01. */
  @JvmStatic
  fun scaleStep(exponent: Int): BigDecimal = BigDecimal.ONE.scaleByPowerOfTen(exponent)

  /**
   * Rounds away from zero when any dropped digit is nonzero: "1.231" at scale 2 gives "1.24",
   * "-1.231" gives "-1.24", and "1.230" stays "1.23".
   */
  @JvmStatic
  fun roundUpToScale(scale: Int, value: String): String = try {
    BigDecimal(value).setScale(scale, RoundingMode.UP).toPlainString()
  } catch (e: Exception) {
    if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
    ""
  }

  @JvmStatic
  fun normalizeDecimal(value: String?): String {
    if (value.isNullOrEmpty()) return ""
    // Any zero, such as "0.000" or "-0", returns "0", and only nonzero values pass through w_2.j.
    // Unparseable text comes back unchanged rather than as "".
    return try {
      val decimal = BigDecimal(value)
      (if (decimal.compareTo(BigDecimal.ZERO) != 0) w_2.j(decimal) else BigDecimal.ZERO).toPlainString()
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      value
    }
  }

  fun normalizeDecimalOrZero(value: String?): String {
    if (value.isNullOrEmpty()) return ""
    // A parse failure leaves "", which formatWithScaleOrDefault cannot parse either, so "abc" ends
    // as "0", while null or "" already returned "".
    val normalized = try {
      w_2.j(BigDecimal(value)).toPlainString()
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      ""
    }
    return formatWithScaleOrDefault(normalized, defaultValue = "0")
  }

  // Rounded-up digit count of |log10(value)|; falls back to the default for non-positive or invalid input
  @JvmStatic
  fun getMagnitudeOr(default: Int, value: String?): Int = try {
    // For "0.002", log10 is about -2.699, its absolute value 2.699 rounds up to 3, and "1" gives
    // 0. "NaN" and "Infinity" pass the <= 0 check, but their log text fails BigDecimal parsing, so
    // the default is returned, as for a null value.
    if (value == null || value.toDouble() <= 0) default
    else formatCeilingDigits(abs(log10(value.toDouble())).toString(), 0, true).toInt()
  } catch (e: Exception) {
    if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
    default
  }

  /**
   * For "1500", log10 is about 3.18, which rounds up to 4, so values far above and far below one
   * both give positive digit counts.
   */
  @JvmStatic
  fun getMagnitude(value: String?): Int = try {
    // Same as getMagnitudeOr, with a fixed default of 4 (also for a null value).
    if (value == null || value.toDouble() <= 0) 4
    else formatCeilingDigits(abs(log10(value.toDouble())).toString(), 0, true).toInt()
  } catch (e: Exception) {
    if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
    4
  }

  /** A null value gives "", which no number parses. */
  fun replaceCommaWithDot(value: String?): String =
    if (value == null) "" else if (value.contains(",")) value.replace(",", ".") else value

  /** Drops the grouping commas of a typed number ("1,234.5" gives "1234.5"). */
  fun removeCommaFromNumber(value: String): String = value.replace(",", "")

  /**
   * Mask 12 has bit 4 set, so grouping is off. The float goes through its shortest text, so 2.345f
   * at 2 digits rounds HALF_UP from exactly 2.345 and gives "2.35".
   */
  @JvmStatic
  fun formatFloatDigits(value: Float, digits: Int): String =
    formatWithFlags(digits, mask = 12, value = value.toString())

  /**
   * Same path for a Double: 0.125 at 2 digits gives "0.13".
   */
  @JvmStatic
  fun formatDoubleDigits(digits: Int, value: Double): String =
    formatWithFlags(digits, mask = 12, value = value.toString())

  /**
   * With 2 digits the pattern is "#,##0.00", so "1234.5" gives "1,234.50". The BigDecimal is
   * formatted exactly, without passing through double.
   */
  @JvmStatic
  fun formatWithGrouping(digits: Int, value: String): String = try {
    val pattern = buildPattern(digits, grouping = true)
    val formatter = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).apply {
      applyPattern(pattern)
      roundingMode = RoundingMode.HALF_UP
    }
    formatter.format(BigDecimal(value))
  } catch (e: Exception) {
    if (AppConfig.debugEnabled) b1_2.c("FormatUtils", "$value - $digits ${e.message}")
    ""
  }

  @JvmStatic
  fun formatWithScaleOrDefault(value: String, defaultValue: String): String = try {
    // Commas become dots, so "1,5" parses as 1.5, but "1,234.5" turns into "1.234.5", which fails
    // and yields defaultValue.
    val decimal = BigDecimal(replaceCommaWithDot(value))
    // The text's scale picks a format with that many optional decimals: "2.50" prints "2.5", and
    // 0.5 prints ".5" without a leading zero. Scales above 9 or below 0 use eight decimals.
    getDecimalFormatForScale(decimal.scale()).format(decimal.toDouble())
  } catch (e: Exception) {
    defaultValue
  }

  fun formatPercentFourPlaces(input: String): String {
    // Truncates to four places before scaling, then to two: "0.123456" gives 0.1234, then 12.34
    // and "12.34%". Text that is not a number gives "0.00%".
    val number = input.toBigDecimalOrNull()?.setScale(4, RoundingMode.DOWN) ?: BigDecimal.ZERO
    return number.multiply(BigDecimal(100)).setScale(2, RoundingMode.DOWN).toString() + "%"
  }

  @JvmStatic
  fun formatPercentTwoPlaces(input: String): String {
    // The input is already a percentage and is not multiplied: "12.345" gives "12.34%".
    // Unparseable text skips setScale and prints "0%", while a valid "0" prints "0.00%".
    val number = input.toBigDecimalOrNull()?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO
    return number.toString() + "%"
  }

  @JvmStatic
  fun formatDoubleFixed(digits: Int, value: Double): String =
    formatFixedDigits(value.toString(), digits, grouped = false)

  @JvmStatic
  fun truncateDecimalPlain(digits: Int, value: String): String {
    val trimTrailingZeros = false
    return try {
      // Commas become dots, so "1,239" at 2 digits gives "1.23", and missing places are padded, so
      // "5" gives "5.00".
      val decimal = BigDecimal(replaceCommaWithDot(value))
      if (!trimTrailingZeros) {
        decimal.setScale(digits, RoundingMode.DOWN).toPlainString()
      } else {
        val isZero = decimal.compareTo(BigDecimal.ZERO) == 0
        if (isZero) "0" else w_2.j(decimal.setScale(digits, RoundingMode.DOWN)).toPlainString()
      }
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", "$value - $digits ${e.message}")
      ""
    }
  }

  /**
   * The flag only picks optional or fixed decimals, and no pattern here has a grouping separator:
   * at 3 digits "1.50" gives "1.5" when grouped is true and "1.500" when false.
   */
  @JvmStatic
  fun formatFixedDigits(value: String, digits: Int, grouped: Boolean): String {
    try {
      val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
      // DOWN truncates toward zero: "-1.239" at 2 digits gives "-1.23", and at 0 digits "9.99"
      // gives "9".
      formatter.roundingMode = RoundingMode.DOWN
      val normalized = BigDecimal(replaceCommaWithDot(value))
      if (digits <= 0) {
        formatter.applyPattern("###0")
        return formatter.format(normalized)
      }

      val builder = StringBuilder("###0.")
      if (grouped) {
        repeat(digits) { builder.append('#') }
      } else {
        repeat(digits) { builder.append('0') }
      }
      formatter.applyPattern(builder.toString())
      return formatter.format(normalized)
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      return ""
    }
  }

  /**
   * Same truncation as formatFixedDigits with fixed zeros, but on a BigDecimal, so there is no
   * comma handling: 1.5 at 3 digits gives "1.500".
   */
  fun formatBigDecimalFixed(digits: Int, value: BigDecimal): String {
    val grouped = false
    try {
      val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
      formatter.roundingMode = RoundingMode.DOWN
      if (digits <= 0) {
        formatter.applyPattern("###0")
        return formatter.format(value)
      }

      val builder = StringBuilder("###0.")
      if (grouped) {
        repeat(digits) { builder.append('#') }
      } else {
        repeat(digits) { builder.append('0') }
      }
      formatter.applyPattern(builder.toString())
      return formatter.format(value)
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      return ""
    }
  }

  @JvmStatic
  fun formatGroupedDigits(value: String, digits: Int, grouped: Boolean): String {
    try {
      val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
      formatter.roundingMode = RoundingMode.DOWN
      val normalized = BigDecimal(replaceCommaWithDot(value))
      if (digits <= 0) {
        // The leading "," sets groups of three: "1234567.891" gives "1,234,567" at 0 digits and
        // "1,234,567.89" at 2.
        formatter.applyPattern(",##0")
        return formatter.format(normalized)
      }

      val builder = StringBuilder(",##0.")
      if (grouped) {
        repeat(digits) { builder.append('#') }
      } else {
        repeat(digits) { builder.append('0') }
      }
      formatter.applyPattern(builder.toString())
      return formatter.format(normalized)
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      return ""
    }
  }

  fun formatGroupedFixed(digits: Int, value: String): String = formatGroupedDigits(value, digits, grouped = false)

  @JvmStatic
  fun formatRounded(value: String, digits: Int, grouped: Boolean, usePlus: Boolean): String {
    try {
      val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
      // HALF_UP sends ties away from zero: "2.345" at 2 digits gives "2.35" and "-2.345" gives
      // "-2.35"; at 0 digits "2.5" gives "3". usePlus makes the decimals optional.
      formatter.roundingMode = RoundingMode.HALF_UP
      val normalized = BigDecimal(replaceCommaWithDot(value))
      if (digits <= 0) {
        formatter.applyPattern(if (grouped) ",##0" else "##0")
        return formatter.format(normalized)
      }

      val builder = StringBuilder(if (grouped) ",##0." else "##0.")
      if (usePlus) {
        repeat(digits) { builder.append('#') }
      } else {
        repeat(digits) { builder.append('0') }
      }
      formatter.applyPattern(builder.toString())
      return formatter.format(normalized)
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      return ""
    }
  }

  /**
   * Only bit 4 of mask is read: mask 12 (8 + 4) gives ungrouped text and mask 0 grouped text. A
   * null value becomes "", which fails to parse and returns "".
   */
  @JvmStatic
  fun formatWithFlags(digits: Int, mask: Int, value: String?): String = formatRounded(
    value = value ?: "",
    digits = digits,
    grouped = (mask and 4) == 0,
    usePlus = false
  )

  fun formatCeilingFixed(digits: Int, value: BigDecimal): String {
    try {
      val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
      // UP rounds away from zero when anything is dropped: 1.231 at 2 digits gives "1.24", and
      // 1.01 at 0 digits gives "2".
      formatter.roundingMode = RoundingMode.UP
      if (digits <= 0) {
        formatter.applyPattern("###0")
        return formatter.format(value)
      }
      val builder = StringBuilder("###0.")
      repeat(digits) { builder.append('0') }
      formatter.applyPattern(builder.toString())
      return formatter.format(value)
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      return ""
    }
  }

  @JvmStatic
  fun formatCeilingDigits(value: String, digits: Int, grouped: Boolean): String {
    try {
      val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
      formatter.roundingMode = RoundingMode.UP
      // Commas are not swapped here, so "1,5" fails and gives "".
      val normalized = BigDecimal(value)
      if (digits <= 0) {
        formatter.applyPattern("###0")
        return formatter.format(normalized)
      }
      val builder = StringBuilder("###0.")
      if (grouped) {
        repeat(digits) { builder.append('#') }
      } else {
        repeat(digits) { builder.append('0') }
      }
      formatter.applyPattern(builder.toString())
      return formatter.format(normalized)
    } catch (e: Exception) {
      if (AppConfig.debugEnabled) b1_2.c("FormatUtils", e.toString())
      return ""
    }
  }

  /**
   * Commas become dots before parsing, and any exception, including one thrown inside
   * NumberFormatter, yields "".
   */
  fun formatWithMode(value: String, digits: Int, mode: RoundingMode, grouping: Boolean): String = try {
    val decimal = BigDecimal(replaceCommaWithDot(value))
    if (grouping) {
      NumberFormatter.formatGroupedOptional(decimal, digits, mode)
    } else {
      NumberFormatter.formatGroupedDecimals(decimal, digits, mode)
    }
  } catch (e: Exception) {
    if (AppConfig.debugEnabled) b1_2.c("FormatUtils", "$value - $digits ${e.message}")
    ""
  }

  fun formatPlain(value: String): String = try {
    // The digit count is the value's own scale, so "1.50" asks for 2 places and "1E+3" for -3.
    // Failures return "" without logging.
    val decimal = BigDecimal(replaceCommaWithDot(value))
    if (false) {
      NumberFormatter.formatGroupedOptional(decimal, decimal.scale(), RoundingMode.HALF_UP)
    } else {
      NumberFormatter.formatGroupedDecimals(decimal, decimal.scale(), RoundingMode.HALF_UP)
    }
  } catch (e: Exception) {
    ""
  }

  /** A price at its own decimal places, grouped as formatPlain does; "" for null or what no number parses. */
  fun formatPrice(value: String?): String = formatPlain(value ?: "")

  /** A quantity at its own decimal places, grouped or not; "" for null or what no number parses. */
  fun formatPriceQuantity(value: String?, grouping: Boolean): String =
    formatWithGroupingOption(countDecimalPlaces(value), value ?: "", grouping)

  @JvmStatic
  fun formatWithModeDefault(
    value: String,
    digits: Int,
    mode: RoundingMode?,
    mask: Int
  ): String {
    // Bit 4 of mask replaces the caller's rounding mode with HALF_UP (the caller may then pass null). Grouping is always off.
    val effectiveMode = if ((mask and 4) != 0) RoundingMode.HALF_UP else mode!!
    // A null mode with bit 4 clear has already thrown at the !!, outside formatWithMode's try, so
    // that exception reaches the caller.
    return formatWithMode(value, digits, effectiveMode, grouping = false)
  }

  @JvmStatic
  fun formatWithGroupingOption(digits: Int, value: String, grouping: Boolean): String = try {
    // Like formatWithGrouping, but grouping can be turned off: "1234.5" without grouping gives
    // "1234.50" at 2 digits and "1235" at 0.
    val pattern = buildPattern(digits, grouping)
    val formatter = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).apply {
      applyPattern(pattern)
      roundingMode = RoundingMode.HALF_UP
    }
    formatter.format(BigDecimal(value))
  } catch (e: Exception) {
    if (AppConfig.debugEnabled) b1_2.c("FormatUtils", "$value - $digits ${e.message}")
    ""
  }

  fun countDecimalPlaces(value: String?): Int {
    if (value != null) {
      val decimalIndex = value.indexOf(".")
      // Counts the characters after the first dot: "12.345" gives 6 - 1 - 2 = 3. ".5", "12.",
      // "1,5" and "1E-5" all give 0.
      if (decimalIndex > 0) return value.length - 1 - decimalIndex
    }
    return 0
  }

  // Scales outside 0..9 fall back to the eight-decimals format
  fun getDecimalFormatForScale(scale: Int): DecimalFormat {
    val formatLocal = when (scale) {
      9 -> nineDecimalsFormat
      8 -> eightDecimalsFormat
      7 -> sevenDecimalsFormat
      6 -> sixDecimalsFormat
      5 -> fiveDecimalsFormat
      4 -> fourDecimalsFormat
      3 -> threeDecimalsFormat
      2 -> twoDecimalsFormat
      1 -> oneDecimalFormat
      0 -> wholeNumberFormat
      else -> eightDecimalsFormat
    }
    // getOrSet returns this thread's instance, which initialValue builds on first use. Calls on
    // one thread share it, so changing its pattern or rounding would affect later calls there.
    return formatLocal.getOrSet {
      DecimalFormat(formatLocal.pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).apply {
        applyPattern(formatLocal.pattern)
      }
    }
  }

  /**
   * Negative digits count as zero: 3 gives "#,##0.000" or "##0.000", and 0 or -1 give "#,##0" or
   * "##0".
   */
  fun buildPattern(digits: Int, grouping: Boolean): String {
    val prefix = if (grouping) "#,##0" else "##0"
    return if (digits > 0) prefix + "." + "0".repeat(digits) else prefix
  }

  /**
   * These use DecimalFormat's default HALF_EVEN rounding, so wholeNumberFormat prints 2.5 as "2"
   * and 3.5 as "4".
   */
  @JvmField
  val wholeNumberFormat = DecimalFormatThreadLocal("#")
  val oneDecimalFormat = DecimalFormatThreadLocal("###.#")
  val twoDecimalsFormat = DecimalFormatThreadLocal("###.##")
  val threeDecimalsFormat = DecimalFormatThreadLocal("###.###")
  val fourDecimalsFormat = DecimalFormatThreadLocal("###.####")
  val fiveDecimalsFormat = DecimalFormatThreadLocal("###.#####")
  val sixDecimalsFormat = DecimalFormatThreadLocal("###.######")
  val sevenDecimalsFormat = DecimalFormatThreadLocal("###.#######")
  val eightDecimalsFormat = DecimalFormatThreadLocal("###.########")
  val nineDecimalsFormat = DecimalFormatThreadLocal("###.#########")

  /**
   * DecimalFormat is not thread-safe, so each thread builds its own instance from pattern. The
   * English symbols keep a dot as the decimal separator whatever the device locale.
   */
  class DecimalFormatThreadLocal(val pattern: String) : ThreadLocal<DecimalFormat>() {
    override fun initialValue(): DecimalFormat = DecimalFormat(
      pattern,
      DecimalFormatSymbols.getInstance(Locale.ENGLISH)
    ).apply {
      applyPattern(pattern)
    }
  }

  private val stripTagsRegex = Regex("(\\.*@)(\\w+)(\\.[a-z]+)?")

}
