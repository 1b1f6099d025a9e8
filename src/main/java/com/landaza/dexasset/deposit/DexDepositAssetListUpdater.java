/*
 * Turns a list of deposit assets into new UI state for DexDepositLanviraActivity. It builds a tips
 * string and a token list, then writes both into a copy of the current state. The tips depend on
 * list size: more than one asset uses the multiple-token string with the session's chain name, and
 * otherwise the single-token string also takes a symbol. All other state fields are copied
 * unchanged, so this callback changes only the token items and tips.
 */
package com.landaza.dexasset.deposit;

import com.landaza.common.R;
import com.landaza.dex.walletconnect.v2.WalletConnectSession;
import com.landaza.dexasset.deposit.model.DexDepositAsset;

import deposit.DepositSupportToken;
import deposit.LanviraDepositUiState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DexDepositAssetListUpdater implements Function1 {
    public final DexDepositLanviraActivity activity;
    public final WalletConnectSession session;

    public DexDepositAssetListUpdater(DexDepositLanviraActivity activity, WalletConnectSession session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        int defaultIndex = DexDepositLanviraActivity.$stable;
        // The session's chainName fills the first format argument of both tips strings.
        String dappId = session.chainName;
        int size = list.size();
        DexDepositLanviraActivity activity = this.activity;
        String tips;
        // A size of 0 or 1 uses the single-token string. An empty list still produces tips,
        // because the symbol falls back to "SUI".
        if (size > 1) {
            tips = activity.getString(R.string.dex_support_token_tips_multiple, dappId);
        } else {
            // firstOrNull returns null for an empty list, which leads to "SUI".
            DexDepositAsset asset = (DexDepositAsset) CollectionsKt.firstOrNull(list);
            String symbol;
            if (asset != null) {
                symbol = asset.getName();
                if (symbol != null) {
                    // An empty name becomes null and then "SUI". For example, a single asset named
                    // "" gives "SUI", while one named "ABC" gives "ABC".
                    if (symbol.length() <= 0) {
                        symbol = null;
                    }
                    if (symbol == null) {
                        symbol = "SUI";
                    }
                } else {
                    symbol = "SUI";
                }
            } else {
                symbol = "SUI";
            }
            tips = activity.getString(R.string.dex_support_token_tips_single, dappId, symbol);
        }
        LanviraDepositUiState uiState = activity.getUiState();
        // collectionSizeOrDefault returns the list's own size, so the capacity matches the number
        // of tokens.
        ArrayList tokenItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Every element is cast to DexDepositAsset, so any other element type fails with a
        // ClassCastException.
        for (DexDepositAsset asset : (List<DexDepositAsset>) list) {
            String name = asset.getName();
            // A null name becomes "" in the token row, unlike the tips text, where it becomes
            // "SUI".
            if (name == null) {
                name = "";
            }
            // Each token row gets the fixed dexwallet_ic_other_coin drawable as its third
            // argument, next to the asset's coin logo.
            tokenItems.add(new DepositSupportToken(name, asset.getCoinLogo(), com.landaza.blockchain.R.drawable.dexwallet_ic_other_coin));
        }
        // The token items and tips go into their two slots in the copy call, and all other fields
        // come from the current uiState in the same order.
        activity.setUiState(uiState.copy(uiState.symbol, uiState.tokenLogoUrl, uiState.tokenLogoRes, uiState.chainName, uiState.chainLogoRes,
                uiState.accountType, uiState.accountSelectable, uiState.chainSelectable, uiState.depositAddress,
                uiState.restrictedRegionVisible, uiState.noticeTitle, uiState.noticeSubtitle, tokenItems, tips, uiState.topPadding));
        return Unit.INSTANCE;
    }
}
