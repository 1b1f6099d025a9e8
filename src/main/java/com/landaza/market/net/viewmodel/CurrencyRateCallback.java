/*
 * Turns a list of Currency entries into one CurrencyRate and posts it to the shared
 * CurrencyRateSlot. onSuccess keeps the entries whose pair ends in _USD and indexes each entry's
 * rate, symbol, full name and image URL by a key derived from its pair. It then adds a USD base
 * and posts only if at least one rate was found. Both outcomes clear the owner's loading flag
 * first.
 */
package com.landaza.market.net.viewmodel;

import com.landaza.data.beans.Currency;
import com.landaza.data.beans.CurrencyRate;

import app.currency4.CurrencyRateSlot;
import app.format.NumberParser;
import app.observer2.ResultObserver;
import app.settings2.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.text.r_2;
import kotlin.text.StringsKt;

public final class CurrencyRateCallback extends ResultObserver<List<? extends Currency>> {

    public final SubscriptionViewModel owner;

    public CurrencyRateCallback(SubscriptionViewModel RestApiClientRetrofit) {
        this.owner = RestApiClientRetrofit;
    }

    @Override
    public void onSuccess(List list) {
        boolean z;
        // Loading is cleared before the null check, so a null list still ends loading without
        // posting anything.
        this.owner.setLoading(false);
        if (list != null) {
            ArrayList filteredList = new ArrayList();
            for (Object obj : list) {
                Currency item = (Currency) obj;
                String pair = item.getPair();
                // Only entries whose pair passes StringsKt.endsWith against "_USD" are kept.
                z = StringsKt.endsWith(pair, "_USD", false);

                if (z) {
                    filteredList.add(obj);
                }
            }
            // The four maps share keys, and a later entry with the same derived key overwrites the
            // earlier one in every map.
            HashMap exchangeRates = new HashMap();
            HashMap symbols = new HashMap();
            HashMap currencies = new HashMap();
            HashMap currencyCodes = new HashMap();

            for (Currency item : (ArrayList<Currency>) filteredList) {
                String base = r_2.s(item.getPair(), "_USD", "");

                Double rate = NumberParser.parseDouble(item.getRate());
                exchangeRates.put(base, rate);

                String currencySymbol = item.getSymbol();
                symbols.put(base, currencySymbol);

                String currency = item.getFullName();
                currencies.put(base, currency);

                String currencyCode = item.getImageUrl();
                currencyCodes.put(base, currencyCode);
            }
            if (!exchangeRates.isEmpty()) {
                StorageManager.Initializer.getInstance();
                // Only rates and symbols get the USD base; currencies and currencyCodes get no USD
                // entry. For example, one kept entry plus the base gives the rate map two keys,
                // unless its derived key is already USD.
                exchangeRates.put("USD", 1.0);
                symbols.put("USD", "$");
                String baseCurrency = "USD";
                CurrencyRate currencyRate = new CurrencyRate(baseCurrency, exchangeRates, symbols, currencies, currencyCodes);
                // The slot is created on first use and reused for every later post.
                if (CurrencyRateSlot.instance == null) CurrencyRateSlot.instance = new CurrencyRateSlot();
                CurrencyRateSlot.instance.postValue(currencyRate);
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // On failure nothing is posted; only the loading flag is cleared.
        this.owner.setLoading(false);
    }

}
