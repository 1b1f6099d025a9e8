/*
 * Supplies a report provider whose single report key is "generic_system_info" and whose spec is a
 * new ReportSource each time it is asked.
 */
package com.misanor.apm.report.polaris;

import com.misanor.apm.report.api.ReportSource;
import com.misanor.apm.report.api.ReportSpec;
import com.misanor.apm.report.api.ReportProvider;

import java.util.Collections;
import java.util.List;

public final class PolarisReport implements ReportProvider {
    @Override
    public List<String> getReportKeys() {
        // Immutable one-element list; adding to it throws.
        return Collections.singletonList("generic_system_info");
    }

    @Override
    public ReportSpec getReportSpec() {
        return new ReportSource();
    }
}
