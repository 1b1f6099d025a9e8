/*
 * Composable callback that draws the whole share sheet. invoke forwards the background list, the
 * current options and the change, dismiss, save and share callbacks unchanged to
 * PerpGridShareSheetKt.ShareSheet. The constructor's changed value is not kept, and the sheet
 * always gets b_2.p(385).
 */
package com.landaza.grid.perp.share;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareSheetContentLambda implements Function2 {
    public final List backgrounds;
    public final PerpGridShareOptions options;
    public final Function1 onOptionsChange;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final Function0 onShare;

    public ShareSheetContentLambda(List backgrounds, PerpGridShareOptions options, Function1 onOptionsChange, Function0 onDismiss, Function0 onSave, Function0 onShare, int changed) {
        this.backgrounds = backgrounds;
        this.options = options;
        this.onOptionsChange = onOptionsChange;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        PerpGridShareSheetKt.ShareSheet(this.backgrounds, this.options, this.onOptionsChange, this.onDismiss, this.onSave, this.onShare, (Composer) obj, com.google.firebase.b_2.p(385));
        return Unit.INSTANCE;
    }
}
