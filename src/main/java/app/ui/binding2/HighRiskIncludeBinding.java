/*
 * Gathers the thirteen child views of the quiz plus its root into final fields that only the
 * constructor sets, in declaration order. In each name the digit picks the question and the letter
 * the answer. For example, question 1 answer A uses imageViewAnswer1A, imageViewChecker1A and
 * textViewAnswer1A together.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the high-risk agreement quiz (include_layout_high_risk): the question text and, for
 * each of the two questions, the A and B answers with their check marks and answer icons.
 */
public final class HighRiskIncludeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The answer icons are declared in the order 1A, 1B, 2A, 2B, and the checker and text groups
     * below repeat that order, which the constructor's parameters follow.
     */
    @NonNull
    public final AppCompatImageView imageViewAnswer1A;

    @NonNull
    public final AppCompatImageView imageViewAnswer1B;

    @NonNull
    public final AppCompatImageView imageViewAnswer2A;

    @NonNull
    public final AppCompatImageView imageViewAnswer2B;

    /**
     * Check marks are views separate from the answer icons; nothing here ties a checker to its
     * icon or text, so marking a choice means updating the matching checker yourself.
     */
    @NonNull
    public final AppCompatImageView imageViewChecker1A;

    @NonNull
    public final AppCompatImageView imageViewChecker1B;

    @NonNull
    public final AppCompatImageView imageViewChecker2A;

    @NonNull
    public final AppCompatImageView imageViewChecker2B;

    /**
     * The four answer texts; textViewContent, the single question text view, comes after them.
     */
    @NonNull
    public final AppCompatTextView textViewAnswer1A;

    @NonNull
    public final AppCompatTextView textViewAnswer1B;

    @NonNull
    public final AppCompatTextView textViewAnswer2A;

    @NonNull
    public final AppCompatTextView textViewAnswer2B;

    @NonNull
    public final AppCompatTextView textViewContent;

    /**
     * Fourteen parameters grouped by kind, eight AppCompatImageViews and then five
     * AppCompatTextViews. Within a kind the compiler cannot tell 1A from 2B, so the argument order
     * must match the fields.
     */
    public HighRiskIncludeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageViewAnswer1A,
            @NonNull AppCompatImageView imageViewAnswer1B,
            @NonNull AppCompatImageView imageViewAnswer2A,
            @NonNull AppCompatImageView imageViewAnswer2B,
            @NonNull AppCompatImageView imageViewChecker1A,
            @NonNull AppCompatImageView imageViewChecker1B,
            @NonNull AppCompatImageView imageViewChecker2A,
            @NonNull AppCompatImageView imageViewChecker2B,
            @NonNull AppCompatTextView textViewAnswer1A,
            @NonNull AppCompatTextView textViewAnswer1B,
            @NonNull AppCompatTextView textViewAnswer2A,
            @NonNull AppCompatTextView textViewAnswer2B,
            @NonNull AppCompatTextView textViewContent
    ) {
        this.rootView = rootView;
        this.imageViewAnswer1A = imageViewAnswer1A;
        this.imageViewAnswer1B = imageViewAnswer1B;
        this.imageViewAnswer2A = imageViewAnswer2A;
        this.imageViewAnswer2B = imageViewAnswer2B;
        this.imageViewChecker1A = imageViewChecker1A;
        this.imageViewChecker1B = imageViewChecker1B;
        this.imageViewChecker2A = imageViewChecker2A;
        this.imageViewChecker2B = imageViewChecker2B;
        this.textViewAnswer1A = textViewAnswer1A;
        this.textViewAnswer1B = textViewAnswer1B;
        this.textViewAnswer2A = textViewAnswer2A;
        this.textViewAnswer2B = textViewAnswer2B;
        this.textViewContent = textViewContent;
    }

    /**
     * Returns the root ConstraintLayout typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
