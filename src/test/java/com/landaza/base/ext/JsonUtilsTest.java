/*
 * Checks the canonical JSON produced for signed bodies and the head-and-tail shortening of long
 * strings.
 */
package com.landaza.base.ext;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {
    @Test
    public void signedBodyIsCanonicalWhateverTheKeyOrder() throws Exception {
        String a = JsonUtils.toJsonString(new JSONObject("{\"symbol\":\"BTCUSDT\",\"qty\":2,\"side\":\"BUY\",\"legs\":[{\"b\":true,\"a\":1.5}]}"));
        String b = JsonUtils.toJsonString(new JSONObject("{\"legs\":[{\"a\":1.5,\"b\":true}],\"side\":\"BUY\",\"qty\":2,\"symbol\":\"BTCUSDT\"}"));
        // Keys come out sorted, inside nested objects too, and numbers are written as strings
        // ("2", "1.5"), while booleans stay bare.
        assertEquals("{\"legs\":[{\"a\":\"1.5\",\"b\":true}],\"qty\":\"2\",\"side\":\"BUY\",\"symbol\":\"BTCUSDT\"}", a);
        assertEquals(a, b);
    }

    @Test
    public void addressesShortenToHeadAndTail() {
        // Keeps 6 leading and 4 trailing characters around "...". A short input is returned
        // unchanged, and null gives an empty string.
        assertEquals("0x1234...abcd", JsonUtils.ellipsize(6, 4, "0x1234567890abcd"));
        assertEquals("0x12", JsonUtils.ellipsize(6, 4, "0x12"));
        assertEquals("", JsonUtils.ellipsize(6, 4, null));
    }
}
