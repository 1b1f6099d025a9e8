package com.landaza.futures.position.share;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.landaza.common.R;
import com.landaza.util.MainThreadHandler;

import app.media.PictureSaver;

import managers.HiltContextWrapper;

/**
 * Reports the result of saving the share image, as the share screen's own download does: a toast,
 * then the dialog that the context was made for closes, whether the save worked or not.
 */
public final class ShareImageCallback implements PictureSaver.SaveCallback {
    public final HiltContextWrapper context;

    public ShareImageCallback(HiltContextWrapper context) {
        this.context = context;
    }

    @Override
    public final void onFailure() {
        MainThreadHandler.post(() -> {
            Toast.makeText(context, R.string.save_fail, Toast.LENGTH_SHORT).show();
            ((DialogFragment) context.fragment).dismiss();
        });
    }

    @Override
    public final void onSuccess() {
        MainThreadHandler.post(() -> {
            Toast.makeText(context, R.string.save_suc, Toast.LENGTH_SHORT).show();
            ((DialogFragment) context.fragment).dismiss();
        });
    }
}
