/*
 * View binding for the wallet-connect deep-link page: the root ConstraintLayout and its connect
 * AsterButton. inflate builds the layout without attaching it, adds it to parent only when asked,
 * and looks up the button by id. A missing button makes it throw a NullPointerException naming the
 * id's resource name.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class ActionButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AsterButton button;

    public ActionButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the wallet-connect deep-link page (its connect button). */
    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root, which the final cast
        // needs to be a ConstraintLayout; attachToParent=true needs a non-null parent.
        View root = inflater.inflate(com.landaza.dexaccount.R.layout.dex_fragment_wallet_connect_step2_deeplink, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = com.landaza.dexaccount.R.id.btn_walletconnect_step2_connect;
        AsterButton button = root.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ActionButtonBinding((ConstraintLayout) root, button);
    }
}
