/*
 * Builds a list-row holder for R.layout.futures_item_open_order_list and confirms that each view
 * it depends on is present and of the expected class before exposing them. The constructor calls
 * t1_2.u against itemView for each required ID in a fixed, nested order and casts each result to
 * its widget class. The first null stops the chain and ends in a NullPointerException that names
 * that ID. When every check passes, the views go into one ItemOpenOrderListBinding, and the circle
 * progress view is also kept in its own field. Both fields are final and are assigned only on that
 * success path, so a constructed holder always has them set.
 */
package orders;

import adapter.BaseViewHolder;

import app.ui.binding.ItemOpenOrderListBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.progress.AsterCircleProgress;
import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.futures.common.R;
import com.landaza.widget.DashedUnderlineTextView;

import org.jetbrains.annotations.NotNull;

public final class OpenOrderViewHolder extends BaseViewHolder {
    /**
     * Wraps the root, cast to ConstraintLayout, and the widgets passed positionally in the
     * constructor call below; readers reach the row's buttons, tags, progress view and text cells
     * through it.
     */
    @NotNull
    public final ItemOpenOrderListBinding binding;
    /**
     * Points to the same AsterCircleProgress instance passed into the binding constructor, so
     * callers can reach it without going through binding.
     */
    @NotNull
    public final AsterCircleProgress orderPercentProgress;

