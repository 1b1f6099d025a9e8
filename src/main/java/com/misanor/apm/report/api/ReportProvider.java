/*
 * Contract for a report source: a non-null spec plus non-null report keys.
 */
package com.misanor.apm.report.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ReportProvider {
    @NotNull
    ReportSpec getReportSpec();

    @NotNull
    List<String> getReportKeys();
}
