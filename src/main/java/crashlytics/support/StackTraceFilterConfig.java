/*
 * Holds a mutable, public list of frame name strings.
 */
package crashlytics.support;

import java.util.List;

public final class StackTraceFilterConfig {
    public List<String> frames;
}
