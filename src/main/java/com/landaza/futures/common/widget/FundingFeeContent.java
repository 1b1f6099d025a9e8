/*
 * Builds the funding-fee content of FundingFeeHistoryDialog as a composable lambda. Each
 * invocation reads the dialog's funding rate info, history info and current rate, and turns them
 * into display strings with "--" or empty-string fallbacks. It then passes these, with two
 * remembered action objects, to FundingRateComposables.FundingRateSection. All data is read from
 * the dialog at call time, so the strings follow whatever the dialog holds when the lambda runs.
 */
package com.landaza.futures.common.widget;

import androidx.compose.runtime.Composer;

import com.landaza.finance.base.extensions.FormatExtensionsKt;
import com.landaza.futures.common.R;
import com.landaza.futures.common.data.FundingHistoryInfo;
import com.landaza.futures.common.data.FundingRateInfoData;
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;
import com.landaza.widget.indicator.IndicatorActionInvoker;

import app.futures.helpers.FundingRateComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FundingFeeContent implements Function2 {
    public final FundingFeeHistoryDialog dialog;

    public FundingFeeContent(FundingFeeHistoryDialog fundingFeeHistoryDialog) {
        this.dialog = fundingFeeHistoryDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.i() returns true, only
        // composer.D() is called and no strings or section are built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            FundingFeeHistoryDialog fundingFeeHistoryDialog = this.dialog;
            FundingRateInfoData fundingRateInfoData = fundingFeeHistoryDialog.getFundingRateInfo();
            String fundingIntervalHours = fundingRateInfoData != null ? fundingRateInfoData.getFundingIntervalHours() : null;
            // Gives "--" when the rate info or its interval hours are null; otherwise the hours
            // fill the interval string resource.
            String intervalText = fundingIntervalHours != null ? fundingFeeHistoryDialog.getString(R.string.funding_fee_interval, fundingIntervalHours.toString()) : "--";
            FundingRateInfoData fundingRateInfoData2 = fundingFeeHistoryDialog.getFundingRateInfo();
            // Despite its name, this holds the cap and then the floor, each formatted and joined
            // by a slash, as in "capText/floorText". It is "--" only when the rate info is null.
            String fundingFeeFloor = fundingRateInfoData2 == null ? "--" : fundingFeeHistoryDialog.formatFundingRate(fundingRateInfoData2.getFundingFeeCap()) + "/" + fundingFeeHistoryDialog.formatFundingRate(fundingRateInfoData2.getFundingFeeFloor());
            FundingHistoryInfo fundingHistoryInfo = fundingFeeHistoryDialog.getFundingHistoryInfo();
            // When history info is null, formatFundingRate receives null for the last rate.
            String strFormatRate = fundingFeeHistoryDialog.formatFundingRate(fundingHistoryInfo != null ? fundingHistoryInfo.getLastFundingRate() : null);
            String strFormatRate2 = fundingFeeHistoryDialog.formatFundingRate(fundingFeeHistoryDialog.getCurrentFundingRate());
            String str = fundingFeeHistoryDialog.getCurrentFundingRate();
            FundingRateInfoData fundingRateInfoData3 = fundingFeeHistoryDialog.getFundingRateInfo();
            String fundingIntervalHours2 = fundingRateInfoData3 != null ? fundingRateInfoData3.getFundingIntervalHours() : null;
            String strFormatPercentDefault = "--";
            // Annualize the per-interval rate: rate / interval hours * 24 * 365.
            if (str != null && str.length() != 0 && fundingIntervalHours2 != null && fundingIntervalHours2.length() != 0) {
                Double rate = StringsKt.toDoubleOrNull(str);
                if (rate != null) {
                    double dDoubleValue = rate.doubleValue();
                    Double intervalHours = StringsKt.toDoubleOrNull(fundingIntervalHours2);
                    if (intervalHours != null) {
                        // Example: rate "0.0001" and hours "8" give 0.0001 / 8 * 24 * 365 = 0.1095
                        // before formatting. An empty, null or non-numeric rate or hours keeps
                        // "--".
                        strFormatPercentDefault = FormatExtensionsKt.formatPercentDefault((dDoubleValue / intervalHours.doubleValue()) * 24 * 365);
                    }
                }
            }
            FundingRateInfoData fundingRateInfoData4 = fundingFeeHistoryDialog.getFundingRateInfo();
            // The tip uses an empty string for the hours when the info or its hours are null, and
            // surrounding whitespace is then trimmed off the whole tip.
            String fundingIntervalHours3 = fundingRateInfoData4 == null ? "" : fundingRateInfoData4.getFundingIntervalHours();
            if (fundingIntervalHours3 == null) {
                fundingIntervalHours3 = "";
            }
            String tipText = StringsKt.trim(fundingFeeHistoryDialog.getString(R.string.funding_rate_tip_template, fundingIntervalHours3)).toString();
            composer.L(648632774);
            // A new IndicatorActionInvoker is made and passed to composer.p only when composer.y
            // reports true for the dialog or composer.w returns the empty marker; otherwise the
            // object from composer.w is reused.
            boolean changed = composer.y(fundingFeeHistoryDialog);
            Object remembered = composer.w();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new IndicatorActionInvoker(fundingFeeHistoryDialog, 4);
                composer.p(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.F();
            composer.L(648644445);
            boolean changed2 = composer.y(fundingFeeHistoryDialog);
            Object remembered2 = composer.w();
            // The same reuse rule applies to the ScreenActionLambda, between its own composer.L
            // and composer.F calls.
            if (changed2 || remembered2 == empty) {
                remembered2 = new ScreenActionLambda(fundingFeeHistoryDialog, 29);
                composer.p(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            composer.F();
            FundingRateComposables.FundingRateSection(intervalText, fundingFeeFloor, strFormatRate, strFormatRate2, strFormatPercentDefault, tipText, function0, function02, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
