/*
 * A mutable list prefilled with three manufacturer names, in this order.
 */
package com.landaza.base.track;

import java.util.ArrayList;

class TraceDataDevice$1 extends ArrayList<String> {
    public TraceDataDevice$1() {
        add("HUAWEI");
        add("OPPO");
        add("vivo");
    }
}
