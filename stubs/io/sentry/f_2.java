// Stand-in for Sentry's Breadcrumb under the short name the code uses, with the members the NDK
// scope observers read: d message, g category, e type, i level, f() its time and e() its data.
package io.sentry;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public String d;
    public String g;
    public String e;
    public SentryLevel i;
    private final Date timestamp = DateUtils.getCurrentDateTime();
    private final Map<String, Object> data = new HashMap<>();

    public Date f() {
        return timestamp;
    }

    public Map<String, Object> e() {
        return data;
    }
}
