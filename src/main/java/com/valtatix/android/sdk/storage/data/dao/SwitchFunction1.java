/*
 * Collects many unrelated single-argument callbacks behind one class, picked by the integer given
 * to the constructor. Each case in invoke casts the argument to the type it expects and returns a
 * value, or Unit for actions with no result. Some cases build view bindings, some read cursor
 * columns, some format values, and some update shared objects. Any index above 23 falls through to
 * the default branch.
 */
package com.valtatix.android.sdk.storage.data.dao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageFrameBinding;
import app.binding.InfoRowBinding;
import app.grid.ws.OrderStatusStore;
import app.market.LanlaRaItem;
import app.response.IndexResponse;
import node.GridNode;
import options.DisplayOptions;
import query.QueryParam;
import relay.RelayParams;
import response.ResponseWrapper;
import app.cash.sqldelight.db.SqlCursor;

import com.landaza.futures.common.bean.GridTradeOpenDataWsBean;
import com.landaza.marketdetail.header.futures.um.view.UMMarketDetailHeaderFragment;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.sign.client.SignInterface;
import com.valtatix.sign.client.a_2;
import com.valtatix.sign.engine.use_case.calls.RejectSessionUseCaseInterface;

import io.ktor.util.CaseInsensitiveString;
import io.lanvira.auth.mfa.MfaRequiredOrInvalidException;
import io.lanvira.network.LanviraApiException;
import io.lanvira.network.LanviraHttpErrorResponse;

