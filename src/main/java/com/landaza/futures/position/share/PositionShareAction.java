/*
 * Function object whose mode picks one of two actions on a PositionShareFragment. With mode 0 it
 * receives a Bitmap and shows it in the binding's shareImage view. With any other mode it receives
 * the button and saves the fragment's captured share image through PictureSaver with the
 * "share_pic_" prefix, asking for storage permission first on SDK levels below 29.
 */
package com.landaza.futures.position.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.velnenor.android.uikit.button.AsterButton;

import managers.HiltContextWrapper;

import com.landaza.futures.databinding.FuturesLayoutPositionShareBinding;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.media.PictureSaver;

import app.permission.PermissionUtils;

public final class PositionShareAction implements Function1 {
    // 0 shows the rendered bitmap, any other value saves the share image
    public final int mode;
    public final PositionShareFragment fragment;

    public PositionShareAction(PositionShareFragment fragment, int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        PositionShareFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) object;
                FuturesLayoutPositionShareBinding positionShareBinding = fragment.binding;
                ImageView imageView = positionShareBinding.shareImage;
                // The bitmap is only applied when the binding exposes a shareImage view.
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
                return Unit.INSTANCE;
            default:
                View view = (AsterButton) object;
                // Only SDK levels below 29 check storage permission; if it is missing, the
                // fragment requests it with request code 1 and nothing is saved on this click.
                if (Build.VERSION.SDK_INT < 29) {
                    String[] strings = PermissionUtils.storagePermissions;
                    if (!PermissionUtils.hasPermissions(view.getContext())) {
                        PermissionUtils.requestFragmentPermissions(fragment, 1);
                        return Unit.INSTANCE;
                    }
                }
                // Nothing is saved when the fragment has no context or captureShareImage returns
                // null; the cast below requires getContext to return a HiltContextWrapper.
                Context context = fragment.getContext();
                if (context != null) {
                    Bitmap shareBitmap = fragment.captureShareImage();
                    if (shareBitmap != null) {
                        SimpleDateFormat format = PictureSaver.INSTANCE.getTimestampFormat();
                        PictureSaver.saveBitmapToStorage(shareBitmap, context, "share_pic_", new ShareImageCallback((HiltContextWrapper) context), null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
