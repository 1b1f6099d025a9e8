/*
 * Changes child view visibility when a view's focus changes, with kind deciding how target is cast
 * and handled. One class serves both a KitInputText cancel icon and a SearchListBinding empty
 * text, so a wrong kind for the target throws ClassCastException.
 */
package focusui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.velnenor.android.uikit.input.KitInputText;

import databinding.ClearableInputState;

import app.ui.binding2.SearchListBinding;

public final class FocusVisibilityListener implements View.OnFocusChangeListener {
    // 0: target is a KitInputText; otherwise target is a SearchListBinding
    public final int kind;
    public final Object target;

    public FocusVisibilityListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                KitInputText kitInputText = (KitInputText) this.target;
                // On gaining focus the cancel icon is shown only if the field has text, is enabled
                // and allows the cancel icon. Otherwise its visibility is left as it was.
                if (hasFocus) {
                    ClearableInputState binding = kitInputText.binding;
                    ImageView imageView = binding.ivInputCancel;
                    AppCompatEditText editText = binding.etInputContent;
                    if (String.valueOf(editText.getText()).length() > 0 && editText.isEnabled() && kitInputText.getAllowCancelVisible()) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // On losing focus the icon is always hidden, and non-empty text gets its cursor
                // moved to position 0.
                ClearableInputState binding = kitInputText.binding;
                binding.ivInputCancel.setVisibility(View.GONE);
                if (String.valueOf(binding.etInputContent.getText()).length() > 0) {
                    binding.etInputContent.setSelection(0);
                    return;
                }
                return;
            default:
                ((SearchListBinding) this.target).emptyText.setVisibility(hasFocus ? 0 : 8);
                return;
        }
    }
}
