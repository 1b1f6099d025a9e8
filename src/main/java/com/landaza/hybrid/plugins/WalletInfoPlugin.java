/*
 * Answers a JavaScript call with the current user and wallet as JSON. userId comes from the stored
 * preferences, and address, chainId, connectorType and network come from the wallet that
 * WalletLookup.find returns. Without a wallet, connectorType and network fall back to "". Fail is
 * sent only if building the JSON throws.
 */
package com.landaza.hybrid.plugins;

import com.landaza.dex.datablock.DexConnectType;

import app.format.TimeUtils;
import jsbridge.JsPlugin;
import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;
import app.grid.api.DexWallet;
import app.grid.api.WalletLookup;

import org.json.JSONException;
import org.json.JSONObject;

public final class WalletInfoPlugin extends JsPlugin {

    @Override
    public final void jsCallNative(String callbackId, String params) {
        JSONObject json = new JSONObject();
        try {
            DexWallet wallet = WalletLookup.find();
            json.put("userId", UserPrefs.getUserId(StorageManager.Initializer.getInstance()));
            // JSONObject.put with a null value removes the key, so without a wallet the reply has
            // no address field.
            json.put("address", wallet != null ? wallet.getAddress() : null);
            // The chain id goes through TimeUtils.convert before it is stored, with null passed
            // when there is no wallet.
            json.put("chainId", TimeUtils.convert(wallet != null ? wallet.getChainId() : null));
            DexConnectType connectType = wallet != null ? wallet.getConnectType() : null;
            String connectorType = "";
            if (connectType != null) {
                // Only WALLETCONNECT and LANVIRA_WALLET have names; other types, and no wallet at
                // all, give "".
                switch (connectType) {
                    case WALLETCONNECT:
                        connectorType = "valtatix";
                        break;
                    case LANVIRA_WALLET:
                        connectorType = "lanvira";
                        break;
                    default:
                        connectorType = "";
                        break;
                }
            }
            json.put("connectorType", connectorType);
            json.put("network", wallet != null ? wallet.getWalletName() : "");
            success(callbackId, json.toString());
        } catch (JSONException e) {
            fail(callbackId, null);
        }
    }
}
