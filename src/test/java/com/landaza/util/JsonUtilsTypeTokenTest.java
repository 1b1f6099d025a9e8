/*
 * Checks that JsonUtils round-trips a map from symbol to DecimalBean through the type held by a
 * DecimalMapTypeToken. It also checks the fallbacks: text that cannot be parsed, or is empty,
 * reads as null instead of throwing, and a null object is written as an empty JSON object.
 */
package com.landaza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.spot.trade.DecimalMapTypeToken;
import com.landaza.finance.bean.DecimalBean;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTypeTokenTest {
    @Test
    public void savedSymbolDecimalsReadBackAsBeans() {
        // the per-symbol price step map as TradePrefs.saveSymbolDecimal writes and reads it
        Map<String, DecimalBean> saved = new HashMap<>();
        saved.put("BTCUSDT", new DecimalBean("0.01", null));
        String json = JsonUtils.toJson(saved);
        // The token's type carries the generic value type, so Gson builds DecimalBean values
        // instead of its default maps.
        HashMap<String, DecimalBean> back = JsonUtils.fromJsonType(json, new DecimalMapTypeToken().getType());
        assertEquals("0.01", back.get("BTCUSDT").getDecimal());
    }

    @Test
    public void badOrEmptyTextGivesNullAndNullGivesEmptyObject() {
        assertNull(JsonUtils.fromJsonType("{not json", new DecimalMapTypeToken().getType()));
        assertNull(JsonUtils.fromJson(DecimalBean.class, ""));
        assertEquals("{}", JsonUtils.toJson(null));
    }
}
