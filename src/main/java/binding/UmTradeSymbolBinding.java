package binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.tag.AsterTag;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the futures trade screen's symbol bar; UmTradeSymbolComponent looks its views up and
 * builds it. The service-status warning stub, the symbol layout and the kline toggle are also
 * reached under the names the component's callbacks use.
 */
public final class UmTradeSymbolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewStub clEmergency;
    @NonNull
    public final ComposeView composeMoreSheetHost;
    @NonNull
    public final FrameLayout flBannerContainer;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final ImageView ivSymbol;
    @NonNull
    public final AppCompatImageView ivTradeDetail;
    @NonNull
    public final AppCompatImageView ivTradeKline;
    @NonNull
    public final ImageView ivTradeStrategy;
    @NonNull
    public final ConstraintLayout layoutSymbol;
    @NonNull
    public final AsterTag stockOrderStatus;
    @NonNull
    public final AsterTag tagLeverage;
    @NonNull
    public final TextView tvEnableTradingMsg;
    @NonNull
    public final TextView tvFutureTradePrice;
    @NonNull
    public final TextView tvIpStrictMsg;
    @NonNull
    public final TextView tvSymbol;
    @NonNull
    public final TextView tvUpAndDown;

    /** The stub the service-status warning is inflated from (cl_emergency). */
    @NonNull
    public final ViewStub serviceStatusStub;
    /** The symbol layout (layoutSymbol). */
    @NonNull
    public final ConstraintLayout symbolLayout;
    /** The kline button (iv_trade_kline): shown while the kline switch is on, it opens the chart. */
    @NonNull
    public final AppCompatImageView klineToggle;
    /** The same kline button, whose icon shows whether the chart is open. */
    @NonNull
    public final AppCompatImageView chartIcon;
    /** The bar itself, on which work waiting for the kline layout is posted. */
    @NonNull
    public final ConstraintLayout klineContainer;
    /** The bar's submit control (submit_button), enabled while trading is open; null when the layout lacks it. */
    @androidx.annotation.Nullable
    public final View submitButton;

    public UmTradeSymbolBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub clEmergency,
            @NonNull ComposeView composeMoreSheetHost, @NonNull FrameLayout flBannerContainer,
            @NonNull AppCompatImageView ivMore, @NonNull ImageView ivSymbol,
            @NonNull AppCompatImageView ivTradeDetail, @NonNull AppCompatImageView ivTradeKline,
            @NonNull ImageView ivTradeStrategy, @NonNull ConstraintLayout layoutSymbol,
            @NonNull AsterTag stockOrderStatus, @NonNull AsterTag tagLeverage,
            @NonNull TextView tvEnableTradingMsg, @NonNull TextView tvFutureTradePrice,
            @NonNull TextView tvIpStrictMsg, @NonNull TextView tvSymbol, @NonNull TextView tvUpAndDown) {
        this.rootView = rootView;
        this.clEmergency = clEmergency;
        this.composeMoreSheetHost = composeMoreSheetHost;
        this.flBannerContainer = flBannerContainer;
        this.ivMore = ivMore;
        this.ivSymbol = ivSymbol;
        this.ivTradeDetail = ivTradeDetail;
        this.ivTradeKline = ivTradeKline;
        this.ivTradeStrategy = ivTradeStrategy;
        this.layoutSymbol = layoutSymbol;
        this.stockOrderStatus = stockOrderStatus;
        this.tagLeverage = tagLeverage;
        this.tvEnableTradingMsg = tvEnableTradingMsg;
        this.tvFutureTradePrice = tvFutureTradePrice;
        this.tvIpStrictMsg = tvIpStrictMsg;
        this.tvSymbol = tvSymbol;
        this.tvUpAndDown = tvUpAndDown;
        this.serviceStatusStub = clEmergency;
        this.symbolLayout = layoutSymbol;
        this.klineToggle = ivTradeKline;
        this.chartIcon = ivTradeKline;
        this.klineContainer = rootView;
        this.submitButton = rootView.findViewById(com.landaza.futures.R.id.submit_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
