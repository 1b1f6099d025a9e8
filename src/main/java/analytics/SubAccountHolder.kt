/*
 * Requires implementers to supply one nullable AnalyticsHost through getSubAccountVo.
 */
package analytics

interface SubAccountHolder {
    fun getSubAccountVo(): AnalyticsHost?
}
