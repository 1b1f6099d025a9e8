/*
 * Gathers many unrelated one-argument functions behind one Function1 type, and the integer passed
 * to the constructor selects which one runs. Each branch casts the argument to the type it
 * expects, so an argument of the wrong type raises ClassCastException. Any id outside 0 to 23 runs
 * the grid-node branch. The branches cover view and layout lookups, asset-index and ticker
 * mapping, JSON option setup, stored derivatives settings and small conversions.
 */
package com.valtatix.sign.engine.use_case.calls;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.x_2;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.layout.t1_2;
import androidx.lifecycle.MutableLiveData;

import app.futures.trade.AssetIndexViewModel;

import app.binding.KlineHeaderBinding;

import com.landaza.data.beans.DerivativesConfig;
import com.landaza.data.beans.DerivativesConfigKt;
import com.landaza.data.beans.TickerPriceBean;
import com.landaza.futures.common.TradeTPSLInputType;
import com.landaza.futures.common.bean.AssetIndexBean;
import com.landaza.futures.common.bean.WsAssetIndexBean;
import com.landaza.futures.common.bean.WsAssetResp;
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView;
import com.landaza.futures.common.widget.FuturePairZoneTypeView;
import com.landaza.spot.classic.base.BaseFilterDialogFragment;
import com.landaza.spot.classic.orders.filter.Filter;
import com.landaza.util.JsonUtils;
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingConstrainLayout;
import com.valtatix.android.Core;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository;

import app.core3.LanguageResolver;

import app.cash.sqldelight.db.SqlCursor;

import androidx.navigation.NavController;
import grid.GridNode;
import grid.GridRootNode;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.DefaultTransformKt;
import io.lanvira.auth.internal.c;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import app.market.model.AssetIndexPrice;

import app.pairs.MarketPairEntry;

import app.prefs.types.UserPrefs;

import response.ResponseWrapper;

import app.settings2.StorageManager;

public final class n_2 implements Function1 {
    public final int $r8$classId;

    public n_2(int i) {
        this.$r8$classId = i;
    }

