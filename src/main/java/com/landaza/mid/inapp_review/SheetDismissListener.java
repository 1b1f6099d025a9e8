/*
 * Dismiss listener shared by the feedback and review bottom sheets. sheetType chooses which
 * subclass the stored fragment is cast to, and on dismiss that sheet's callback references are set
 * to null. The review branch first runs the pending onLaterClicked action.
 */
package com.landaza.mid.inapp_review;

import android.content.DialogInterface;

import androidx.compose.animation.core.y1_2;

import com.landaza.base.fragment.BaseBottomDialogFragment;

import kotlin.Unit;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Must match the fragment's class: 0 for InAppFeedbackBottomSheet, any other value for
     * InAppReviewBottomSheet. A mismatch makes the cast in onDismiss throw ClassCastException.
     */
    public final int sheetType;
    public final BaseBottomDialogFragment fragment;

    public SheetDismissListener(BaseBottomDialogFragment fragment, int sheetType) {
        this.sheetType = sheetType;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int type = this.sheetType;
        BaseBottomDialogFragment sheetFragment = this.fragment;
        // 0: feedback sheet, anything else: review sheet
        switch(type) {
            case 0:
                InAppFeedbackBottomSheet feedbackSheet = (InAppFeedbackBottomSheet) sheetFragment;
                if (feedbackSheet.getOnCloseClicked() != null) {
                    Unit unused = Unit.INSTANCE;
                }

                // Both feedback callbacks are cleared so the sheet no longer holds them after
                // dismissal; neither callback is invoked here.
                feedbackSheet.setOnFeedbackSubmitted(null);
                feedbackSheet.setOnCloseClicked(null);
                break;
            // Case 1 falls into default, so a sheetType of 2 or -1 is also handled as a review
            // sheet.
            case 1:
            default:
                InAppReviewBottomSheet reviewSheet = (InAppReviewBottomSheet) sheetFragment;
                // The pending onLaterClicked action runs before every reference is cleared, so a
                // second dismiss finds null and invokes nothing.
                y1_2 pendingAction = reviewSheet.getOnLaterClicked();
                if (pendingAction != null) {
                    pendingAction.invoke();
                }

                // onRateClicked and onFixClicked are only cleared on dismiss, never invoked.
                reviewSheet.setOnRateClicked(null);
                reviewSheet.setOnFixClicked(null);
                reviewSheet.setOnLaterClicked(null);
        }

    }
}
