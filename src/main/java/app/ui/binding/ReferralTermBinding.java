/*
 * Inflates and binds a futures terms screen whose root is a LinearLayout holding a confirm
 * AsterButton, a referral-ID EditText and a guide TextView. inflate builds the view tree from
 * R.layout.futures_activity_term, then checks five IDs in order and throws a NullPointerException
 * naming the first missing one. It returns a binding only when all are present. getRootLayout and
 * getRoot return the same object, typed as LinearLayout and as View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.futures.common.R;

import androidx.viewbinding.ViewBinding;

public final class ReferralTermBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AsterButton confirmButton;

    @NonNull
    public final EditText referralInput;

    @NonNull
    public final TextView guideText;

    public ReferralTermBinding(@NonNull LinearLayout rootView, @NonNull AsterButton confirmButton,
            @NonNull EditText referralInput, @NonNull TextView guideText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.referralInput = referralInput;
        this.guideText = guideText;
    }

    /**
     * Gives callers the root as a LinearLayout so they can use its layout-specific methods without
     * a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralTermBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated tree is attached nowhere, and
        // the root's layout_ attributes from XML get no parent LayoutParams to apply to. The
        // caller must place getRoot() into a container or use it as a content view.
        View rootView = inflater.inflate(R.layout.futures_activity_term, null, false);
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.btn_confirm_accept;
            AsterButton confirmButton = (AsterButton) t1_2.u(id, rootView);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.confirm_disclaimer_content;
            TextView info = (TextView) t1_2.u(id, rootView);
            if (info == null) {
                break missingId;
            }

            id = R.id.edit_referral_id;
            EditText referralInput = (EditText) t1_2.u(id, rootView);
            if (referralInput == null) {
                break missingId;
            }

            id = R.id.futures_guide_tv;
            TextView guideText = (TextView) t1_2.u(id, rootView);
            if (guideText == null) {
                break missingId;
            }

            id = R.id.ic_futures_account_open_tip;
            ImageView tipIcon = (ImageView) t1_2.u(id, rootView);
            if (tipIcon == null) {
                break missingId;
            }

            // The cast assumes the root of futures_activity_term is a LinearLayout. Since inflate
            // fixes the layout, this holds as long as that layout keeps its root type.
            return new ReferralTermBinding((LinearLayout) rootView, confirmButton, referralInput, guideText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
