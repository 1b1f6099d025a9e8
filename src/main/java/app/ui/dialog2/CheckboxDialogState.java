package app.ui.dialog2;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.shield.dialog.ShieldDialogLambda;

import org.jetbrains.annotations.Nullable;

/**
 * Data class to hold both dialog and checkbox references
 */
public final class CheckboxDialogState {
    /**
     * Both fields start null and may stay null, so check them before use.
     */
    @Nullable
    public ShieldDialogLambda dialog;
    @Nullable
    public AsterCheckbox checkbox;
}
