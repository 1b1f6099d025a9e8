/*
 * The binding can only be built through bind, because the constructor is private. bind finds two
 * required children under the given root and returns that same root from getRoot.
 */
package errorview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landaza.spot.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included error layout (layoutError) of the grid list screens: the message
 * ({@link #errorText}) and the button that loads the list again ({@link #retryButton}).
 */
public final class ErrorLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View retryButton;

    private ErrorLayoutBinding(@NonNull View root, @NonNull TextView errorText, @NonNull View retryButton) {
        this.root = root;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View rootView) {
        // The same id variable is reused so the exception names the first missing view: tvError is
        // checked first, and btn_retry only once tvError is found.
        int id = R.id.tvError;
        TextView errorText = rootView.findViewById(id);
        if (errorText != null) {
            id = R.id.btn_retry;
            View retryButton = rootView.findViewById(id);
            if (retryButton != null) {
                return new ErrorLayoutBinding(rootView, errorText, retryButton);
            }
        }
        // If tvError is found but btn_retry is not, id still holds btn_retry's id, so the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
