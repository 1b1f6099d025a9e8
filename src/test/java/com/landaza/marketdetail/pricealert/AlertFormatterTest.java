/*
 * Calls three static AlertFormatter helpers directly: alertTypeName maps an AlertType to its event
 * name, symbolKey joins a symbol with a market kind, and marketTypeName names the kind.
 */
package com.landaza.marketdetail.pricealert;

import static org.junit.Assert.assertEquals;

import com.landaza.marketdetail.pricealert.model.AlertMarketKind;
import com.landaza.marketdetail.pricealert.model.AlertType;

import org.junit.Test;

/** Price-alert analytics events carry the alert type, symbol and market under fixed names. */
public class AlertFormatterTest {
    @Test
    public void alertEventsNameTheTypeSymbolAndMarket() {
        assertEquals("price_reach", AlertFormatter.alertTypeName(AlertType.PRICE_REACHES));
        // a rise and a drop alert of one kind share the name
        assertEquals("target_directional", AlertFormatter.alertTypeName(AlertType.PRICE_RISES_TO));
        assertEquals("target_directional", AlertFormatter.alertTypeName(AlertType.PRICE_DROPS_TO));
        assertEquals("window_pct", AlertFormatter.alertTypeName(AlertType.PRICE_RISE_REACHES));
        assertEquals("window_pct", AlertFormatter.alertTypeName(AlertType.PRICE_DROP_REACHES));
        // The symbol and the kind are joined with a hyphen: BTCUSDT and PERP give BTCUSDT-PERP.
        assertEquals("BTCUSDT-PERP", AlertFormatter.symbolKey("BTCUSDT", AlertMarketKind.PERP));
        assertEquals("spot", AlertFormatter.marketTypeName(AlertMarketKind.SPOT));
    }

    @Test
    public void anAlertWithoutSymbolOrMarketSendsEmptyValues() {
        // One missing part blanks the whole key: an empty or null symbol, or a null kind, gives an
        // empty string.
        assertEquals("", AlertFormatter.symbolKey("", AlertMarketKind.SPOT));
        assertEquals("", AlertFormatter.symbolKey(null, AlertMarketKind.SPOT));
        assertEquals("", AlertFormatter.symbolKey("ETHUSDT", null));
        // A null kind gives an empty name, not null.
        assertEquals("", AlertFormatter.marketTypeName(null));
    }
}
