/*
 * Sends a click to one of two targets, chosen by the type code given at construction. Type 0
 * treats the target as a KlineHorizontalOptionView and dismisses through its option listener when
 * that listener is a SubViewDismissListener. Any other type treats the target as a KitToolTip and
 * runs its close action if one is set. The caller must pair type and target correctly, because
 * onClick casts without checking.
 */
package skyline.view;

import android.view.View;
import android.view.ViewGroup;

import com.velnenor.android.uikit.tooltip.KitToolTip;
import com.landaza.marketdetail.kline.skyline.view.KlineHorizontalOptionView;
import com.landaza.marketdetail.kline.skyline.view.SubViewSelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener that either notifies the horizontal option view's dismiss listener
 * or runs the tooltip's close action, depending on its type.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0 selects the option-view path; any other value selects the tooltip path.
     */
    public final int type;
    public final ViewGroup target;

    public OptionClickListener(ViewGroup target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // target is a KlineHorizontalOptionView
                SubViewSelectionListener.SubViewDismissListener subViewDismissListener = null;
                final SubViewSelectionListener optionViewClickListener = ((KlineHorizontalOptionView) this.target).getOptionViewClickListener();
                // A null listener, or one that cannot dismiss, fails this check, and the click
                // then does nothing.
                if (optionViewClickListener instanceof SubViewSelectionListener.SubViewDismissListener) {
                    subViewDismissListener = (SubViewSelectionListener.SubViewDismissListener) optionViewClickListener;
                }
                if (subViewDismissListener != null) {
                    subViewDismissListener.dismiss();
                }
                return;
            }
            default: {
                // target is a KitToolTip
                Function0<Unit> function0 = ((KitToolTip) this.target).closeAction;
                // When no close action is set, the click is a no-op.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
        }
    }
}
