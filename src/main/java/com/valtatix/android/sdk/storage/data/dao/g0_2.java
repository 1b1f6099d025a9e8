/*
 * One Function1 class holding many one-argument bodies, selected by the kind fixed at
 * construction. invoke casts its argument to what that kind expects, so a mismatched argument
 * throws ClassCastException. The bodies cover database and sign-client callbacks, error logging,
 * JSON option presets, a layout check, response converters and a PROCESS_TEXT activity query.
 * Kinds 12 and 13 break out of the switch and return their argument, converted for 13. Every other
 * listed case returns directly, and any kind outside 0 to 25 takes the default.
 */
package com.valtatix.android.sdk.storage.data.dao;

import app.grid.trend.PerpGridMetricSpec;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import com.landaza.data.beans.DerivativesConfig;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.dexasset.swap.repo.ApyItem;
import com.landaza.dexasset.swap.repo.UsdfData;
import com.landaza.util.JsonUtils;
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingRelativeLayout;
import com.valtatix.sign.client.SignInterface;
import com.valtatix.sign.client.a_2;

import app.version2.CryptoSerializer;

import app.ui.dialog.OkDialog;

import grid.ErrorProperties;
import grid.GridNode;
import grid.GridRootNode;

import io.lanvira.auth.internal.c;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import json.JsonOptions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.log.ErrorLogger;
import app.log.LoganLogger;

import app.prefs.types.UserPrefs;

import response.ResponseWrapper;

import app.settings2.StorageManager;

import state.ViewState;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.wallet.CoinInfo;

public final class g0_2 implements Function1 {
    // Selects which of the merged bodies invoke runs.
    public final int a;

    public g0_2(int kind) {
        a = kind;
    }

    /**
     * The flag is ignored. This constructor always builds kind 18, which passes SessionDao to its
     * argument.
     */
    public g0_2(boolean ignored) {
        a = 18;
    }