import java.util.Arrays;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int $caseIndex;

    public SwitchFunction1(int $i) {
        this.$caseIndex = $i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($caseIndex) {
            // Indexes 0 to 3 only cast and delegate to static helpers. Passing an argument of the
            // wrong type for the index throws ClassCastException.
            case 0:
                return MetaDataQueries.b((Function1) obj);
            case 1:
                return PushMessageQueries.g((SqlCursor) obj);
            case 2:
                return SignInterface.g((a_2.p_2) obj);
            case 3:
                return RejectSessionUseCaseInterface.m((Throwable) obj);
            case 4: {
                View view = (View)obj;
                int id = com.landaza.marketdetail.R.id.iv_selected;
                // Each child lookup must return non-null before the next runs. On the first null,
                // id still holds that child's ID, so the exception below names the view that was
                // absent.
                final ImageView imageView = (ImageView)t1_2.u(id, view);
                if (imageView != null) {
                    id = com.landaza.marketdetail.R.id.sd_icon;
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)t1_2.u(id, view);
                    if (appCompatImageView != null) {
                        id = com.landaza.marketdetail.R.id.tv_full_name;
                        final TextView textView = (TextView)t1_2.u(id, view);
                        if (textView != null) {
                            id = com.landaza.marketdetail.R.id.tv_name;
                            final TextView textView2 = (TextView)t1_2.u(id, view);
                            if (textView2 != null) {
                                return new InfoRowBinding((ConstraintLayout)view, imageView, appCompatImageView, textView, textView2);
                            }
                        }
                    }
                }
                final String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5:
                // The byte is masked with 255 to get its unsigned value, then left-padded to eight
                // binary digits. For example, byte 5 gives "101", then "     101", then
                // "00000101". Byte -1 gives "11111111".
                return String.format("%8s", Arrays.copyOf(new Object[] { Integer.toBinaryString(((Byte) obj).byteValue() & 255) }, 1)).replace(' ', '0');
            case 6: {
                final QueryParam param = (QueryParam) obj;
                // Gives name=value with no escaping. A null name or value appears as the text
                // "null".
                return param.name + "=" + param.value;
            }
            case 7:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return ((Integer) obj).intValue() / 2;
            case 8:
                return Unit.INSTANCE;
            case 9: {
                final Map.Entry entry = (Map.Entry) obj;
                final String key = (String) entry.getKey();
                // Only the key is wrapped; the value is passed through unchanged. The key must be
                // a String, or the cast throws.
                CaseInsensitiveString wrappedKey = new CaseInsensitiveString(key);
                return new java.util.AbstractMap.SimpleEntry<>(wrappedKey, entry.getValue());
            }
            case 10:
                return ((io.lanvira.auth.internal.c) obj).a.c;
            case 11: {
                // A successful Result has no exception, so it gives false.
                final Throwable exceptionOrNull_impl = kotlin.ResultImpls.exceptionOrNull_impl(kotlin.ResultImpls.unbox_impl((Result) obj));
                boolean b;
                if (exceptionOrNull_impl != null) {
                    final boolean b2 = exceptionOrNull_impl instanceof MfaRequiredOrInvalidException;
                    int i = 0;
                    if (exceptionOrNull_impl instanceof LanviraApiException) {
                        final LanviraHttpErrorResponse responseBody = ((LanviraApiException) exceptionOrNull_impl).getResponseBody();
                        if (d0_2.C(responseBody != null ? responseBody.getCode() : null, io.lanvira.auth.mfa.MfaErrorCodes.errorCodes)) {
                            i = 1;
                        }
                    }
                    // True for an MfaRequiredOrInvalidException, or for a LanviraApiException whose
                    // response code is one of MfaErrorCodes.errorCodes. A null body sends null into
                    // that check.
                    b = (i != 0 || b2);
                }
                else {
                    b = false;
                }
                return Boolean.valueOf(b);
            }
            case 12: {
                final DisplayOptions options = (DisplayOptions) obj;
                // All four display flags are switched off together. The options object is changed
                // in place, not copied.
                options.animated = false;
                options.visible = false;
                options.enabled = false;
                options.interactive = false;
                return Unit.INSTANCE;
            }
            case 13:
                return RelayJsonRpcInteractorInterface.n((RelayParams) obj);
            // Indexes 14, 17 and 18 call the given callback with a fixed DAO name and return Unit.
            case 14:
                ((Function1) obj).invoke("LinkModeDao");
                return Unit.INSTANCE;
            case 15: {
                final String name = (String) obj;
                int state = UMMarketDetailHeaderFragment.INITIAL_STATE;
                // The item is built from the name alone.
                return new LanlaRaItem(name);
            }
            case 16: {
                // Calling booleanValue unboxes the column value, so a null in column 0 throws
                // NullPointerException instead of returning null.
                final Boolean value = ((SqlCursor) obj).getBoolean(0);
                value.booleanValue();
                return value;
            }
            case 17:
                ((Function1) obj).invoke("ProposalDao");
                return Unit.INSTANCE;
            case 18:
                ((Function1) obj).invoke("SessionDao");
                return Unit.INSTANCE;
            case 19: {
                // As with index 16, unboxing makes a null in column 0 throw instead of being
                // returned.
                final Long value = ((SqlCursor) obj).getLong(0);
                value.longValue();
                return value;
            }
            case 20: {
                IndexResponse indexResponse = (IndexResponse)((ResponseWrapper)obj).getResult();
                Object features = null;
                // A wrapper with a null result gives null features rather than failing. Either
                // way, the new wrapper carries -1 as its second argument.
                if (indexResponse != null) {
                    features = indexResponse.getFeatures();
                }
                return new ResponseWrapper<>(features, -1);
            }
            case 21: {
                final GridTradeOpenDataWsBean gridTradeOpenDataWsBean = (GridTradeOpenDataWsBean)obj;
                final OrderStatusStore instance = OrderStatusStore.INSTANCE;
                String strategyId;
                if (gridTradeOpenDataWsBean != null) {
                    strategyId = gridTradeOpenDataWsBean.getStrategyId();
                }
                else {
                    strategyId = null;
                }
                String strategyId2;
                if (strategyId != null) {
                    // A null bean, a null strategy id or a blank one such as "  " skips the
                    // update. Only a non-blank id changes the shared OrderStatusStore.
                    if (!kotlin.text.StringsKt.isBlank(strategyId)) {
                        strategyId2 = strategyId;
                    }
                    else {
                        strategyId2 = null;
                    }
                    if (strategyId2 != null) {
                        instance.updateStatus(strategyId2, gridTradeOpenDataWsBean.getStrategyStatus());
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                View view = (View)obj;
                int id = com.landaza.marketdetail.R.id.pop_selected_line_img;
                // All three child views must be present, or the exception names the ID of the
                // first one that is missing.
                final ImageView imageView2 = (ImageView)t1_2.u(id, view);
                if (imageView2 != null) {
                    id = com.landaza.marketdetail.R.id.pop_selected_line_layout;
                    final FrameLayout frameLayout = (FrameLayout)t1_2.u(id, view);
                    if (frameLayout != null) {
                        id = com.landaza.marketdetail.R.id.selected_img;
                        final ImageView imageView3 = (ImageView)t1_2.u(id, view);
                        if (imageView3 != null) {
                            return new ImageFrameBinding((LinearLayout)view, imageView2, frameLayout);
                        }
                    }
                }
                final String resourceName2 = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
            case 23:
                return ((GridNode) obj).currentValue;
            default:
                // Any index other than 0 to 23 reaches this branch. It reads the parent's
                // baseValue, so the node must have a parent.
                return ((GridNode) obj).parent.baseValue;
        }
    }
}
