/*
 * Shows a dialog explaining a grid metric when its PerpGridMetricSpec carries a tipRes text. The
 * title is the tipTitleRes string if set, otherwise the title PerpGridMetricCell.resolveTitle
 * gives the cell. The dialog also receives the tip text, the earn_tip_ok string and onConfirm. A
 * null spec, or a spec without tipRes, draws nothing.
 */
package app.grid.trend;

import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;

import com.landaza.ui.components.dialog.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;

public final class PerpGridTipDialog {
    public static final void PerpGridTip(@Nullable PerpGridMetricSpec spec, @NotNull Function0<Unit> onConfirm,
            @Nullable k_2 composer, int changed) {
        m_2 composerImpl = composer.h(1184235385);
        // The body is skipped only when spec's group reads 2, bit 0 of changed is clear, and
        // composerImpl.i() is true.
        if ((((composerImpl.K(spec) ? 4 : 2) | changed) & 0x13) != 18 || !composerImpl.i()) {
            Integer tipRes;
            // Nothing to show without a tip text
            if (spec == null || (tipRes = spec.tipRes) == null) {
                // The early return registers its own restart object, because it leaves before the
                // common registration at the end.
                k2_2 earlyScope = composerImpl.X();
                if (earlyScope != null) {
                    earlyScope.d = new androidx.compose.foundation.text.contextmenu.provider.a_2(changed, 8, spec,
                            onConfirm);
                }
                return;
            }
            int tipTextRes = tipRes;
            Number tipTitleRes = spec.tipTitleRes;
            composerImpl.L(297060806);
            String customTitle;
            if (tipTitleRes == null) {
                customTitle = null;
            } else {
                customTitle = StringResources.stringResource(composerImpl, tipTitleRes.intValue());
            }
            composerImpl.V(false);
            composerImpl.L(297060208);
            String title = customTitle == null ? PerpGridMetricCell.resolveTitle(spec, composerImpl) : customTitle;
            composerImpl.V(false);
            DialogKt.Dialog(title, StringResources.stringResource(composerImpl, tipTextRes),
                    StringResources.stringResource(composerImpl, com.landaza.common.R.string.earn_tip_ok), onConfirm, true, composerImpl,
                    27648, 0);
        } else {
            composerImpl.D();
        }
        k2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new androidx.compose.foundation.gestures.d_2(changed, 13, spec, onConfirm);
            return;
        }
    }
}
