/*
 * Models one candle. High, open, low and close are each kept as two longs, an integer part and a
 * decimal part, next to double volumes and long open and close times. CandleCodec reads and writes
 * these twelve public, mutable fields as a fixed 96-byte record. Equality, hashing and toString
 * cover exactly those twelve fields and leave out the four Lazy price fields. CandleDecimalParser
 * builds a Pair of longs from an optional string and defaults each half to 0.
 */
package kline;

import androidx.compose.animation.core.u0_2;
import androidx.compose.animation.g0_2;
import androidx.compose.animation.y0_2;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.d0_2;
import kotlin.text.StringsKt;
import kotlin.text.s_2;

import logging.FormattedLogMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Candle {
    public long highOfInteger = 0;
    public long highOfDecimal = 0;
    public long openOfInteger = 0;
    public long openOfDecimal = 0;
    public long lowOfInteger = 0;
    public long lowOfDecimal = 0;
    public long closeOfInteger = 0;
    public long closeOfDecimal = 0;
    public double volume = 0.0;
    public double quoteVolume = 0.0;
    public long openTime = 0;
    public long closeTime = 0;

    /**
     * A stateless helper: missing or unparseable parts become 0L rather than null.
     */
    public static final class CandleDecimalParser {
        @NotNull
        public static Pair<Long, Long> parseDecimal(@Nullable String str) {
            List list = null;
            if (str != null) {
                list = s_2.T(str, new String[]{"."}, 6);
            }
            // A null string leaves list null. The first list element feeds integerValue, and a
            // null list or an empty one falls back to "0".
            if (list == null || (str = (String) CollectionsKt.firstOrNull(list)) == null) {
                str = "0";
            }
            Long integerValue = StringsKt.toLongOrNull(str);
            String decimalPart;
            // d0_2.L(1, list) supplies the decimal half; a null list or a null result falls back
            // to "0".
            if (list == null || (decimalPart = (String) d0_2.L(1, list)) == null) {
                decimalPart = "0";
            }
            // Only the decimal half is trimmed before parsing. toLongOrNull returns null for text
            // that is not a valid long, and null halves become 0L, so a null input gives (0, 0).
            Long decimalValue = StringsKt.toLongOrNull(StringsKt.trim(decimalPart).toString());
            return new Pair(integerValue != null ? integerValue : 0L, decimalValue != null ? decimalValue : 0L);
        }
    }

    /**
     * The int argument is ignored. Field initializers, including the four Lazy fields, run before
     * this empty body.
     */
    public Candle(int i) {
    }

    /**
     * Each price is a Kotlin Lazy whose initializer receives this candle and runs at most once, on
     * the first value access. Field changes made after that are not seen by the cached value.
     */
    @NotNull
    public final kotlin.Lazy highPrice = kotlin.LazyKt.lazy(new io.ktor.http.content.e_2(this, 5));

    @NotNull
    public final kotlin.Lazy openPrice = kotlin.LazyKt.lazy(new FormattedLogMessage(this, 3));

    @NotNull
    public final kotlin.Lazy lowPrice = kotlin.LazyKt.lazy(new app.tpsl2.LambdaFunction(this, 11));

    @NotNull
    public final kotlin.Lazy closePrice = kotlin.LazyKt.lazy(new com.landaza.widget.indicator.IndicatorActionInvoker(this, 19));

    public Candle() {
        this(0);
    }

    /**
     * Compares the twelve stored fields in declaration order and returns at the first difference;
     * the Lazy fields are ignored. Doubles go through Double.compare, so two NaN volumes are equal
     * but 0.0 and -0.0 are not.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candle)) {
            return false;
        }
        Candle candle = (Candle) obj;
        if (this.highOfInteger != candle.highOfInteger) {
            return false;
        }
        if (this.highOfDecimal != candle.highOfDecimal) {
            return false;
        }
        if (this.openOfInteger != candle.openOfInteger) {
            return false;
        }
        if (this.openOfDecimal != candle.openOfDecimal) {
            return false;
        }
        if (this.lowOfInteger != candle.lowOfInteger) {
            return false;
        }
        if (this.lowOfDecimal != candle.lowOfDecimal) {
            return false;
        }
        if (this.closeOfInteger != candle.closeOfInteger) {
            return false;
        }
        if (this.closeOfDecimal != candle.closeOfDecimal) {
            return false;
        }
        if (Double.compare(this.volume, candle.volume) != 0) {
            return false;
        }
        if (Double.compare(this.quoteVolume, candle.quoteVolume) != 0) {
            return false;
        }
        if (this.openTime != candle.openTime) {
            return false;
        }
        return this.closeTime == candle.closeTime;
    }

    /**
     * Starts from the hash of highOfInteger, feeds every other field that equals compares through
     * the g0_2.e and w_2.c calls, and adds the hash of closeTime last. Keep this list in step with
     * equals when a field is added.
     */
    public final int hashCode() {
        int hashCode;
        hashCode = Long.hashCode(this.highOfInteger);
        hashCode = g0_2.e(g0_2.e(g0_2.e(g0_2.e(g0_2.e(g0_2.e(g0_2.e(hashCode * 31, 31, this.highOfDecimal), 31, this.openOfInteger), 31, this.openOfDecimal), 31, this.lowOfInteger), 31, this.lowOfDecimal), 31, this.closeOfInteger), 31, this.closeOfDecimal);
        return Long.hashCode(this.closeTime) + g0_2.e(androidx.compose.animation.w_2.c(this.quoteVolume, androidx.compose.animation.w_2.c(this.volume, hashCode, 31), 31), 31, this.openTime);
    }

    /**
     * Copies every field into a local first, then builds Candle(...) with each value's label
     * passed alongside it, in declaration order, ending with ")".
     */
    @NotNull
    public final String toString() {
        long highOfInteger = this.highOfInteger;
        long highOfDecimal = this.highOfDecimal;
        long openOfInteger = this.openOfInteger;
        long openOfDecimal = this.openOfDecimal;
        long lowOfInteger = this.lowOfInteger;
        long lowOfDecimal = this.lowOfDecimal;
        long closeOfInteger = this.closeOfInteger;
        long closeOfDecimal = this.closeOfDecimal;
        double volume = this.volume;
        double quoteVolume = this.quoteVolume;
        long openTime = this.openTime;
        long closeTime = this.closeTime;
        StringBuilder buildLongString = u0_2.n(highOfInteger, "Candle(highOfInteger=", ", highOfDecimal=");
        buildLongString.append(highOfDecimal);
        org.bouncycastle.jcajce.provider.digest.LongFieldAppender.c(openOfInteger, ", openOfInteger=", ", openOfDecimal=", buildLongString);
        buildLongString.append(openOfDecimal);
        org.bouncycastle.jcajce.provider.digest.LongFieldAppender.c(lowOfInteger, ", lowOfInteger=", ", lowOfDecimal=", buildLongString);
        buildLongString.append(lowOfDecimal);
        org.bouncycastle.jcajce.provider.digest.LongFieldAppender.c(closeOfInteger, ", closeOfInteger=", ", closeOfDecimal=", buildLongString);
        buildLongString.append(closeOfDecimal);
        y0_2.i(buildLongString, ", volume=", volume, ", quoteVolume=");
        buildLongString.append(quoteVolume);
        org.bouncycastle.jcajce.provider.digest.LongFieldAppender.c(openTime, ", openTime=", ", closeTime=", buildLongString);
        return android.support.v4.media.session.b_2.n(closeTime, ")", buildLongString);
    }
}