    // Each id runs one of the lambda bodies merged into this class.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The try lets a checked Throwable, such as the one case 0 throws, leave invoke even
        // though Function1.invoke declares none.
        try {
            switch (this.$r8$classId) {
                case 0:
                    // invoke never returns for id 0. If getThrowable gave null, Java's throw would
                    // raise NullPointerException instead.
                    throw ((Core.Model.Error) obj).getThrowable();
                case 1:
                    View view = (View) obj;
                    int i = AdaptiveScrollingConstrainLayout.defaultScrollingType;
                    // The result is true only when the params are ConstrainLayoutParams with
                    // scrolling type 1002. Null params or any other params class give false.
                    ViewGroup.LayoutParams layoutParamsGenerateLayoutParams = view.getLayoutParams();
                    if (!(layoutParamsGenerateLayoutParams instanceof AdaptiveScrollingConstrainLayout.ConstrainLayoutParams)) {
                        layoutParamsGenerateLayoutParams = null;
                    }
                    AdaptiveScrollingConstrainLayout.ConstrainLayoutParams constrainLayoutParams = (AdaptiveScrollingConstrainLayout.ConstrainLayoutParams) layoutParamsGenerateLayoutParams;
                    return Boolean.valueOf(constrainLayoutParams != null && constrainLayoutParams.getAdaptiveScrollingType() == 1002);
                case 2:
                    WsAssetResp wsAssetResp = (WsAssetResp) obj;
                    // Merges a WsAssetResp into the shared assetIndexList and starts from a new
                    // empty list when the LiveData has no value yet.
                    MutableLiveData<CopyOnWriteArrayList<AssetIndexBean>> mutableLiveData = AssetIndexViewModel.assetIndexList;
                    CopyOnWriteArrayList<AssetIndexBean> value = mutableLiveData.getValue();
                    if (value == null) {
                        value = new CopyOnWriteArrayList<>();
                    }
                    Iterable data = wsAssetResp.getData();
                    // A null data list leaves the entries unchanged, but the list is still posted.
                    if (data != null) {
                        for (WsAssetIndexBean wsAssetIndexBean : (Iterable<WsAssetIndexBean>) data) {
                            // Update the entry with the same symbol, or add a new one.
                            AssetIndexBean assetIndexBean2 = null;
                            Iterator<AssetIndexBean> it = value.iterator();
                            while (it.hasNext()) {
                                AssetIndexBean next = it.next();
                                // Symbols match ignoring case, so "btcusdt" updates an entry
                                // stored as "BTCUSDT". When several entries share a symbol, only
                                // the first one is updated.
                                if (StringsKt.equals(next.getSymbol(), wsAssetIndexBean.getSymbol(), true)) {
                                    assetIndexBean2 = next;
                                    break;
                                }
                            }
                            if (assetIndexBean2 != null) {
                                assetIndexBean2.updateDataByWsBean(wsAssetIndexBean);
                            } else {
                                value.add(new AssetIndexBean(wsAssetIndexBean));
                            }
                        }
                    }
                    // Entries were changed in the current list itself, and postValue delivers that
                    // same instance. postValue may be called from any thread.
                    mutableLiveData.postValue(value);
                    return Unit.INSTANCE;
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    // A negative timestamp such as -1 is replaced by the current time, while 0 and
                    // positive values pass through unchanged.
                    Long timestamp = (Long) obj;
                    return Long.valueOf(timestamp.longValue() < 0 ? System.currentTimeMillis() : timestamp.longValue());
                case 5:
                    TradeTPSLInputType tradeTPSLInputType = (TradeTPSLInputType) obj;
                    int i2 = FutureTradeTPSLView.$stable;
                    return Unit.INSTANCE;
                case 6:
                    // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                    return Integer.valueOf(((Integer) obj).intValue() / 2);
                case 7:
                    // Applies Ktor's default transformers to the given client.
                    DefaultTransformKt.defaultTransformers((HttpClient) obj);
                    return Unit.INSTANCE;
                case 8:
                    JsonBuilder jsonOptions = (JsonBuilder) obj;
                    // Sets up kotlinx.serialization Json to write default values, accept lenient
                    // input, coerce invalid input values to defaults and honour alternative names,
                    // while rejecting structured map keys.
                    jsonOptions.setEncodeDefaults(true);
                    jsonOptions.setLenient(true);
                    jsonOptions.setCoerceInputValues(true);
                    jsonOptions.setUseAlternativeNames(true);
                    jsonOptions.setAllowStructuredMapKeys(false);
                    return Unit.INSTANCE;
                case 9:
                    // Returns the argument itself after the cast to c.
                    return (c) obj;
                case 10:
                    return PairingControllerInterface.c((Core.Model.Error) obj);
                case 11:
                    List list = (List) obj;
                    // collectionSizeOrDefault gives a collection's own size, so the list is
                    // pre-sized to the input. Each price becomes a TickerPriceBean of its index,
                    // or "" when the index is null, and its symbol, in the input's order.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        AssetIndexPrice assetIndexPrice = (AssetIndexPrice) it2.next();
                        String index = assetIndexPrice.getIndex();
                        if (index == null) {
                            index = "";
                        }
                        arrayList.add(new TickerPriceBean(index, assetIndexPrice.getSymbol()));
                    }
                    return arrayList;
                case 12:
                    return ClientIdJwtRepository.a((String) obj);
                case 13:
                    MarketPairEntry marketPairEntry = (MarketPairEntry) obj;
                    return x_2.p(marketPairEntry.marketPair.getBaseAsset(), "/", marketPairEntry.marketPair.getQuoteAsset());
                case 14:
                    // Reads column 0 of the cursor's current row.
                    return ((SqlCursor) obj).getString(0);
                case 15:
                    // The result is true whenever the wrapper carries a non-null result, whatever
                    // its other fields hold.
                    return Boolean.valueOf(((ResponseWrapper) obj).getResult() != null);
                case 16:
                    ResponseWrapper responseWrapper = (ResponseWrapper) obj;
                    StorageManager storageManager = StorageManager.Initializer.getInstance();
                    // The stored flag is the inverse of hideFuturesTab for the returned config.
                    boolean futureTabVisible = !DerivativesConfigKt.hideFuturesTab((DerivativesConfig) responseWrapper.getResult());
                    Object userPrefs = UserPrefs.INSTANCE;
                    // Both keys embed the backend language and end in "_USD", so each language has
                    // its own entries. If the language resolves to "en", the key becomes
                    // futureTabVisibleNew_en_USD.
                    storageManager.store.putBoolean("futureTabVisibleNew_" + LanguageResolver.resolveBackendLanguage() + "_USD", futureTabVisible);
                    StorageManager storageManagerInitializer = StorageManager.Initializer.getInstance();
                    // When the result is null or toJson returns null, an empty string is stored
                    // and overwrites any earlier config.
                    String configJson = "";
                    DerivativesConfig derivativesConfig = (DerivativesConfig) responseWrapper.getResult();
                    if (derivativesConfig != null) {
                        String json = JsonUtils.toJson(derivativesConfig);
                        if (json != null) {
                            configJson = json;
                        }
                    }
                    storageManagerInitializer.store.putString("derivativesConfig_" + LanguageResolver.resolveBackendLanguage() + "_USD", configJson);
                    return Unit.INSTANCE;
                // Calls the given function once with the string TempNamespaceDao and returns Unit.
                case 17:
                    ((Function1) obj).invoke("TempNamespaceDao");
                    return Unit.INSTANCE;
                case 18:
                    MatchResult matchResult = (MatchResult) obj;
                    // Takes capture groups 2 and 4, and a group that did not take part becomes "".
                    // If group 4 is absent, the pair is (group 2's text, "").
                    MatchGroup match = matchResult.getGroups().get(2);
                    String value2 = match != null ? match.getValue() : null;
                    if (value2 == null) {
                        value2 = "";
                    }
                    MatchGroup match2 = matchResult.getGroups().get(4);
                    String value3 = match2 != null ? match2.getValue() : null;
                    if (value3 == null) {
                        value3 = "";
                    }
                    return new Pair(value2, value3);
                case 19:
                    View view2 = (View) obj;
                    int id = com.landaza.marketdetail.R.id.kline_set_selected_color_card;
                    // Children are looked up one by one, and id always holds the id being checked,
                    // so the exception names the first missing view.
                    CardView cardView = (CardView) t1_2.u(id, view2);
                    if (cardView != null) {
                        id = com.landaza.marketdetail.R.id.kline_set_selected_color_not_layout;
                        LinearLayout linearLayout = (LinearLayout) t1_2.u(id, view2);
                        if (linearLayout != null) {
                            id = com.landaza.marketdetail.R.id.kline_set_selected_img;
                            ImageView imageView = (ImageView) t1_2.u(id, view2);
                            if (imageView != null) {
                                id = com.landaza.marketdetail.R.id.pop_selected_color_layout;
                                FrameLayout frameLayout = (FrameLayout) t1_2.u(id, view2);
                                if (frameLayout != null) {
                                    // The binding is built only when all four children are found,
                                    // and the root view itself is cast to LinearLayout.
                                    return new KlineHeaderBinding((LinearLayout) view2, cardView, linearLayout, frameLayout);
                                }
                            }
                        }
                    }
                    // getResourceName turns the failing id into its full package:type/entry name.
                    throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id)));
                case 20:
                    Context context = (Context) obj;
                    // Unwraps one layer only: a ContextWrapper yields its base context and any
                    // other Context yields null. Repeated calls therefore walk down a chain of
                    // wrappers until they reach null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                case 21:
                    // The NavController may be stored under this tag directly or through a
                    // WeakReference. A cleared reference or any other tag gives null.
                    Object tag = ((View) obj).getTag(androidx.navigation.R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        return (NavController) ((WeakReference) tag).get();
                    }
                    if (tag instanceof NavController) {
                        return (NavController) tag;
                    }
                    return null;
                case 22:
                    JsonBuilder jsonOptions2 = (JsonBuilder) obj;
                    // Unlike case 8, this setup allows structured map keys, ignores unknown keys
                    // in input and leaves null properties out of the output.
                    jsonOptions2.setAllowStructuredMapKeys(true);
                    jsonOptions2.setLenient(true);
                    jsonOptions2.setIgnoreUnknownKeys(true);
                    jsonOptions2.setExplicitNulls(false);
                    return Unit.INSTANCE;
                case 23:
                    Filter filter = (Filter) obj;
                    int defaultIndex = BaseFilterDialogFragment.$stable;
                    return filter.pair;
                default:
                    GridRootNode gridRootNode = (GridRootNode) obj;
                    // The current node is returned only when its parent's id and target.nodeId
                    // compare equal under ==. Otherwise, or when there is no current node, the
                    // result is null.
                    GridNode currentNode = gridRootNode.currentNode;
                    return (currentNode == null || currentNode.parent.id != gridRootNode.target.nodeId) ? null : currentNode;
            }
        } catch (Throwable th) {
            // Every throwable from a branch passes through rethrow, so the caller receives the
            // same object, neither logged nor wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at run time, so th is thrown as the same object
        // whatever its class. The RuntimeException return type lets callers write throw
        // rethrow(th).
        throw (T) th;
    }
}
