/*
 * Declares a marker interface with no methods for report specs.
 */
package com.misanor.apm.report.api;

public interface ReportSpec {
}
