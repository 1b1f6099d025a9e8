/*
 * Implements ReportSpec with no members; the nested ReportBuilder is empty too.
 */
package com.misanor.apm.report.api;

public final class ReportSource implements ReportSpec {

    public static final class ReportBuilder {
    }
}
