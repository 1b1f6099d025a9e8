package com.landaza.futures.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landaza.futures.common.R;

/**
 * View binding of um_fragment_future_funds_position: the unrealized-PnL row with its title and
 * value, the "no positions" text and the position list.
 */
public final class UmFragmentFutureFundsPositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View pnlLayout;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView pnlText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView positionList;

    private UmFragmentFutureFundsPositionBinding(@NonNull LinearLayout rootView,
            @NonNull View pnlLayout, @NonNull TextView tipsText, @NonNull TextView pnlText,
            @NonNull TextView emptyText, @NonNull RecyclerView positionList) {
        this.rootView = rootView;
        this.pnlLayout = pnlLayout;
        this.tipsText = tipsText;
        this.pnlText = pnlText;
        this.emptyText = emptyText;
        this.positionList = positionList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the layout's root; a missing child is reported by its resource name. */
    @NonNull
    public static UmFragmentFutureFundsPositionBinding bind(@NonNull View rootView) {
        int id = R.id.dexFuturePnlLayout;
        View pnlLayout = rootView.findViewById(id);
        if (pnlLayout != null) {
            id = R.id.tipsTextViewUnrealizedPNLTitle;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText != null) {
                id = R.id.unrealized_pnl_tv;
                TextView pnlText = rootView.findViewById(id);
                if (pnlText != null) {
                    id = R.id.tv_empty;
                    TextView emptyText = rootView.findViewById(id);
                    if (emptyText != null) {
                        id = R.id.rv_position_list;
                        RecyclerView positionList = rootView.findViewById(id);
                        if (positionList != null) {
                            return new UmFragmentFutureFundsPositionBinding((LinearLayout) rootView,
                                    pnlLayout, tipsText, pnlText, emptyText, positionList);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
