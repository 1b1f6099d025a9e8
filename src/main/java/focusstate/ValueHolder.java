package focusstate;

/**
 * Whether a TP/SL screen's input has focus, set by its focus listener (TpslFocusDispatcher kind 0).
 */
public final class ValueHolder {
    public boolean focused;
}
