/*
 * Looks up the token address for its symbol in a received list of spot token addresses, stores it
 * on the view model as fallbackText, then rebuilds state with buildState(false). Matching trims
 * both names, ignores case and stops at the first match. A null list, a blank symbol, no match, or
 * a match whose address is null or blank all store null, which clears any earlier value. Failures
 * are ignored.
 */
package com.landaza.marketdetail.tokeninfo;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.market.model.SpotTokenAddress;

public final class TokenSymbolLookupObserver extends app.observer2.ResultObserver<List<? extends SpotTokenAddress>> {

    public final TokenInfoViewModel viewModel;

    public final String symbol;

    public TokenSymbolLookupObserver(
            TokenInfoViewModel viewModel,
            String symbol
    ) {
        super();

        this.viewModel = viewModel;
        this.symbol = symbol;
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    @Override
    public final void onResult(List<? extends SpotTokenAddress> result) {

        List<? extends SpotTokenAddress> spotTokenAddresses =
                (List<? extends SpotTokenAddress>) result;

        String fallbackText = null;

        if (spotTokenAddresses != null) {

            String sourceSymbol = this.symbol;

            if (!StringsKt.isBlank(sourceSymbol)) {

                String targetSymbol =
                        StringsKt.trim(sourceSymbol).toString();

                Iterator iterator = spotTokenAddresses.iterator();

                // First entry whose token name matches the symbol, ignoring case.
                while (iterator.hasNext()) {

                    Object item = iterator.next();

                    String candidate =
                            ((SpotTokenAddress) item).getTokenName();

                    if (candidate != null) {
                        candidate = StringsKt.trim(candidate).toString();
                    }

                    // After trimming, a symbol " eth " matches a token named "ETH ".
                    if (StringsKt.equals(candidate, targetSymbol, true)) {

                        SpotTokenAddress selected =
                                (SpotTokenAddress) item;

                        if (selected != null) {

                            String tokenAddress =
                                    selected.getTokenAddress();

                            if (tokenAddress != null) {

                                tokenAddress =
                                        StringsKt.trim(tokenAddress).toString();

                                if (tokenAddress != null
                                        && tokenAddress.length() > 0) {

                                    fallbackText = tokenAddress;
                                }
                            }
                        }

                        // The loop stops at the first match even when its address is empty, so a
                        // later entry with the same name and a usable address is never reached.
                        break;
                    }
                }
            }
        }

        TokenInfoViewModel viewModel = this.viewModel;

        viewModel.fallbackText = fallbackText;

        viewModel.buildState(false);
    }
}
