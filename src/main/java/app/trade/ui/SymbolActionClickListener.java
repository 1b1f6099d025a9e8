/*
 * Runs one of several click actions selected by the integer kind, casting the two stored objects
 * to the types that branch needs. The branches forward items to holder or adapter callbacks, sync
 * a two-answer agreement choice, refresh the host for a position's symbol and open a transaction
 * explorer page. Others close a dialog before running a callback, or build or refresh a symbol
 * filter dialog. Every kind above 8 uses the symbol filter branch, whose dialog is kept on the
 * filter holder and reused across clicks.
 */
package app.trade.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.h0_2;
import androidx.compose.ui.node.y_2;
import androidx.fragment.app.FragmentManager;

import app.core3.ZendeskUrlLocalizer;
import app.futures.positionhistory.PositionHistoryAdapter;
import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;
import app.order.dialog.SymbolFilterHolder;
import app.kline.AlnoNorNavigator;
import app.trade.order.CallbackDispatcher;
import app.ui.dialog.OkDialog;

import com.landaza.data.beans.DerivativesConfigKt;
import com.landaza.finance.bean.EmergencyAnnouncement;
import com.landaza.finance.bean.SymbolFilterBean;
import com.landaza.finance.bean.SymbolFilterBeanKt;
import com.landaza.finance.highrisk.HighRiskAgreementDialogFragment;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog;
import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog;
import com.landaza.finance.widgets.slide.AnnouncementView;
import com.landaza.futures.common.bean.PositionHistoryItemBean;
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment;
import futures.position.FuturePositionItemVO;
import com.landaza.spot.classic.trade.openorder.OpenOrderAdapter;
import com.landaza.spot.grid.GridViewCallback;
import com.landaza.spot.grid.WeldaNiaActivity;
import gridorder.GridOrderDetail;
import com.landaza.spot.grid.history.fragment.GridHistoryResultHandler;
import com.landaza.launcher.activities.share.DismissFinishListener;
import com.landaza.util.LogConfig;

import io.sentry.android.core.b1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import orderdetail.pager.GenericAdapter;

import base.presenter.Refreshable;

public final class SymbolActionClickListener implements View.OnClickListener{

