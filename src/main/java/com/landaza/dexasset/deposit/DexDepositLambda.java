/*
 * Two-argument lambda whose kind picks one of ten unrelated bodies, each casting captured and the
 * arguments to its own types. Kind 0 switches a DexDepositActivity's account type and fetches its
 * deposit assets again. Kind 2 submits in-app feedback through an RxJava request and reports the
 * outcome through a Result callback. Kinds 1, 3, 4, 6 and 7 hand captured and the composer to a
 * composable function, and kind 5 runs a wrapped composable lambda. Kind 8 forwards a key and list
 * to a UrlBuilder's callback, and any other kind binds one colour row of a KLineColorPopup.
 */
package com.landaza.dexasset.deposit;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;

import app.feedback.LazyHolder;


import com.landaza.dex.common.AccountType;
import com.landaza.dex.walletconnect.v2.WalletConnectSession;
import com.landaza.dexasset.deposit.compose.DepositMode;
import com.landaza.dexasset.deposit.model.DexDepositAsset;
import com.landaza.futures.features.twap.TwapCallbackHandler;
import com.landaza.grid.perp.share.PerpGridShareSeed;
import com.landaza.grid.perp.share.ShareCardKt;
import com.landaza.marketdetail.pricealert.PriceAlertResultCallback;
import com.landaza.mid.inapp_review.InAppFeedbackBottomSheet;
import com.landaza.mid.inapp_review.InAppReviewManager;
import com.landaza.notification.NotificationMessagePo;
import com.landaza.notification.NotificationScreens;
import com.landaza.portfolio.asset.spotfunds.SpotFundsActions;
import com.landaza.util.AppConfig;
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;
import com.valtatix.appkit.ui.routes.connect.choose_network.ChooseNetworkRouteKt;

import deposit.DepositUiState;

import reviewcore.ReviewHandle;

import io.sentry.android.core.b1_2;

import java.util.List;

import app.kline3.KLineIndicators;

import app.binding.KlineHeaderBinding;

import app.dalnolin.KLineColorPopup;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.futures.ui.PairStateContent;

import mainthread.MainThreadSchedulers;

import app.di3.ResultContinuation;

import app.recycler2.ItemViewHolder;

import response.ResponseWrapper;

import schedulers.IoScheduler;

import app.domain.UrlBuilder;

public final class DexDepositLambda implements Function2 {
    public final int kind;
    public final Object captured;

