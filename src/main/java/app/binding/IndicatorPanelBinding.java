/*
 * Binds a panel with a LinearLayout root, two AsterButton controls, a close ImageView, a title
 * TextView and two matching groups of views. Each group has two LinearLayouts, two TextViews, a
 * RecyclerView and a reset TextView. bind casts the root, then checks sixteen ids in a fixed order
 * and stores every result in the binding, so each final field refers to a view from the inflated
 * tree. If any id yields null, bind stops there and throws a NullPointerException carrying that
 * id's resource name, and no binding is returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

public final class IndicatorPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final AsterButton confirmButton;

    @NonNull
    public final LinearLayout mainIndicatorLayout;

    @NonNull
    public final TextView mainIndicatorName;

    @NonNull
    public final TextView mainNumTitle;

    @NonNull
    public final LinearLayout mainPeriodContainer;

    @NonNull
    public final RecyclerView mainRecyclerView;

    @NonNull
    public final TextView mainReset;

    @NonNull
    public final AsterButton resetAllButton;

    @NonNull
    public final TextView stubIndicatorName;

    @NonNull
    public final TextView stubNumTitle;

    @NonNull
    public final RecyclerView stubRecyclerView;

    @NonNull
    public final TextView stubReset;

    @NonNull
    public final LinearLayout subIndicatorLayout;

    @NonNull
    public final LinearLayout subPeriodContainer;

    @NonNull
    public final TextView titleText;

    /**
     * Positional order matters: most parameters share the TextView or LinearLayout type, so
     * swapping two of them compiles but binds a field to the wrong view.
     */
    public IndicatorPanelBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView closeIcon,
            @NonNull AsterButton confirmButton,
            @NonNull LinearLayout mainIndicatorLayout,
            @NonNull TextView mainIndicatorName,
            @NonNull TextView mainNumTitle,
            @NonNull LinearLayout mainPeriodContainer,
            @NonNull RecyclerView mainRecyclerView,
            @NonNull TextView mainReset,
            @NonNull AsterButton resetAllButton,
            @NonNull TextView stubIndicatorName,
            @NonNull TextView stubNumTitle,
            @NonNull RecyclerView stubRecyclerView,
            @NonNull TextView stubReset,
            @NonNull LinearLayout subIndicatorLayout,
            @NonNull LinearLayout subPeriodContainer,
            @NonNull TextView titleText
    ) {
        this.root = root;

        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.mainIndicatorLayout = mainIndicatorLayout;
        this.mainIndicatorName = mainIndicatorName;
        this.mainNumTitle = mainNumTitle;
        this.mainPeriodContainer = mainPeriodContainer;
        this.mainRecyclerView = mainRecyclerView;
        this.mainReset = mainReset;
        this.resetAllButton = resetAllButton;
        this.stubIndicatorName = stubIndicatorName;
        this.stubNumTitle = stubNumTitle;
        this.stubRecyclerView = stubRecyclerView;
        this.stubReset = stubReset;
        this.subIndicatorLayout = subIndicatorLayout;
        this.subPeriodContainer = subPeriodContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static IndicatorPanelBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root that is not a LinearLayout fails at once with
        // ClassCastException, never with the missing-view message.
        LinearLayout root = (LinearLayout) rootView;
        int id;
        // Each step sets id before its lookup and breaks here on null, so after the block id names
        // the view that failed and no later id is checked.
        missingId: {
            id = R.id.close_btn;
            // A view found under an id but of another class throws ClassCastException at its cast;
            // only a null result takes the break.
            ImageView closeBtn = (ImageView) t1_2.u(id, rootView);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            // Both this view and reset_all_btn must be AsterButton instances, or their casts
            // throw.
            AsterButton confirmBtn = (AsterButton) t1_2.u(id, rootView);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.main_indicator_layout;
            LinearLayout mainIndLayout = (LinearLayout) t1_2.u(id, rootView);
            if (mainIndLayout == null) {
                break missingId;
            }

            id = R.id.main_indicator_name;
            TextView mainIndName = (TextView) t1_2.u(id, rootView);
            if (mainIndName == null) {
                break missingId;
            }

            id = R.id.main_num_title;
            TextView mainNumTitle = (TextView) t1_2.u(id, rootView);
            if (mainNumTitle == null) {
                break missingId;
            }

            id = R.id.main_period_container;
            LinearLayout mainPeriodContainer = (LinearLayout) t1_2.u(id, rootView);
            if (mainPeriodContainer == null) {
                break missingId;
            }

            id = R.id.main_recyclerview;
            RecyclerView mainRecyclerview = (RecyclerView) t1_2.u(id, rootView);
            if (mainRecyclerview == null) {
                break missingId;
            }

            id = R.id.main_reset;
            TextView mainReset = (TextView) t1_2.u(id, rootView);
            if (mainReset == null) {
                break missingId;
            }

            id = R.id.reset_all_btn;
            AsterButton resetAllBtn = (AsterButton) t1_2.u(id, rootView);
            if (resetAllBtn == null) {
                break missingId;
            }

            id = R.id.stub_indicator_name;
            TextView stubIndName = (TextView) t1_2.u(id, rootView);
            if (stubIndName == null) {
                break missingId;
            }

            id = R.id.stub_num_title;
            TextView stubNumTitle = (TextView) t1_2.u(id, rootView);
            if (stubNumTitle == null) {
                break missingId;
            }

            id = R.id.stub_recyclerview;
            RecyclerView stubRecyclerview = (RecyclerView) t1_2.u(id, rootView);
            if (stubRecyclerview == null) {
                break missingId;
            }

            id = R.id.stub_reset;
            TextView stubReset = (TextView) t1_2.u(id, rootView);
            if (stubReset == null) {
                break missingId;
            }

            id = R.id.sub_indicator_layout;
            LinearLayout subIndLayout = (LinearLayout) t1_2.u(id, rootView);
            if (subIndLayout == null) {
                break missingId;
            }

            id = R.id.sub_period_container;
            LinearLayout subPeriodContainer = (LinearLayout) t1_2.u(id, rootView);
            if (subPeriodContainer == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) t1_2.u(id, rootView);
            if (titleTv == null) {
                break missingId;
            }

            // Resource ids and field names differ: close_btn fills closeIcon, confirm_btn fills
            // confirmButton, reset_all_btn fills resetAllButton and title_tv fills titleText. A
            // changed id in the layout must be matched here in bind, not in the field names.
            return new IndicatorPanelBinding(root, closeBtn, confirmBtn,
                    mainIndLayout, mainIndName, mainNumTitle, mainPeriodContainer, mainRecyclerview,
                    mainReset, resetAllBtn, stubIndName, stubNumTitle, stubRecyclerview, stubReset,
                    subIndLayout, subPeriodContainer, titleTv);
        }
        // Worked case: if main_reset is the first id to return null, id still equals
        // R.id.main_reset, so the message is "Missing required view with ID: " plus that full
        // resource name. The later stub and sub lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