    /**
     * The parent and layout ID go straight to BaseViewHolder; every check below reads
     * this.itemView as it stands after that super call, so a different layout ID must still
     * contain all the required IDs.
     */
    public OpenOrderViewHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.futures_item_open_order_list);
        View itemView = this.itemView;
        // id is reassigned just before each lookup and never afterwards, so at the throw it names
        // the first view that failed; a new check added without its own id assignment would make
        // the message blame the previous view.
        int id = R.id.barrier_grid_row_1;
        // Casting happens before the null test, so a non-null result of the wrong class raises
        // ClassCastException on this line rather than reaching the missing-view message.
        Barrier barrier = (Barrier) t1_2.u(R.id.barrier_grid_row_1, itemView);
        if (barrier != null) {
            // Every lookup sits inside the success branch of the one before, so nothing after the
            // first null is checked, and the order of these steps decides which view is reported
            // when several are absent.
            id = R.id.barrier_grid_row_2;
            barrier = (Barrier) t1_2.u(R.id.barrier_grid_row_2, itemView);
            if (barrier != null) {
                id = R.id.barrier_grid_row_3;
                // All three barriers must be ConstraintLayout Barrier instances, and they are
                // checked before any button.
                barrier = (Barrier) t1_2.u(R.id.barrier_grid_row_3, itemView);
                if (barrier != null) {
                    id = R.id.btnCancel;
                    // The buttons must be AsterButton instances and the tags further down AsterTag
                    // instances; any other class under these IDs fails its cast.
                    AsterButton cancel = (AsterButton) t1_2.u(R.id.btnCancel, itemView);
                    if (cancel != null) {
                        // Worked case: the row has the barriers and btnCancel but no btnChase.
                        // This lookup yields null with id already set to R.id.btnChase, every
                        // deeper block is skipped, and the message names btnChase even if btnEdit
                        // or later views are missing too.
                        id = R.id.btnChase;
                        AsterButton btnChase = (AsterButton) t1_2.u(R.id.btnChase, itemView);
                        if (btnChase != null) {
                            id = R.id.btnEdit;
                            AsterButton btnEdit = (AsterButton) t1_2.u(R.id.btnEdit, itemView);
                            if (btnEdit != null) {
                                id = R.id.btnExplorer;
                                AsterButton btnExplorer = (AsterButton) t1_2.u(R.id.btnExplorer, itemView);
                                if (btnExplorer != null) {
                                    id = R.id.btnTpSl;
                                    AsterButton btnTpsl = (AsterButton) t1_2.u(R.id.btnTpSl, itemView);
                                    if (btnTpsl != null) {
                                        id = R.id.cpp_order_percent;
                                        // Kept as a local because it is used twice at the end:
                                        // once as a binding argument and once for
                                        // orderPercentProgress.
                                        AsterCircleProgress cppOrderPercent = (AsterCircleProgress) t1_2.u(R.id.cpp_order_percent, itemView);
                                        if (cppOrderPercent != null) {
                                            id = R.id.ivCoin;
                                            ImageView ivCoin = (ImageView) t1_2.u(R.id.ivCoin, itemView);
                                            if (ivCoin != null) {
                                                id = R.id.leverageTv;
                                                // leverageTv is the first of five AsterTag lookups;
                                                // the other four follow directly in order-direction,
                                                // hidden-order, order-type, position-mode order.
                                                AsterTag leverage = (AsterTag) t1_2.u(R.id.leverageTv, itemView);
                                                if (leverage != null) {
                                                    id = R.id.orderDirectionTv;
                                                    AsterTag orderDirection = (AsterTag) t1_2.u(R.id.orderDirectionTv, itemView);
                                                    if (orderDirection != null) {
                                                        id = R.id.orderHiddenOrderTv;
                                                        AsterTag orderHiddenOrder = (AsterTag) t1_2.u(R.id.orderHiddenOrderTv, itemView);
                                                        if (orderHiddenOrder != null) {
                                                            id = R.id.orderTypeTv;
                                                            AsterTag orderType = (AsterTag) t1_2.u(R.id.orderTypeTv, itemView);
                                                            if (orderType != null) {
                                                                id = R.id.positionModeTypeTv;
                                                                AsterTag positionModeType = (AsterTag) t1_2.u(R.id.positionModeTypeTv, itemView);
                                                                if (positionModeType != null) {
                                                                    id = R.id.tagFlex;
                                                                    // Must be a FlexboxLayout from the
                                                                    // com.google.android.flexbox library; a LinearLayout
                                                                    // or ConstraintLayout under this ID would fail the
                                                                    // cast.
                                                                    FlexboxLayout tagFlex = (FlexboxLayout) t1_2.u(R.id.tagFlex, itemView);
                                                                    if (tagFlex != null) {
                                                                        id = R.id.tv_base_asset;
                                                                        TextView tvBaseAsset = (TextView) t1_2.u(R.id.tv_base_asset, itemView);
                                                                        if (tvBaseAsset != null) {
                                                                            id = R.id.tv_cell_title_0;
                                                                            // Titles 0 through 5 are plain TextView and are
                                                                            // checked in index order before any value cell.
                                                                            TextView tvCellTitle0= (TextView) t1_2.u(R.id.tv_cell_title_0, itemView);
                                                                            if (tvCellTitle0 != null) {
                                                                                id = R.id.tv_cell_title_1;
                                                                                TextView tvCellTitle1 = (TextView) t1_2.u(R.id.tv_cell_title_1, itemView);
                                                                                if (tvCellTitle1 != null) {
                                                                                    id = R.id.tv_cell_title_2;
                                                                                    TextView tvCellTitle2 = (TextView) t1_2.u(R.id.tv_cell_title_2, itemView);
                                                                                    if (tvCellTitle2 != null) {
                                                                                        id = R.id.tv_cell_title_3;
                                                                                        TextView tvCellTitle3 = (TextView) t1_2.u(R.id.tv_cell_title_3, itemView);
                                                                                        if (tvCellTitle3 != null) {
                                                                                            id = R.id.tv_cell_title_4;
                                                                                            TextView tvCellTitle4 = (TextView) t1_2.u(R.id.tv_cell_title_4, itemView);
                                                                                            if (tvCellTitle4 != null) {
                                                                                                id = R.id.tv_cell_title_5;
                                                                                                TextView tvCellTitle5 = (TextView) t1_2.u(R.id.tv_cell_title_5, itemView);
                                                                                                if (tvCellTitle5 != null) {
                                                                                                    id = R.id.tv_cell_value_0;
                                                                                                    // Value cells 0 and 1 must be
                                                                                                    // DashedUnderlineTextView, while cells 2 to 5 are
                                                                                                    // plain TextView; the local types declared here are
                                                                                                    // what the binding constructor receives in those
                                                                                                    // positions.
                                                                                                    DashedUnderlineTextView tvCellValue0= (DashedUnderlineTextView) t1_2.u(R.id.tv_cell_value_0, itemView);
                                                                                                    if (tvCellValue0 != null) {
                                                                                                        id = R.id.tv_cell_value_1;
                                                                                                        DashedUnderlineTextView tvCellValue1 = (DashedUnderlineTextView) t1_2.u(R.id.tv_cell_value_1, itemView);
                                                                                                        if (tvCellValue1 != null) {
                                                                                                            id = R.id.tv_cell_value_2;
                                                                                                            TextView tvCellValue2 = (TextView) t1_2.u(R.id.tv_cell_value_2, itemView);
                                                                                                            if (tvCellValue2 != null) {
                                                                                                                id = R.id.tv_cell_value_3;
                                                                                                                TextView tvCellValue3 = (TextView) t1_2.u(R.id.tv_cell_value_3, itemView);
                                                                                                                if (tvCellValue3 != null) {
                                                                                                                    id = R.id.tv_cell_value_4;
                                                                                                                    TextView tvCellValue4 = (TextView) t1_2.u(R.id.tv_cell_value_4, itemView);
                                                                                                                    if (tvCellValue4 != null) {
                                                                                                                        id = R.id.tv_cell_value_5;
                                                                                                                        TextView tvCellValue5 = (TextView) t1_2.u(R.id.tv_cell_value_5, itemView);
                                                                                                                        if (tvCellValue5 != null) {
                                                                                                                            id = R.id.tvOrderPercent;
                                                                                                                            // tvOrderPercent is a TextView separate from the
                                                                                                                            // circle progress found earlier; both go into the
                                                                                                                            // binding.
                                                                                                                            TextView tvOrderPercent = (TextView) t1_2.u(R.id.tvOrderPercent, itemView);
                                                                                                                            if (tvOrderPercent != null) {
                                                                                                                                id = R.id.tv_time;
                                                                                                                                // tv_time is the deepest check, so it is reported as
                                                                                                                                // missing only when every other required view is
                                                                                                                                // present.
                                                                                                                                TextView tvTime = (TextView) t1_2.u(R.id.tv_time, itemView);
                                                                                                                                if (tvTime != null) {
                                                                                                                                    // The argument list is positional and must follow
                                                                                                                                    // the binding constructor's parameter order; the
                                                                                                                                    // root cast throws ClassCastException unless the
                                                                                                                                    // layout's top-level view is a ConstraintLayout.
                                                                                                                                    binding = new ItemOpenOrderListBinding((ConstraintLayout) itemView, cancel, btnChase, btnEdit, btnExplorer, btnTpsl, cppOrderPercent, ivCoin, leverage, orderDirection, orderHiddenOrder, orderType, positionModeType, tvBaseAsset, tvCellTitle0, tvCellTitle1, tvCellTitle2, tvCellTitle3, tvCellTitle4, tvCellTitle5, tvCellValue0, tvCellValue1, tvCellValue2, tvCellValue3, tvCellValue4, tvCellValue5, tvOrderPercent, tvTime);
                                                                                                                                    // Assigned after binding, so both final fields are
                                                                                                                                    // set before the only normal return.
                                                                                                                                    orderPercentProgress = cppOrderPercent;
                                                                                                                                    // This return is the sole normal exit; control
                                                                                                                                    // reaches the code after the nested blocks only
                                                                                                                                    // through a failed null check.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the saved numeric id into the resource's full name string, so
        // the message names the missing view rather than printing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

}