    @Override
    public final Object invoke(Object o) {
        int a = this.a;
        // index is both the loop counter for kind 22 and a constant 0 that makes kind 3 false by
        // default. result stays null except in kinds 3 and 20, so kind 25 returns null when it
        // falls back.
        int index = 0;
        AdaptiveScrollingRelativeLayout.RelativeLayoutParams params = null;
        Object result = null;
        switch (a) {
            case 0:
                return VerifyContextQueries.d((Function1) o);
            case 1:
                {
                    // Concatenation calls toString on the error, or prints null for a null
                    // argument. Nothing else is reported.
                    String s = "Disconnect error: " + (Throwable) o;
                    System.out.println((Object) s);
                    return Unit.INSTANCE;
                }
            case 2:
                return SignInterface.b((a_2.q_2) o);
            case 3:
                {
                    View view = (View) o;
                    int layoutMode = AdaptiveScrollingRelativeLayout.defaultScrollingType;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // params and result are set together, so checking result before reading params
                    // avoids a NullPointerException.
                    if (layoutParams instanceof AdaptiveScrollingRelativeLayout.RelativeLayoutParams) {
                        params = (AdaptiveScrollingRelativeLayout.RelativeLayoutParams) layoutParams;
                        result = params;
                    }
                    // True only when the view's layout params are RelativeLayoutParams whose
                    // adaptive scrolling type is 1002.
                    return result != null && params.getAdaptiveScrollingType() == 1002 ? true : index != 0;
                }
            case 4:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. Kind 24 does
                // the same.
                return ((Integer) o).intValue() / 2;
            case 5:
                return ((c) o).a.b;
            case 6:
                {
                    JsonOptions options = (JsonOptions) o;
                    // Kind 6 turns on the second to fourth flags and clears the first.
                    options.fourthFlag = true;
                    options.thirdFlag = true;
                    options.secondFlag = true;
                    options.firstFlag = false;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 leaves the third and fourth flags as they were.
                    JsonOptions options = (JsonOptions) o;
                    options.firstFlag = false;
                    options.secondFlag = true;
                    return Unit.INSTANCE;
                }
            // Kind 8 sets only the second flag and leaves the others untouched.
            case 8:
                ((JsonOptions) o).secondFlag = true;
                return Unit.INSTANCE;
            case 9:
                {
                    // A response without a result throws IllegalArgumentException instead of
                    // yielding a null amount.
                    CoinInfo coinInfo = (CoinInfo) ((ResponseWrapper) o).getResult();
                    if (coinInfo == null) {
                        throw new IllegalArgumentException("Can not get money info.");
                    }
                    return coinInfo.getAmount();
                }
            case 10:
                {
                    // Kinds 10, 14, 16 and 21 only cast their argument, so a wrong type still
                    // throws, and then return Unit.
                    OkDialog dialog = (OkDialog) o;
                    return Unit.INSTANCE;
                }
            case 11:
                ErrorLogger.logError((Throwable) o);
                return Unit.INSTANCE;
            case 12:
                // Kind 12 returns its argument unchanged through the return after the switch.
                break;
            case 13:
                // Kind 13 turns any CharSequence into a String, for example a StringBuilder
                // holding abc becomes the String abc.
                o = ((CharSequence) o).toString();
                break;
            case 14:
                {
                    ViewState state = (ViewState) o;
                    return Unit.INSTANCE;
                }
            // Kinds 15 and 18 call the given function once with a fixed name and return Unit.
            case 15:
                {
                    ((Function1) o).invoke("OptionalNamespaceDao");
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    PerpGridMetricSpec item = (PerpGridMetricSpec) o;
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    MarketFavoriteItem item = (MarketFavoriteItem) o;
                    return CryptoSerializer.concat(item.getSymbol(), item.getType());
                }
            case 18:
                {
                    ((Function1) o).invoke("SessionDao");
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ResponseWrapper response = (ResponseWrapper) o;
                    UsdfData baseData = (UsdfData) response.getResult();
                    List<ApyItem> baseApyList;
                    ApyItem baseItem;
                    BigDecimal baseApy;
                    // A null anywhere along result, list, first item or apy falls back to zero. An
                    // empty list counts as missing because firstOrNull returns null.
                    if (baseData == null || (baseApyList = baseData.getBaseApyList()) == null
                            || (baseItem = CollectionsKt.firstOrNull(baseApyList)) == null || (baseApy = baseItem.getApy()) == null) {
                        baseApy = BigDecimal.ZERO;
                    }
                    // The result is read again for the trade side. Both values come from the same
                    // response.
                    UsdfData tradeData = (UsdfData) response.getResult();
                    List<ApyItem> tradeApyList;
                    ApyItem tradeItem;
                    BigDecimal tradeApy;
                    if (tradeData == null || (tradeApyList = tradeData.getTradeApyList()) == null
                            || (tradeItem = CollectionsKt.firstOrNull(tradeApyList)) == null || (tradeApy = tradeItem.getApy()) == null) {
                        tradeApy = BigDecimal.ZERO;
                    }
                    // BigDecimal.add keeps the larger scale: base 1.20 and trade 0.5 give 1.70,
                    // and both missing give 0.
                    return baseApy.add(tradeApy).toString();
                }
            case 20:
                {
                    Throwable error = (Throwable) o;
                    // The incoming error is ignored, and the stored derivatives config string is
                    // parsed instead.
                    String json = UserPrefs.getDerivativesConfig(StorageManager.Initializer.getInstance());
                    try {
                        result = JsonUtils.fromJson(DerivativesConfig.class, json);
                    } catch (Exception ex) {
                        LoganLogger.logNonFatal("String.toObj", ex);
                    }
                    // If parsing threw, result is still null here, so the wrapper carries a null
                    // config with code 200.
                    DerivativesConfig config = (DerivativesConfig) result;
                    return new ResponseWrapper<>(config, 200);
                }
            case 21:
                {
                    String s = (String) o;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Activities that handle PROCESS_TEXT and may be launched by this app.
                    Context context = (Context) o;
                    List<ResolveInfo> list = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    // Capacity covers the case where every resolved activity is kept.
                    ArrayList supported = new ArrayList<>(list.size());
                    int size = list.size();
                    for (; index < size; index++) {
                        Object element;
                        Object candidate = element = list.get(index);
                        ResolveInfo info = (ResolveInfo) element;
                        // Activities in this app's own package are kept without the exported or
                        // permission checks.
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the
                            // permission is held, and any other value skips the activity. A null
                            // permission needs no check.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        supported.add(candidate);
                    }
                    return supported;
                }
            case 23:
                {
                    CreationExtras extras = (CreationExtras) o;
                    // The creation extras are ignored, and each call returns a new
                    // ErrorProperties.
                    return new ErrorProperties();
                }
            case 24:
                return ((Integer) o).intValue() / 2;
            case 25:
                {
                    GridNode node = (GridNode) o;
                    GridRootNode rootNode = node.rootNode;
                    // The root is returned only if it exists and its node's side equals this
                    // node's context side. Otherwise the result is null.
                    return rootNode != null && rootNode.node.side == node.context.side ? rootNode : result;
                }
            default:
                {
                    // Any kind above 25 or below 0 lands here: the error is dropped and a wrapper
                    // with a null result and code 200 is returned.
                    Throwable error = (Throwable) o;
                    return new ResponseWrapper<>(null, 200);
                }
        }
        // Reached only from kinds 12 and 13.
        return o;
    }
}
