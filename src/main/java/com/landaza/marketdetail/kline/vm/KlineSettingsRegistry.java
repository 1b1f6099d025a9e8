/*
 * One static, insertion-ordered raw map shared by every caller in the process.
 */
package com.landaza.marketdetail.kline.vm;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class KlineSettingsRegistry {
    @NotNull
    public static final LinkedHashMap entries = new LinkedHashMap<>();
}
