/*
 * Click listener that runs the stored Kotlin Function0 on each click; whatever the kind value, the
 * switch reaches an invoke of the same action, so kind does not change the outcome.
 */
package app.selector;

import android.view.View;

import com.landaza.finance.widgets.TextInputField;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return;
            }
            default:
                this.action.invoke();
                return;
        }
    }
}
