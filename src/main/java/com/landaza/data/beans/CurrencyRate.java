package com.landaza.data.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The selected fiat currency with the USD-based rate table: rates, display symbols, full names
 * (contents) and image urls (icons), all keyed by currency code.
 */
public final class CurrencyRate implements Serializable {
    private String currency;
    private Map<String, Double> rates;
    private Map<String, String> symbols;
    private Map<String, String> contents;
    private Map<String, String> icons;

    /** No rate yet: USD (the tables' base) with empty tables, which the callers index without a null check. */
    public CurrencyRate() {
        this("USD", new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>());
    }

    public CurrencyRate(String currency, Map<String, Double> rates, Map<String, String> symbols,
                        Map<String, String> contents, Map<String, String> icons) {
        this.currency = currency;
        this.rates = rates;
        this.symbols = symbols;
        this.contents = contents;
        this.icons = icons;
    }

    /** The defaults-mask form: a set bit leaves that argument at its default (as above). */
    public CurrencyRate(String currency, Map<String, Double> rates, Map<String, String> symbols,
                        Map<String, String> contents, Map<String, String> icons, int mask,
                        DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "USD" : currency, (mask & 2) != 0 ? new HashMap<>() : rates,
                (mask & 4) != 0 ? new HashMap<>() : symbols, (mask & 8) != 0 ? new HashMap<>() : contents,
                (mask & 16) != 0 ? new HashMap<>() : icons);
    }

    public boolean isEmpty() {
        return rates == null || rates.isEmpty();
    }

    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public Map<String, Double> getRates() { return rates; }
    public void setRates(Map<String, Double> rates) { this.rates = rates; }
    public Map<String, String> getSymbols() { return symbols; }
    public void setSymbols(Map<String, String> symbols) { this.symbols = symbols; }
    public Map<String, String> getContents() { return contents; }
    public void setContents(Map<String, String> contents) { this.contents = contents; }
    public Map<String, String> getIcons() { return icons; }
    public void setIcons(Map<String, String> icons) { this.icons = icons; }

    @Override
    public String toString() {
        return "CurrencyRate(currency=" + currency + ", rates=" + rates + ", symbols=" + symbols + ")";
    }
}
