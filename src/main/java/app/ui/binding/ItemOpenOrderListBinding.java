/*
 * Gathers the views of one open-order row so a list adapter can fill the pair, tags, progress and
 * cell values and wire the row's buttons without repeated lookups. The constructor stores the
 * twenty-seven views handed in by the caller. It then looks up btnMore itself under the root, so
 * btnMore is the only field the caller does not supply and the only one without @NonNull. getRoot
 * returns the row's ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.landaza.widget.DashedUnderlineTextView;
import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.progress.AsterCircleProgress;
import com.velnenor.android.uikit.tag.AsterTag;

/**
 * The views of an open order row, in the order its view holder finds them.
 */
public final class ItemOpenOrderListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AsterButton cancel;

    @NonNull
    public final AsterButton btnChase;

    @NonNull
    public final AsterButton btnEdit;

    @NonNull
    public final AsterButton btnExplorer;

    @NonNull
    public final AsterButton btnTpsl;

    /**
     * cppOrderPercent and tvOrderPercent are separate fields, so the drawn progress and its text
     * are set independently and can disagree if only one is updated.
     */
    @NonNull
    public final AsterCircleProgress cppOrderPercent;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final AsterTag leverage;

    @NonNull
    public final AsterTag orderDirection;

    @NonNull
    public final AsterTag orderHiddenOrder;

    @NonNull
    public final AsterTag orderType;

    @NonNull
    public final AsterTag positionModeType;

    @NonNull
    public final TextView tvBaseAsset;

    /**
     * Titles 0 to 5 are separate fields rather than an array, so code that fills cells by index
     * has to map each index to its field.
     */
    @NonNull
    public final TextView tvCellTitle0;

    @NonNull
    public final TextView tvCellTitle1;

    @NonNull
    public final TextView tvCellTitle2;

    @NonNull
    public final TextView tvCellTitle3;

    @NonNull
    public final TextView tvCellTitle4;

    @NonNull
    public final TextView tvCellTitle5;

    /**
     * The first two value cells are DashedUnderlineTextView while the other four are plain
     * TextView, so code that handles all cells together must use the common TextView type.
     */
    @NonNull
    public final DashedUnderlineTextView tvCellValue0;

    @NonNull
    public final DashedUnderlineTextView tvCellValue1;

    @NonNull
    public final TextView tvCellValue2;

    @NonNull
    public final TextView tvCellValue3;

    @NonNull
    public final TextView tvCellValue4;

    @NonNull
    public final TextView tvCellValue5;

    @NonNull
    public final TextView tvOrderPercent;

    @NonNull
    public final TextView tvTime;

    /** The row's "more" button (cancels the order through its click listener). */
    public final ImageView btnMore;

    /**
     * Argument order must follow this parameter list exactly. Most parameters share a type (five
     * AsterButtons, five AsterTags and many TextViews), so a swap compiles silently.
     */
    public ItemOpenOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton cancel, @NonNull AsterButton btnChase, @NonNull AsterButton btnEdit, @NonNull AsterButton btnExplorer, @NonNull AsterButton btnTpsl, @NonNull AsterCircleProgress cppOrderPercent, @NonNull ImageView ivCoin, @NonNull AsterTag leverage, @NonNull AsterTag orderDirection, @NonNull AsterTag orderHiddenOrder, @NonNull AsterTag orderType, @NonNull AsterTag positionModeType, @NonNull TextView tvBaseAsset, @NonNull TextView tvCellTitle0, @NonNull TextView tvCellTitle1, @NonNull TextView tvCellTitle2, @NonNull TextView tvCellTitle3, @NonNull TextView tvCellTitle4, @NonNull TextView tvCellTitle5, @NonNull DashedUnderlineTextView tvCellValue0, @NonNull DashedUnderlineTextView tvCellValue1, @NonNull TextView tvCellValue2, @NonNull TextView tvCellValue3, @NonNull TextView tvCellValue4, @NonNull TextView tvCellValue5, @NonNull TextView tvOrderPercent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.btnChase = btnChase;
        this.btnEdit = btnEdit;
        this.btnExplorer = btnExplorer;
        this.btnTpsl = btnTpsl;
        this.cppOrderPercent = cppOrderPercent;
        this.ivCoin = ivCoin;
        this.leverage = leverage;
        this.orderDirection = orderDirection;
        this.orderHiddenOrder = orderHiddenOrder;
        this.orderType = orderType;
        this.positionModeType = positionModeType;
        this.tvBaseAsset = tvBaseAsset;
        this.tvCellTitle0 = tvCellTitle0;
        this.tvCellTitle1 = tvCellTitle1;
        this.tvCellTitle2 = tvCellTitle2;
        this.tvCellTitle3 = tvCellTitle3;
        this.tvCellTitle4 = tvCellTitle4;
        this.tvCellTitle5 = tvCellTitle5;
        this.tvCellValue0 = tvCellValue0;
        this.tvCellValue1 = tvCellValue1;
        this.tvCellValue2 = tvCellValue2;
        this.tvCellValue3 = tvCellValue3;
        this.tvCellValue4 = tvCellValue4;
        this.tvCellValue5 = tvCellValue5;
        this.tvOrderPercent = tvOrderPercent;
        this.tvTime = tvTime;
        // findViewById searches the root and its descendants and returns null when no view has
        // btn_more, so btnMore can be null and callers must allow for that.
        this.btnMore = rootView.findViewById(com.landaza.futures.common.R.id.btn_more);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
