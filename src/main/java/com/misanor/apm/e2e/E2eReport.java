/*
 * Supplies a report provider whose single report key is "uniSDKLog" and whose spec is a new
 * ReportSource on each call.
 */
package com.misanor.apm.e2e;

import com.misanor.apm.report.api.ReportSource;
import com.misanor.apm.report.api.ReportSpec;
import com.misanor.apm.report.api.ReportProvider;

import java.util.Collections;
import java.util.List;

public final class E2eReport implements ReportProvider {
    @Override
    public List<String> getReportKeys() {
        // An immutable one-element list, so callers cannot add keys to it.
        return Collections.singletonList("uniSDKLog");
    }

    @Override
    public ReportSpec getReportSpec() {
        return new ReportSource();
    }
}
