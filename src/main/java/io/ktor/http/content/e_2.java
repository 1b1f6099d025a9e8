/*
 * Function0 that picks one of many unrelated actions by the integer a and runs it on b, cast to
 * the type that branch expects. Case 0 builds headers for a CompressedWriteChannelResponse. Cases
 * 1 and 11 inflate dialog layouts into bindings. Other cases read dialog arguments, parse a candle
 * price, build an animator or an adapter, or trigger UI actions. Branches that only act return
 * Unit.INSTANCE.
 */
package io.ktor.http.content;

import android.animation.ValueAnimator;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.foundation.lazy.grid.n0_2;
import androidx.compose.ui.layout.t1_2;

import app.binding3.CardBinding;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.base.dialog.BottomOkDialog;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.finance.widgets.UmPlaceOrderSelectedBottomSheetDialog;
import com.landaza.finance.widgets.dialogs.DexDepositSelectionDialog;
import com.landaza.finance.widgets.dialogs.SelectTotalTimeDialog;
import com.landaza.futures.features.twap.TwapDispatchFunction2;
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideShowStepAction;
import com.landaza.spot.classic.base.BaseOrderListFragment;
import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView;
import com.landaza.widget.pickerview.TotalTimeSelectWheelView;
import com.valtatix.android.sdk.storage.data.dao.SwitchFunction1;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import app.ui.binding2.TimeSelectBinding;

import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;

import java.util.List;

import kline.Candle;

import app.dalnolin.KLineWidthPopup;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.recycler2.LoadMoreAdapter;

import app.selector.InputFieldAnimator;

public final class e_2 implements Function0 {
    /**
     * Branch selector, fixed at construction; values 0 to 12 have their own case and any other
     * value goes to the default branch.
     */
    public final int a;
    public final Object b;

