package views;

import android.widget.TextView;

/**
 * Holds one text label; app.callbacks2.DispatchFunction2 kind 11 sets the text it is handed on it.
 */
public final class LabelHolder {
    public final TextView label;

    public LabelHolder(TextView label) {
        this.label = label;
    }
}
