package androidx.compose.ui.node;

/**
 * The alert-type sheet's selection callback as the sheet keeps it: it captures the symbol the new
 * alert is for, and ListBottomSheetDialogFragment.reportAndDismiss reads it back from {@link #a}.
 */
public final class AlertSymbolInfo {
    /** The captured symbol. */
    public final Object a;

    public AlertSymbolInfo(Object a) {
        this.a = a;
    }
}
