/*
 * Checks maskAddress keeping 4 characters: a long address keeps "0x" with the next 4 characters
 * and the last 4, a short one stays whole, and null gives an empty string.
 */
package util.address;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AddressUtilsTest {
    @Test
    public void walletAddressShowsHeadAndTail() {
        assertEquals("0x71C7...976F", AddressUtils.maskAddress(4, "0x71C7656EC7ab88b098defB751B7401B5f6d8976F"));
        assertEquals("0x71C76569", AddressUtils.maskAddress(4, "0x71C76569")); // too short to shorten
        assertEquals("", AddressUtils.maskAddress(4, null));
    }
}
