/*
 * Under Robolectric, StorageManager's key-value store can be used. The test saves one MA line as a
 * JSON string under the key "MA", lets IndicatorConfigEncoder build its JSON from the store, and
 * parses the result back with Gson.
 */
package com.landaza.marketdetail.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.settings2.StorageManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chart's indicator settings handed to the market detail page: all six types, saved lines or the defaults. */
@RunWith(RobolectricTestRunner.class)
public class IndicatorConfigEncoderTest {
    @Test
    public void savedLinesReplaceTheDefaultsOfTheirTypeOnly() throws Exception {
        // Saved lines use the stored names indicatorName, indicatorNum, lineWidth, lineColor and
        // isCheck. The encoder's output carries them as name, value, width, color and selected.
        StorageManager.getInstance().kvStore.putString("MA",
                "[{\"indicatorName\":\"MA 7\",\"indicatorNum\":7,\"lineWidth\":\"mid\",\"lineColor\":\"red\",\"isCheck\":true}]");

        JsonObject config = JsonParser.parseString(IndicatorConfigEncoder.encodeIndicatorConfig()).getAsJsonObject();

        assertEquals(new HashSet<>(Arrays.asList("MA", "EMA", "BOLL", "MACD", "RSI", "KDJ")), config.keySet());
        JsonArray ma = config.getAsJsonArray("MA");
        assertEquals(1, ma.size());
        JsonObject line = ma.get(0).getAsJsonObject();
        // The space in the saved "MA 7" comes out as a plus sign.
        assertEquals("MA+7", line.get("name").getAsString());
        assertEquals(7, line.get("value").getAsInt());
        assertEquals("mid", line.get("width").getAsString());
        assertEquals("red", line.get("color").getAsString());
        assertTrue(line.get("selected").getAsBoolean());
        assertTrue(line.get("enabled").getAsBoolean());

        // Nothing is saved for EMA, so it keeps its defaults: five lines, the first named EMA1
        // with width small.
        JsonArray ema = config.getAsJsonArray("EMA");
        assertEquals(5, ema.size());
        assertEquals("EMA1", ema.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("small", ema.get(0).getAsJsonObject().get("width").getAsString());
    }
}