    /**
     * The first int is ignored; both constructors store only kind and captured, so they build
     * equivalent objects.
     */
    public DexDepositLambda(int unused, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public DexDepositLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                DexDepositActivity activity = (DexDepositActivity) captured;
                AccountType type = (AccountType) obj2;
                // Choosing the account type that is already set does nothing.
                if (type != activity.accountType) {
                    // In ADDRESS mode a switch to Perpetual takes a shorter path. It clears the
                    // saved account type, reapplies the wallet session if one exists and requests
                    // assets again. It returns before the UI state's accountType or the selected
                    // asset are touched.
                    if (activity.getUiState().mode == DepositMode.ADDRESS) {
                        AccountType perpetual = AccountType.Perpetual;
                        if (type == perpetual) {
                            activity.accountType = perpetual;
                            activity.setSavedAccountType(null);
                            activity.createTrackSession();
                            WalletConnectSession session = activity.walletSession;
                            if (session != null) {
                                activity.onWalletChanged(session);
                            }
                            // createTrackSession runs before getTrackSession is read, both here
                            // and on the general path below.
                            activity.getViewModel().fetchDepositAssets(String.valueOf(activity.chainId),
                                    activity.accountType.getType(), activity.getTrackSession());
                            return Unit.INSTANCE;
                        }
                    }
                    // Every other switch, including to Perpetual outside ADDRESS mode, stores the
                    // type on the activity and in a copied UI state where all other fields are
                    // passed through unchanged.
                    activity.accountType = type;
                    DepositUiState state = activity.getUiState();
                    activity.setUiState(state.copy(state.amountText, state.symbol, state.tokenLogoUrl,
                            state.tokenLogoFallback, state.balanceWithSymbol, state.chainName, state.chainLogoRes, type,
                            state.showAutoMint, state.autoMintTitle, state.autoMintChecked, state.autoMintApyTotal,
                            state.isAsBnbAutoMint, state.autoMintReceiveAmount, state.autoMintReceiveSymbol,
                            state.confirmEnabled, state.confirmLabel, state.isForbidden, state.pendingNotification,
                            state.walletApproveNotice, state.restrictedRegionVisible, state.mode, state.depositAddress,
                            state.accountSelectable, state.supportTokens, state.supportTokenTipContent));
                    activity.createTrackSession();
                    activity.getViewModel().fetchDepositAssets(String.valueOf(activity.chainId), activity.accountType.getType(),
                            activity.getTrackSession());
                    // After the new fetch is requested, the asset currently held by the view
                    // model, if any, is applied again with the track session.
                    DexDepositAsset asset = activity.getViewModel().getDepositAsset();
                    if (asset != null) {
                        activity.updateAsset(asset, activity.getTrackSession());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PerpGridShareSeed seed = (PerpGridShareSeed) captured;
                k_2 composer = (k_2) obj;
                // Kinds 1, 3, 4, 6 and 7 ignore obj2. They pass captured and the composer from obj
                // on, with the result of b_2.p(1), or b_2.p(9) for kind 7, as the last argument.
                ShareCardKt.PositionDetails(seed, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 2: {
                InAppFeedbackBottomSheet sheet = (InAppFeedbackBottomSheet) captured;
                // obj carries the feedback text and obj2 the contact text.
                String content = (String) obj;
                String contact = (String) obj2;
                // Without a submit handler, nothing is sent and onResult is never called.
                DexDepositLambda submitHandler = sheet.getOnFeedbackSubmitted();
                if (submitHandler != null) {
                    // An empty contact is sent as null, so "" becomes null while any other text is
                    // passed as is.
                    String optionalContact = contact.length() == 0 ? null : contact;
                    Function1 onResult = new TwapCallbackHandler(sheet, 27);
                    ReviewHandle submitter = InAppReviewManager.reviewHandle;
                    // The request itself is built by the feedback repository. The review handle only decides
                    // between sending and reporting failure.
                    if (submitter != null) {
                        PriceAlertResultCallback callback = new PriceAlertResultCallback(onResult, 1);
                        // The two fixed strings and the two trailing nulls are the same for every
                        // submission; only content and contact vary.
                        io.reactivex.Observable<ResponseWrapper<Object>> request = LazyHolder.getInstance()
                                .submitFeedback(content, optionalContact, "FeedBack", "In-App Review Feedback", null, null);
                        // Each of these null checks ends the chain quietly, so onResult is not
                        // called if any step returns null.
                        if (request != null) {
                            io.reactivex.Observable<ResponseWrapper<Object>> subscribed = request
                                    .subscribeOn(IoScheduler.worker());
                            if (subscribed != null) {
                                io.reactivex.Observable<ResponseWrapper<Object>> observed = subscribed
                                        .observeOn(MainThreadSchedulers.mainThread());
                                if (observed != null) {
                                    // The request's observer hands success or failure to the callback as a Result.
                                    observed.subscribeWith(new ResultContinuation(callback));
                                }
                            }
                        }
                    } else {
                        // With no review handle, debug builds call b1_2.c with a tag and message,
                        // and onResult then gets a failed Result holding an IllegalStateException
                        // at once, within this call.
                        if (AppConfig.isDebug) {
                            b1_2.c("InAppReviewManager", "FeedbackSubmitter not initialized");
                        }
                        IllegalStateException error = new IllegalStateException("FeedbackSubmitter not initialized");
                        onResult.invoke(kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(new Result.Failure(error))));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NotificationMessagePo message = (NotificationMessagePo) captured;
                k_2 composer = (k_2) obj;
                NotificationScreens.NotificationItem(message, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 action = (Function0) captured;
                k_2 composer = (k_2) obj;
                SpotFundsActions.SpotFundsActionBar(action, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                k_2 composer = (k_2) obj;
                int changedFlags = (Integer) obj2;
                // changedFlags with low bits 2 (for example 2 or 6) give composer.o false as its
                // second argument. Otherwise the wrapped content may run with the same composer.
                if (composer.o(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // content always receives 0 as its flags, not the incoming changedFlags.
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ConnectViewModel model = (ConnectViewModel) captured;
                k_2 composer = (k_2) obj;
                ChooseNetworkRouteKt.c(model, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 7: {
                com.valentinilk.shimmer.Shimmer shimmer = (com.valentinilk.shimmer.Shimmer) captured;
                k_2 composer = (k_2) obj;
                PairStateContent.renderShimmerRow(shimmer, composer, com.google.firebase.b_2.p(9));
                return Unit.INSTANCE;
            }
            case 8: {
                UrlBuilder urlBuilder = (UrlBuilder) captured;
                String key = (String) obj;
                List list = (List) obj2;
                // obj is the key and obj2 the list; both go to the builder's callback unchanged.
                urlBuilder.callback.onResult(key, list);
                return Unit.INSTANCE;
            }
            default: {
                KLineColorPopup popup = (KLineColorPopup) captured;
                // obj is ignored. The row's item, a colour string, comes from obj2's
                // ItemViewHolder, and nothing happens unless its viewState is a
                // KlineHeaderBinding.
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj2;
                View itemView = itemViewHolder.itemView;
                String str = (String) itemViewHolder.getItem();
                androidx.viewbinding.ViewBinding viewBinding = itemViewHolder.viewState;
                KlineHeaderBinding binding = viewBinding instanceof KlineHeaderBinding ? (KlineHeaderBinding) viewBinding : null;
                if (binding != null) {
                    View root = binding.linearLayout;
                    View itemRoot = binding.frameLayout;
                    // Rows without an itemView or item keep whatever visibility, selection and
                    // clickability they already had.
                    if (itemView != null && str != null) {
                        // The holder itself becomes the click listener, and the card is tinted
                        // with the colour resolved from str before selection is decided.
                        itemRoot.setOnClickListener(itemViewHolder);
                        CardView cardView = binding.cardView;
                        cardView.setCardBackgroundColor(KLineIndicators.resolveColor(popup.activity, str));
                        // Visibility 8 is GONE and 0 is VISIBLE. The selected color stays
                        // clickable. An unselected one is clickable unless the check against
                        // items (the colours other checked lines use) holds, in which case root is shown.
                        if (str.equals(popup.title)) {
                            root.setVisibility(View.GONE);
                            itemRoot.setSelected(true);
                            itemRoot.setClickable(true);
                        } else {
                            itemRoot.setSelected(false);
                            if (kotlin.collections.r_2.r(str, popup.items)) {
                                root.setVisibility(View.VISIBLE);
                                itemRoot.setClickable(false);
                            } else {
                                root.setVisibility(View.GONE);
                                itemRoot.setClickable(true);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
