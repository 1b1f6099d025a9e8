/*
 * normalizeSymbol turns both usdce and USDCe into USDC.e, while usdt comes back unchanged in lower
 * case.
 */
package com.landaza.dexasset.ellezo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TokenSymbolMapperTest {
    @Test
    public void bridgedUsdcShowsAsUsdcE() {
        assertEquals("USDC.e", TokenSymbolMapper.normalizeSymbol("usdce"));
        assertEquals("USDC.e", TokenSymbolMapper.normalizeSymbol("USDCe"));
        assertEquals("usdt", TokenSymbolMapper.normalizeSymbol("usdt"));
    }
}
