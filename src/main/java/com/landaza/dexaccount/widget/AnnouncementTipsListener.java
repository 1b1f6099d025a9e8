/*
 * Reacts to slides of an AnnouncementTipsView's slideLayout. A closed layout removes the tip from
 * its parent; an open one clears pending handler work and posts dismissRunnable again 5000 ms
 * later.
 */
package com.landaza.dexaccount.widget;

import com.landaza.widget.SlideAnimator;
import com.landaza.widget.SlideVerticalLayout;

public final class AnnouncementTipsListener extends SlideAnimator.SlideCallback {
    public final AnnouncementTipsView tipsView;

    public AnnouncementTipsListener(AnnouncementTipsView announcementTipsView) {
        this.tipsView = announcementTipsView;
    }

    @Override
    public final void onSlide(SlideVerticalLayout slideVerticalLayout) {
        SlideVerticalLayout slideVerticalLayout2 = this.tipsView.slideLayout;
        if (slideVerticalLayout2 != null) {
            if (!slideVerticalLayout2.isOpen) {
                AnnouncementTipsView.TipDismisser.removeFromParent(this.tipsView);
            } else {
                // Clearing first means each slide restarts the 5 s countdown instead of adding
                // another pending dismissal.
                this.tipsView.handler.removeCallbacksAndMessages(null);
                this.tipsView.handler.postDelayed(this.tipsView.dismissRunnable, 5000L);
            }
        }
    }
}
