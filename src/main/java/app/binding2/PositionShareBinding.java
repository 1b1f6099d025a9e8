package app.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

/**
 * A position share card's option row: the checkbox that toggles the card's extra fields, the two
 * extra views it shows or hides, and the four detail views its switch shows or hides.
 */
public final class PositionShareBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View extraViewFirst;

    @NonNull
    public final View extraViewSecond;

    @NonNull
    public final View detailViewFirst;

    @NonNull
    public final View detailViewSecond;

    @NonNull
    public final View detailViewThird;

    @NonNull
    public final View detailViewFourth;

    public PositionShareBinding(@NonNull View root, @NonNull CheckBox checkBox,
            @NonNull View extraViewFirst, @NonNull View extraViewSecond,
            @NonNull View detailViewFirst, @NonNull View detailViewSecond,
            @NonNull View detailViewThird, @NonNull View detailViewFourth) {
        this.root = root;
        this.checkBox = checkBox;
        this.extraViewFirst = extraViewFirst;
        this.extraViewSecond = extraViewSecond;
        this.detailViewFirst = detailViewFirst;
        this.detailViewSecond = detailViewSecond;
        this.detailViewThird = detailViewThird;
        this.detailViewFourth = detailViewFourth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