    /**
     * which must match the runtime type of obj, or invoke fails with ClassCastException at that
     * branch's cast.
     */
    public e_2(Object obj, int which) {
        this.a = which;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        int which = this.a;
        // Empty fallback returned by cases 9 and 10 when no string is found.
        String str = "";
        Object obj = this.b;
        switch (which) {
            // Headers from the original content are fed into the builder first. Content-Encoding is
            // appended last, using the encoder's name.
            case 0:
                CompressedWriteChannelResponse content = (CompressedWriteChannelResponse) obj;
                Headers.Companion companion = Headers.Companion;
                final HeadersBuilder headersSource = new HeadersBuilder(0);
                content.getOriginal().getHeaders().forEach(new androidx.compose.foundation.lazy.grid.g_2(7, headersSource, new n0_2(11)));
                List<String> list = io.ktor.http.HttpHeaders.INSTANCE.getUnsafeHeadersList();
                headersSource.append("Content-Encoding", content.getEncoder().getName());
                return headersSource.build();
            case 1: {
                // Inflated with no parent and attachToRoot false, so root is the layout's own top
                // view.
                View root = ((BottomOkDialog) obj).getLayoutInflater().inflate(com.landaza.base.R.layout.base_dialog_simple_ok, null, false);
                // viewId is set before each lookup so that, when a lookup gives null, the throw
                // below names that view.
                int viewId = com.landaza.base.R.id.btn_cancel;
                AsterButton cancelButton = (AsterButton) t1_2.u(viewId, root);
                if (cancelButton != null) {
                    viewId = com.landaza.base.R.id.btn_confirm;
                    AsterButton confirmButton = (AsterButton) t1_2.u(viewId, root);
                    if (confirmButton != null) {
                        viewId = com.landaza.base.R.id.iv_close;
                        ImageView closeView = (ImageView) t1_2.u(viewId, root);
                        if (closeView != null) {
                            viewId = com.landaza.base.R.id.top_image;
                            AppCompatImageView topImageView = (AppCompatImageView) t1_2.u(viewId, root);
                            if (topImageView != null) {
                                viewId = com.landaza.base.R.id.tv_content;
                                TextView contentView = (TextView) t1_2.u(viewId, root);
                                if (contentView != null) {
                                    viewId = com.landaza.base.R.id.tv_header;
                                    TextView headerView = (TextView) t1_2.u(viewId, root);
                                    if (headerView != null) {
                                        viewId = com.landaza.base.R.id.tv_title;
                                        TextView titleView = (TextView) t1_2.u(viewId, root);
                                        if (titleView != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top view must be one.
                                            return new CardBinding((LinearLayout) root, cancelButton, confirmButton, closeView, topImageView, contentView, headerView, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup gives null; if tv_content is missing, viewId still holds
                // tv_content and the message ends with that resource name.
                String resourceName = root.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2:
                ((GuideShowStepAction) obj).invoke();
                // Side effect only; the caller gets Unit.
                return Unit.INSTANCE;
            case 3:
                ((SpotVerticalPlaceOrderView) obj).onClickSelectMarketType.invoke();
                return Unit.INSTANCE;
            case 4:
                KLineWidthPopup kLineWidthPopup = (KLineWidthPopup) obj;
                // The adapter is built for the popup's activity with the width-item layout, and
                // the popup is also set as its click listener below.
                LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter<>(kLineWidthPopup.activity, com.landaza.marketdetail.R.layout.item_pop_kline_select_width, true, new SwitchFunction1(22), new TwapDispatchFunction2(kLineWidthPopup, 11));
                loadMoreAdapter.clickListener = kLineWidthPopup;
                return loadMoreAdapter;
            case 5:
                Candle candle = (Candle) obj;
                Long highOfInteger = candle.highOfInteger;
                // The decimal digits are reversed as text: highOfInteger 12 and highOfDecimal 54
                // give "45", so "12.45" parses to 12.45; highOfDecimal 50 gives "05", so 12.05.
                String decimals = StringsKt.reversed(String.valueOf(Long.valueOf(candle.highOfDecimal))).toString();
                Double value = StringsKt.toDoubleOrNull(highOfInteger + "." + decimals);
                if (value != null) {
                    return value.doubleValue();
                }
                // Any text that does not parse gives 0.0, including the case where highOfInteger
                // is null and the text begins with "null".
                return 0.0d;
            case 6:
                // Uses only the first projection, so an empty list throws
                // IndexOutOfBoundsException; a star projection's type is null.
                return ((kotlin.reflect.KTypeProjection) ((List) obj).get(0)).getType();
            case 7:
                InputFieldAnimator inputFieldAnimator = (InputFieldAnimator) obj;
                // Animates from the current text size to 6% larger, for example 14f to 14.84f.
                return ValueAnimator.ofFloat(((Number) inputFieldAnimator.textSizeAnimator.getValue()).floatValue(), ((Number) inputFieldAnimator.textSizeAnimator.getValue()).floatValue() * 1.06f);
            case 8:
                TextInputField textInputField = (TextInputField) obj;
                int flags = TextInputField.$stable;
                // findViewById gives null when the field has no tvLabel view.
                return (TextView) textInputField.findViewById(com.landaza.finance.R.id.tvLabel);
            case 9:
                BaseBundle arguments = ((UmPlaceOrderSelectedBottomSheetDialog) obj).getArguments();
                if (arguments != null) {
                    String title = arguments.getString("key_title");
                    if (title != null) {
                        str = title;
                    }
                }
                // Empty when the dialog has no arguments or no "key_title" entry.
                return str;
            case 10:
                // requireArguments throws IllegalStateException when the dialog has no arguments;
                // a missing key gives "".
                String quoteAsset = ((DexDepositSelectionDialog) obj).requireArguments().getString("bundle_quote_asset", "");
                return quoteAsset != null ? quoteAsset : str;
            case 11: {
                View root = ((SelectTotalTimeDialog) obj).getLayoutInflater().inflate(com.landaza.finance.R.layout.dialog_select_total_time, null, false);
                int viewId = com.landaza.finance.R.id.btn_confirm;
                // Same pattern as case 1: each of the seven views, tv_day_hour_colon included,
                // must be present or the throw below names the one that is missing.
                AsterButton asterButton = (AsterButton) t1_2.u(viewId, root);
                if (asterButton != null) {
                    viewId = com.landaza.finance.R.id.iv_close;
                    ImageView imageView = (ImageView) t1_2.u(viewId, root);
                    if (imageView != null) {
                        viewId = com.landaza.finance.R.id.total_time_wheel_view;
                        TotalTimeSelectWheelView totalTimeSelectWheelView = (TotalTimeSelectWheelView) t1_2.u(viewId, root);
                        if (totalTimeSelectWheelView != null) {
                            viewId = com.landaza.finance.R.id.tv_day_hour_colon;
                            TextView textView = (TextView) t1_2.u(viewId, root);
                            if (textView != null) {
                                viewId = com.landaza.finance.R.id.tv_days_content;
                                TextView textView2 = (TextView) t1_2.u(viewId, root);
                                if (textView2 != null) {
                                    viewId = com.landaza.finance.R.id.tv_hours_content;
                                    TextView textView3 = (TextView) t1_2.u(viewId, root);
                                    if (textView3 != null) {
                                        viewId = com.landaza.finance.R.id.tv_mins_content;
                                        TextView textView4 = (TextView) t1_2.u(viewId, root);
                                        if (textView4 != null) {
                                            // The binding gets six of the seven views;
                                            // tv_day_hour_colon is checked but not passed in.
                                            return new TimeSelectBinding((LinearLayout) root, asterButton, imageView, totalTimeSelectWheelView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 12:
                SmartRefreshLayout srflMain = ((BaseOrderListFragment) obj).getRefreshLayout();
                if (srflMain != null) {
                    // Does nothing when the fragment has no refresh layout.
                    srflMain.autoRefresh();
                }
                return Unit.INSTANCE;
            // Every value of a not listed above lands here and casts b to PluginGeneratedSerialDescriptor.
            default:
                // The hash is built from the descriptor together with its type parameter
                // descriptors.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl((PluginGeneratedSerialDescriptor) obj, ((PluginGeneratedSerialDescriptor) obj).getTypeParameterDescriptors$kotlinx_serialization_core());
        }
    }
}
