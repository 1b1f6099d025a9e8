/*
 * Stateless supplier shared through INSTANCE that always returns the fixed text "--" wherever a
 * Function0 of String is expected.
 */
package com.landaza.marketdetail.activity.content;

import kotlin.jvm.functions.Function0;

public final class PlaceholderSupplier implements Function0<String> {
    public static final PlaceholderSupplier INSTANCE = new PlaceholderSupplier();

    @Override
    public final String invoke() {
        return "--";
    }
}
