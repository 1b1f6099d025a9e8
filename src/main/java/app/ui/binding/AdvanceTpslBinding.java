/*
 * Holds direct references to the views of an advanced take-profit/stop-loss panel whose root is a
 * FuturesAdvanceTPSLView. Six children are handed in by the caller and one more is looked up from
 * the root during construction. getRoot hands back that same root for ViewBinding users.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView;

import androidx.viewbinding.ViewBinding;

public final class AdvanceTpslBinding implements ViewBinding {
    @NonNull
    public final FuturesAdvanceTPSLView rootView;

    @NonNull
    public final TextInputField stopLossInput;

    @NonNull
    public final TextInputField takeProfitInput;

    @NonNull
    public final TextInputField trailingInput;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    /** Found under R.id.inputField by the constructor, not passed in like the three above. */
    public final TextInputField inputField;

    public AdvanceTpslBinding(@NonNull FuturesAdvanceTPSLView rootView,
            @NonNull TextInputField stopLossInput,
            @NonNull TextInputField takeProfitInput,
            @NonNull TextInputField trailingInput,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3) {
        this.rootView = rootView;
        this.stopLossInput = stopLossInput;
        this.takeProfitInput = takeProfitInput;
        this.trailingInput = trailingInput;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        // findViewById returns null when neither the root nor any descendant carries that ID,
        // which is why inputField has no @NonNull mark. The result is fixed once here because the
        // field is final, so a view added later under that ID is not picked up.
        this.inputField = rootView.findViewById(com.landaza.futures.common.R.id.inputField);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
