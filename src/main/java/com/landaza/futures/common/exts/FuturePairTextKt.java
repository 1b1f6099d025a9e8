/*
 * Builds display titles for a futures market pair from its contract type and symbol.
 * contractTypeLabel turns the contract type into a localised label. shortTitle, styledTitle and
 * fullTitle each combine that label with a four-character fragment of the symbol or with the pair
 * name. Each title checks the default locale's layout direction and reverses the order of its
 * parts for right-to-left locales.
 */
package com.landaza.futures.common.exts;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.appcompat.widget.x_2;

import com.landaza.data.beans.FutureMarketPair;

import app.di3.TinkKeyAdapter;

import java.util.List;
import java.util.Locale;

import kotlin.text.r_2;
import kotlin.text.StringsKt;
import kotlin.text.s_2;

public final class FuturePairTextKt {
    public static final String contractTypeLabel(Context context, FutureMarketPair futureMarketPair) {
        String contractType = futureMarketPair.getContractType();
        // A null contract type is treated as empty, which matches no case and so comes back as an
        // empty label.
        if (contractType == null) {
            contractType = "";
        } else if (StringsKt.endsWith(contractType, "DELIVERING", false)) {
            // A type ending in DELIVERING is reduced and trimmed before matching, so a delivering
            // contract can map to the same label as its plain type.
            contractType = StringsKt.trim(r_2.s(contractType, "DELIVERING", "")).toString();
        }
        switch (contractType) {
            case "CURRENT_MONTH":
                return context.getString(com.landaza.common.R.string.delivery_type_current_month);
            case "PERPETUAL":
                return context.getString(com.landaza.common.R.string.perp);
            case "CURRENT_WEEK":
                return context.getString(com.landaza.common.R.string.delivery_type_current_week);
            case "NEXT_WEEK":
                return context.getString(com.landaza.common.R.string.delivery_type_next_week);
            case "NEXT_QUARTER":
                return context.getString(com.landaza.common.R.string.delivery_type_next_quarter);
            case "NEXT_MONTH":
                return context.getString(com.landaza.common.R.string.delivery_type_next_month);
            case "CURRENT_QUARTER":
                return context.getString(com.landaza.common.R.string.delivery_type_current_quarter);
            default:
                break;
        }
        // Unknown types fall through and are returned as the raw, possibly reduced, string rather
        // than a localised label.
        return contractType;
    }

    public static final String shortTitle(Context context, FutureMarketPair futureMarketPair) {
        String substring;
        List parts = s_2.T(futureMarketPair.getSymbol(), new String[]{"_"}, 6);
        // The fragment is taken only when the parts list has exactly two entries and the second is
        // six characters long; otherwise it is empty. Example: a second part ABCDEF gives
        // substring(2, 6) = CDEF, its last four characters.
        if (parts.size() != 2 || ((String) parts.get(1)).length() != 6) {
            substring = "";
        } else {
            substring = ((String) parts.get(1)).substring(2, 6);
        }
        // 1 is View.LAYOUT_DIRECTION_RTL; in that case the fragment comes before the label, and
        // otherwise the label comes first, with one space between them.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            // Right-to-left locale: wrap the text in a left-to-right embedding
            return TinkKeyAdapter.concatWithChar('\u202c', "\u202a", x_2.p(substring, " ", contractTypeLabel(context, futureMarketPair)));
        }
        return x_2.p(contractTypeLabel(context, futureMarketPair), " ", substring);
    }

    public static final SpannableStringBuilder styledTitle(Context context, FutureMarketPair futureMarketPair) {
        SpannableString spannableString = new SpannableString(futureMarketPair.getPair());
        // The pair name gets 17dp and the label below gets 13dp; the flag value 17 is
        // Spanned.SPAN_INCLUSIVE_EXCLUSIVE, applied over the whole string.
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, spannableString.length(), 17);
        SpannableString spannableString2 = new SpannableString(contractTypeLabel(context, futureMarketPair));
        spannableString2.setSpan(new AbsoluteSizeSpan(13, true), 0, spannableString2.length(), 17);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Right-to-left locales get the label before the pair name, and others get the pair name
        // first.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            spannableStringBuilder.append((CharSequence) spannableString2).append((CharSequence) " ").append((CharSequence) spannableString);
        } else {
            spannableStringBuilder.append((CharSequence) spannableString).append((CharSequence) " ").append((CharSequence) spannableString2);
        }
        return spannableStringBuilder;
    }

    public static final String fullTitle(Context context, FutureMarketPair futureMarketPair) {
        String substring;
        // Unlike the other helpers, a null context gives an empty title here instead of reaching
        // getString.
        if (context == null) {
            return "";
        }
        // Same symbol-fragment rule as in shortTitle; the two copies must change together.
        List parts = s_2.T(futureMarketPair.getSymbol(), new String[]{"_"}, 6);
        if (parts.size() != 2 || ((String) parts.get(1)).length() != 6) {
            substring = "";
        } else {
            substring = ((String) parts.get(1)).substring(2, 6);
        }
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            return TinkKeyAdapter.concatWithChar('\u202c', "\u202a", substring + " " + styledTitle(context, futureMarketPair));
        }
        return styledTitle(context, futureMarketPair) + " " + substring;
    }
}
