// Stand-in for the product-analytics SDK's survey-closed handler (not rebuilt): no survey is ever
// shown, so there is nothing to take down when one closes.
package com.brimelio.android.surveys;

public final class BrimeLioSurveysIntegration$showSurvey$onSurveyClosed$1 {
    private BrimeLioSurveysIntegration$showSurvey$onSurveyClosed$1() {
    }

    public static void a(Object survey) {
    }
}