    /**
     * Picks the branch in onClick; 0 to 8 have their own branches, and every other value uses the
     * default branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public SymbolActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int index = this.kind;
        Object object = this.second;
        Object object_one = this.first;

        switch (index) {

            // Passes the grid order to the holder's onItemAction; nothing happens while it is
            // unset.
            case 0: {
                OpenOrderViewHolder this_ = (OpenOrderViewHolder) object_one;
                GridOrderDetail item = (GridOrderDetail) object;

                GridHistoryResultHandler onItemAction = this_.onItemAction;
                if (onItemAction != null) {
                    onItemAction.invoke(item);
                }
                break;
            }
            case 1: {
                HighRiskAgreementDialogFragment this_ = (HighRiskAgreementDialogFragment) object_one;
                HighRiskAgreementDialogFragment.AnswerRow[] answerRows = (HighRiskAgreementDialogFragment.AnswerRow[]) object;

                // Expects at least two answer rows; index 0 is checked and index 1 cleared,
                // mirroring flags 0 and 1 set on the view model.
                this_.getViewModel().setFlag(0, true);
                this_.getViewModel().setFlag(1, false);

                answerRows[0].setChecked(true);
                answerRows[1].setChecked(false);

                break;
            }
            case 2: {
                AnnouncementView this_ = (AnnouncementView) object_one;
                EmergencyAnnouncement.Message item = (EmergencyAnnouncement.Message) object;

                int defaultIndex = AnnouncementView.DEFAULT_INDEX;
                // Hands the tapped message to the announcement view.
                this_.onItemClick(item);
                break;
            }
            case 3: {
                FutureFundsPositionFragment this_ = (FutureFundsPositionFragment) object_one;
                FuturePositionItemVO item = (FuturePositionItemVO) object;

                // Acts only when hideFuturesTab and hideFuturesCmum both return false for the
                // fragment's derivativesConfig, the attached context implements Refreshable and
                // the symbol is not blank.
                if (!DerivativesConfigKt.hideFuturesTab(this_.derivativesConfig) && !DerivativesConfigKt.hideFuturesCmum(this_.derivativesConfig)) {
                    Context host = this_.getAttachedContext();
                    if (host != null && host instanceof Refreshable) {
                        if (!StringsKt.isBlank(item.entity.getSymbol())) {
                            // The symbol is saved as the last one before the host is refreshed; a
                            // failure in either step is caught and logged only when debug logging
                            // is on.
                            try {
                                String language = app.core3.AppConfig.languageCode;
                                AlnoNorNavigator.saveLastAlnoNor(item.entity.getSymbol());
                                ((Refreshable) this_.getAttachedContext()).refresh();
                            } catch (Throwable e) {
                                String tag = this_.tag;
                                String message = e.toString();
                                if (LogConfig.debugEnabled) {
                                    b1_2.c(tag, message);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                String hash = (String) object_one;
                OpenOrderAdapter this_ = (OpenOrderAdapter) object;

                // Null hash opens nothing, and neither does a hash for which StringsKt.isBlank returns true.
                if (hash != null && !StringsKt.isBlank(hash)) {
                    // Builds the same explorer URL as MultiActionClickListener kind 6, using the
                    // adapter's context to resolve and show the page.
                    String url = ZendeskUrlLocalizer.localizeUrl("https://www.tradeapp.example/{lang}/explorer/tx/".concat(hash));
                    ProgressDialogs resolve = ImplementationResolver.resolve(this_.getContext());
                    if (resolve != null) {
                        ProgressDialogs.ProgressDialogDefaults.showWithDefaults(
                            resolve,
                            this_.getContext(),
                            url,
                            false,
                            null,
                            null,
                            508
                        );
                    }
                }
                break;
            }
            case 5: {
                WeldaNiaActivity this_ = (WeldaNiaActivity) object_one;
                WeldaNiaActivity.TabItem item = (WeldaNiaActivity.TabItem) object;

                int defaultIndex = WeldaNiaActivity.$stable;
                // Asks the tab's fragment to clear its grid; tabs without such a fragment are
                // ignored.
                GridViewCallback viewCallback = this_.findFragment(item);

                if (viewCallback != null) {
                    viewCallback.onGridCleared();
                }
                break;
            }
            case 6: {
                PositionHistoryAdapter this_ = (PositionHistoryAdapter) object_one;
                PositionHistoryItemBean item = (PositionHistoryItemBean) object;

                // Passes the item to the adapter's menuHandler, doing nothing while it is unset.
                h0_2 menuHandler = this_.menuHandler;
                if (menuHandler != null) {
                    menuHandler.invoke(item);
                }
                break;
            }

            case 7: {
                OkDialog dialog = (OkDialog) object_one;
                Function0 function0 = (Function0) object;
                // The dialog is cancelled first and the callback runs after, so a callback that
                // throws still leaves the dialog cancelled.
                dialog.cancel();
                function0.invoke();
                break;

            }
            case 8: {

                TextInputField field = (TextInputField) object_one;
                Function0 onClick = (Function0) object;

                TextInputField.handleLabelClick(field, onClick);

                break;
            }

            default: {

                SymbolFilterHolder filterHolder = (SymbolFilterHolder) object_one;
                FragmentManager fragmentManager = (FragmentManager) object;

                // The arrow is toggled on every click, before the dialog is built or refreshed.
                SymbolFilterHolder.toggleArrow(filterHolder.symbolArrow);

                ArrayList<SymbolFilterBean> data = filterHolder.symbolFilters;

                TradeBottomListDialog selectionDialog = filterHolder.symbolDialog;

                // Create the dialog on first use, otherwise refresh the existing one
                if (selectionDialog == null) {

                    // With typeEnabled, a search dialog gets the selected type and the full filter
                    // beans; otherwise a plain list dialog gets the parsed symbol strings under
                    // bundle_data and the type as its keyword.
                    if (filterHolder.typeEnabled) {
                        TradeSearchBottomListDialog searchDialog = new TradeSearchBottomListDialog();
                        // Stored on the holder at once, so later clicks take the refresh path
                        // instead of creating another dialog.
                        filterHolder.symbolDialog = searchDialog;
                        searchDialog.setKeywordAndSymbols(
                            filterHolder.selectedType, data);

                    } else {
                        List symbols = SymbolFilterBeanKt.parseSymbolFilterList(data);
                        TradeBottomListDialog searchDialog = new TradeBottomListDialog();
                        filterHolder.symbolDialog = searchDialog;

                        String type = filterHolder.selectedType;
                        Bundle args = new Bundle();
                        ArrayList<String> arrayList = new ArrayList<>(symbols);
                        args.putStringArrayList("bundle_data", arrayList);
                        searchDialog.setArguments(args);
                        searchDialog.setKeyword(type);
                    }

                } else {
                    if (filterHolder.typeEnabled) {
                        // If the stored dialog is not a search dialog, it is left unchanged in
                        // this mode.
                        TradeSearchBottomListDialog dialog = selectionDialog instanceof TradeSearchBottomListDialog ? (TradeSearchBottomListDialog) selectionDialog : null;

                        if (dialog != null) {
                            dialog.setKeywordAndSymbols(filterHolder.selectedType, data);
                        }

                    } else {
                        List<String> symbols_ = SymbolFilterBeanKt.parseSymbolFilterList(data);
                        selectionDialog.setKeyword(filterHolder.selectedType);

                        // The list dialog's adapter gets the new symbols in place and is told to
                        // redraw; a dialog with no adapter yet keeps only the new keyword.
                        GenericAdapter adapter = selectionDialog.getAdapter();
                        if (adapter != null) {
                            adapter.items = symbols_;
                        }

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }

                }

                // Read again from the holder because the branch above may have just created the
                // dialog.
                TradeBottomListDialog dialog1 = filterHolder.symbolDialog;

                if (dialog1 != null) {
                    String defaultSymbol = filterHolder.defaultSymbol;
                    // The title is the holder's defaultSymbol when set, otherwise the select
                    // symbol string resource.
                    dialog1.setTitle(
                        defaultSymbol == null ? filterHolder.context.getString(
                            com.landaza.finance.R.string.futures_history_symbol_select_symbol_title) : defaultSymbol);

                    // Item labels are translated through the holder's formatter, which is fetched
                    // on each call.
                    app.precision.Translator extraState = label -> filterHolder.getFormatter().translate(label);

                    dialog1.setExtraState(extraState);

                    // Selection handling, dismiss handling and showing are set up on every click,
                    // so a reused dialog gets fresh callbacks each time.
                    dialog1.setOnItemSelected((kotlin.jvm.functions.Function1) new CallbackDispatcher(filterHolder, 18));

                    dialog1.setDismissListener(new DismissFinishListener(filterHolder, 1));
                    // Shown with a null tag on the passed fragment manager.
                    dialog1.showDialog(fragmentManager, null);
                }

            }
        }
    }

}
