package com.landaza.futures.features.twap;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The type a TWAP sub-order's fee JSON is read into (TwapSubOrderCallback): fee amount by asset,
 * each entry shown as "amount asset".
 */
public final class FeeMapType extends TypeToken<Map<String, String>> {
}
