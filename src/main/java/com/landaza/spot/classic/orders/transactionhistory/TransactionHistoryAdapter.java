/*
 * Binds TransactionHistory entries into rows of a list that extends FooterAdapter.
 * createItemViewHolder inflates the spot_item_order_transaction_history layout without attaching
 * it, and bindItem fills that row's asset, date, type, symbol and amount texts. bindItem first
 * obtains ten views one after another and throws if any of them is null. Only after all ten are
 * present does it read the item at the position and write the texts. The diff callback given to
 * the constructor is passed straight to the superclass.
 */
package com.landaza.spot.classic.orders.transactionhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.adapter.BaseViewHolder;
import app.ui.adapter.FooterAdapter;

import com.landaza.spot.R;
import com.landaza.spot.classic.orders.filter.Filter;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class TransactionHistoryAdapter extends FooterAdapter {
    public TransactionHistoryAdapter(DiffUtil.ItemCallback adapterCallback) {
        super(adapterCallback);
    }

    /**
     * Each lookup sets viewId before it runs. When a result is null, the nesting falls through to
     * the end with viewId still naming the view that failed, and the thrown message reports that
     * resource. The label views such as amountLable and typeLable must be present but are not
     * written.
     */
    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        View itemView = ((TransactionHistoryViewHolder) holder).itemView;
        int viewId = R.id.barrier_below_type_symbol;
        Barrier barrier = (Barrier) t1_2.u(viewId, itemView);
        if (barrier != null) {
            viewId = R.id.groupSymbol;
            Group symbolGroup = (Group) t1_2.u(viewId, itemView);
            if (symbolGroup != null) {
                viewId = R.id.textViewAmount;
                TextView amountLable = (TextView) t1_2.u(viewId, itemView);
                if (amountLable != null) {
                    viewId = R.id.textViewAmountValue;
                    TextView amountValue = (TextView) t1_2.u(viewId, itemView);
                    if (amountValue != null) {
                        viewId = R.id.textViewAssetName;
                        TextView assetName = (TextView) t1_2.u(viewId, itemView);
                        if (assetName != null) {
                            viewId = R.id.textViewDate;
                            TextView date = (TextView) t1_2.u(viewId, itemView);
                            if (date != null) {
                                viewId = R.id.textViewSymbol;
                                TextView symbolLable = (TextView) t1_2.u(viewId, itemView);
                                if (symbolLable != null) {
                                    viewId = R.id.textViewSymbolValue;
                                    TextView symbolValue = (TextView) t1_2.u(viewId, itemView);
                                    if (symbolValue != null) {
                                        viewId = R.id.textViewType;
                                        TextView typeLable = (TextView) t1_2.u(viewId, itemView);
                                        if (typeLable != null) {
                                            viewId = R.id.textViewTypeValue;
                                            TextView type = (TextView) t1_2.u(viewId, itemView);
                                            if (type != null) {
                                                // The cast throws ClassCastException if the root of
                                                // the inflated row is not a ConstraintLayout.
                                                ConstraintLayout container = (ConstraintLayout) itemView;
                                                // The value returned for this position is cast to
                                                // TransactionHistory. Asset and symbol are read once
                                                // here and reused below.
                                                TransactionHistory item = (TransactionHistory) this.e(position);
                                                String asset = item.getAsset();
                                                String symbol = item.getSymbol();
                                                String typeName = item.getType();
                                                assetName.setText(asset);
                                                date.setText(item.getTime());
                                                // This looks for the first TransactionType whose
                                                // name passes StringsKt.equals against the item's raw type. Its
                                                // display name then replaces the raw text.
                                                Iterator iterator = Filter.TransactionType.getEntries().iterator();

                                                Object candidate;
                                                // The loop only searches. Once a match is found or
                                                // the entries run out, the code below runs a single
                                                // time and returns.
                                                while(true) {
                                                    if (iterator.hasNext()) {
                                                        candidate = iterator.next();
                                                        // The third argument true makes the comparison
                                                        // ignore case, so an item type of "deposit" would
                                                        // match an entry named "DEPOSIT". A mismatch
                                                        // continues with the next entry.
                                                        if (!StringsKt.equals(((Filter.TransactionType) candidate).name(), typeName, true)) {
                                                            continue;
                                                        }
                                                    } else {
                                                        // Running out of entries means there is no match, so
                                                        // the raw type text stays in typeName.
                                                        candidate = null;
                                                    }

                                                    Filter.TransactionType transactionType = (Filter.TransactionType) candidate;
                                                    if (transactionType != null) {
                                                        String displayName = transactionType.getDisplayName();
                                                        // A matching entry that has no display name also
                                                        // keeps the raw type text.
                                                        if (displayName != null) {
                                                            typeName = displayName;
                                                        }
                                                    }

                                                    type.setText(typeName);
                                                    symbolValue.setText(symbol);
                                                    amountValue.setText(item.getBalanceDeltaStr());
                                                    // An empty symbol hides the whole symbol group with
                                                    // GONE, so it takes no layout space. Any non-empty
                                                    // symbol shows it.
                                                    symbolGroup.setVisibility(symbol.length() > 0 ? View.VISIBLE : View.GONE);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing. getResourceName turns the remembered ID
        // into its resource name for the message.
        String resourceName = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        // Passing false for attachToRoot leaves adding the row to the list itself, while the
        // parent still supplies the layout parameters.
        return new TransactionHistoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spot_item_order_transaction_history, viewGroup, false));
    }
}
