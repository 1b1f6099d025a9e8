/*
 * Runnable that ignores its owner and calls onSurveyClosed's a with null.
 */
package com.brimelio.android.surveys;

public final class a_2 implements Runnable {
    public a_2(b_2 owner) {}

    @Override
    public final void run() {
        BrimeLioSurveysIntegration$showSurvey$onSurveyClosed$1.a(null);
    }
}
