/*
 * Runs one of six deferred actions chosen by classId, with first and second holding that action's
 * two inputs. The actions are a save toast, the show-more toggle for a token description, a
 * Flutter method call, a filter poll step, completing a future from a Callable, or an order book
 * depth update. The casts in each branch fix the types that first and second must have, so a
 * mismatch throws ClassCastException when run, not when constructed.
 */
package com.landaza.grid.perp.share;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import channel.FlutterChannelBridge;
import channel.InvokeResult;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.finance.bean.DepthWsBean;
import com.landaza.marketdetail.tokeninfo.TokenInfoFragment;
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import org.web3j.protocol.core.filters.Filter;
import org.web3j.protocol.core.methods.response.EthFilter;
import org.web3j.utils.Async;

public final class ShareActionRunnable implements Runnable {
    // selects which of the deferred actions below runs
    public final int classId;
    public final Object first;
    public final Object second;

    public ShareActionRunnable(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                Context context = (Context) this.first;
                View anchorView = (View) this.second;
                String message = context.getString(com.landaza.common.R.string.save_successful);
                View rootView = anchorView.getRootView();
                // The toast gets the anchor view's root only when that root is a ViewGroup;
                // otherwise null is passed.
                KitToast.Companion.showIn(context, "", message, rootView instanceof ViewGroup ? (ViewGroup) rootView : null, 24);
                break;
            case 1:
                Layout layout = ((TextView) this.first).getLayout();
                TokenInfoFragment tokenInfoFragment = (TokenInfoFragment) this.second;
                boolean ellipsized = false;
                // A null layout or one with no lines counts as not ellipsized. Otherwise the text
                // is ellipsized when its last line has a nonzero ellipsis count; for example,
                // three lines with the third cut gives true.
                if (layout != null && layout.getLineCount() > 0) {
                    ellipsized = layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                }
                View view = tokenInfoFragment.getTvShowMore();
                if (view != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the show-more view appears only for
                    // ellipsized text.
                    view.setVisibility(ellipsized ? 0 : 8);
                }
                if (ellipsized) {
                    TextView textView = tokenInfoFragment.getTvShowMore();
                    if (textView != null) {
                        // The label and chevron are set only when the view is shown; hiding it
                        // leaves the text and icon it already had.
                        textView.setText(com.landaza.common.R.string.token_info_show_more);
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.landaza.marketdetail.R.drawable.marketdetail_ic_chevron_down, 0);
                        break;
                    }
                }
                break;
            case 2:
                String str = (String) this.first;
                MethodChannel methodChannel = FlutterChannelBridge.methodChannel;
                // With no channel set, the call is dropped; otherwise the reply goes to an
                // InvokeResult built with the same method name.
                if (methodChannel != null) {
                    methodChannel.invokeMethod(str, this.second, new InvokeResult(str));
                    break;
                }
                break;
            case 3:
                // Both inputs are passed as given to FilterPoll.a.
                org.web3j.protocol.core.filters.FilterPoll.a((Filter) this.first, (EthFilter) this.second);
                break;
            case 4:
                // first must be a CompletableFuture and second the Callable. As Async.run's task:
                // the future completes with the call's result, or exceptionally with its failure.
                try {
                    ((CompletableFuture) this.first).complete(((Callable) this.second).call());
                } catch (Throwable e) {
                    ((CompletableFuture) this.first).completeExceptionally(e);
                }
                break;
            default:
                ((OrderBookServiceImpl) this.first).onDepthUpdate((DepthWsBean) this.second);
                break;
        }
    }
}
