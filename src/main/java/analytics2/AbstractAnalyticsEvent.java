/*
 * Empty abstract base that gives subclasses the AnalyticsHost contract and adds no members.
 */
package analytics2;

import analytics.AnalyticsHost;

public abstract class AbstractAnalyticsEvent implements AnalyticsHost {
}
