/*
 * Holds the views of the detail panel: two buttons, start and end icons, four stat rows, a list,
 * and a title and subtitle, all under a ConstraintLayout root that getRoot returns. Every
 * reference is passed in by the caller and stored as is; nothing is looked up or checked here.
 */
package spot.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the detail panel. Its four stat rows are included label/value rows
 * ({@link LabelValueBinding}).
 */
public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    public final AsterButton buttonPrimary;
    @NonNull
    public final AsterButton buttonSecondary;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The stat fields are declared alphabetically, but the constructor fills them in first,
     * second, third, fourth order.
     */
    @NonNull
    public final LabelValueBinding statRowFirst;
    @NonNull
    public final LabelValueBinding statRowFourth;
    @NonNull
    public final LabelValueBinding statRowSecond;
    @NonNull
    public final LabelValueBinding statRowThird;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView textSubtitle;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Several parameters share a type, so argument order alone ties them to fields: primary before
     * secondary button, start before end icon, stat rows first to fourth, then title before
     * subtitle. A swapped argument still compiles and binds the wrong view.
     */
    public DetailPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AsterButton asterButton, @NonNull AsterButton asterButton2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LabelValueBinding labelValueBinding, @NonNull LabelValueBinding labelValueBinding2, @NonNull LabelValueBinding labelValueBinding3, @NonNull LabelValueBinding labelValueBinding4, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.buttonPrimary = asterButton;
        this.buttonSecondary = asterButton2;
        this.iconStart = appCompatImageView;
        this.iconEnd = appCompatImageView2;
        this.statRowFirst = labelValueBinding;
        this.statRowSecond = labelValueBinding2;
        this.statRowThird = labelValueBinding3;
        this.statRowFourth = labelValueBinding4;
        this.recyclerView = recyclerView;
        this.textTitle = appCompatTextView;
        this.textSubtitle = appCompatTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
