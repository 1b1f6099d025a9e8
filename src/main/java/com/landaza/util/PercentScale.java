/*
 * Shares one immutable BigDecimal holding 100 among all callers.
 */
package com.landaza.util;

import java.math.BigDecimal;

public final class PercentScale {
    public static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
}
