/*
 * Moves from the email-login success fragment to the main screen when the fragment is hosted by
 * DexEmailLoginActivity.
 */
package com.landaza.dexaccount.emaillogin;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class DexEmailLoginSuccessClickListener implements View.OnClickListener {
    public final DexEmailLoginSuccessFragment fragment;

    public DexEmailLoginSuccessClickListener(DexEmailLoginSuccessFragment dexEmailLoginSuccessFragment) {
        this.fragment = dexEmailLoginSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Under any other host activity the click does nothing; requireActivity throws
        // IllegalStateException if the fragment is no longer attached.
        if (fragment.requireActivity() instanceof DexEmailLoginActivity) {
            ((DexEmailLoginActivity) fragment.requireActivity()).navigateToMain();
        }
    }
}
