package androidx.compose.foundation.text;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import app.upload.model.PresignedFile;

import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.marketdetail.book.UMBookFragment;
import com.landaza.settings.FeedbackActivity;

import functions.TriFunction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * One three-argument lambda class for two screens, picked by kind. Kind 1 is UMBookFragment's depth
 * formatter (quantity, price, scale): the amount a level adds to the running totals, in the unit the
 * book shows. Kind 2 is FeedbackActivity's submit (feedback text, e-mail, topic key).
 */
public final class w3_2 implements TriFunction {
    public final Object target;
    public final int kind;

    public w3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        if (this.kind == 1) {
            UMBookFragment fragment = (UMBookFragment) this.target;
            String quantity = (String) p0;
            // A book shown in the quote asset counts each level as quantity times price.
            if (fragment.getUnitType() != FutureContractUnitType.QUOTE_ASSET) {
                return quantity;
            }
            try {
                return new BigDecimal(quantity).multiply(new BigDecimal((String) p1)).toPlainString();
            } catch (NumberFormatException e) {
                return quantity;
            }
        }
        FeedbackActivity activity = (FeedbackActivity) this.target;
        // Each attachment is named as its provider shows it, the key its presigned upload URL comes back under.
        ArrayList<PresignedFile> files = new ArrayList<>();
        List<Uri> uris = activity.getViewModel().getImageUris().getValue();
        for (Uri uri : uris) {
            String name = "unknown";
            try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0 && cursor.moveToFirst()) {
                        name = cursor.getString(index);
                    }
                }
            }
            String type = activity.getContentResolver().getType(uri);
            files.add(new PresignedFile(name, type != null ? type : "image/jpeg"));
        }
        activity.getViewModel().submitFeedback(activity, (String) p0, (String) p1, (String) p2, null, files);
        return Unit.INSTANCE;
    }
}
