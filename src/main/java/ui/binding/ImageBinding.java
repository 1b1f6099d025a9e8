/*
 * View binding for the wallet-connect QR code page: the root ConstraintLayout and its QR
 * ImageView. inflate builds the layout detached, adds it to parent only when asked, and throws a
 * NullPointerException naming the id if the image is missing.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    public ImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the wallet-connect QR code page (its QR image). */
    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false passed, the returned view is the layout's root, which must be a
        // ConstraintLayout for the cast; attachToParent=true needs a non-null parent.
        View root = inflater.inflate(com.landaza.dexaccount.R.layout.dex_fragment_wallet_connect_step2_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = com.landaza.dexaccount.R.id.iv_step2_qrcode;
        ImageView image = root.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ImageBinding((ConstraintLayout) root, image);
    }
}
