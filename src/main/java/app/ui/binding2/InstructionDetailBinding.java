/*
 * Groups the views of a scrollable instruction detail screen under a NestedScrollView root. These
 * are header texts and an arrow, an expandable description, content and footer LinearLayouts, six
 * InstructionCheckBox options, a ConstraintLayout option container with a Flow helper, and a
 * HelpfulView tip. The constructor is the only way to build it here, so a caller must find every
 * view and pass it in; getRoot then returns the scroll view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.landaza.finance.trade.instruction.view.HelpfulView;
import com.landaza.finance.trade.instruction.view.InstructionCheckBox;
import com.landaza.widget.ExpandableTextView;

public final class InstructionDetailBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final ExpandableTextView description;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The options are six separate fields rather than an array. Code that handles all options must
     * name optionCheckBox1 through optionCheckBox6 one by one, and adding a seventh needs a new
     * field and a new constructor parameter.
     */
    @NonNull
    public final InstructionCheckBox optionCheckBox1;

    @NonNull
    public final InstructionCheckBox optionCheckBox2;

    @NonNull
    public final InstructionCheckBox optionCheckBox3;

    @NonNull
    public final InstructionCheckBox optionCheckBox4;

    @NonNull
    public final InstructionCheckBox optionCheckBox5;

    @NonNull
    public final InstructionCheckBox optionCheckBox6;

    @NonNull
    public final ConstraintLayout optionContainer;

    /**
     * Flow is a ConstraintLayout virtual helper: it draws nothing and only positions the views
     * whose ids it references, and those views must be children of the same ConstraintLayout.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final HelpfulView helpfulView;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Arguments are stored in the order given, with no checks beyond the annotations. Swapping two
     * arguments of the same type, such as the four AppCompatTextViews, still compiles but binds
     * the wrong view to a field.
     */
    public InstructionDetailBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView arrow, @NonNull ExpandableTextView description, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView footerText, @NonNull InstructionCheckBox optionCheckBox1, @NonNull InstructionCheckBox optionCheckBox2, @NonNull InstructionCheckBox optionCheckBox3, @NonNull InstructionCheckBox optionCheckBox4, @NonNull InstructionCheckBox optionCheckBox5, @NonNull InstructionCheckBox optionCheckBox6, @NonNull ConstraintLayout optionContainer, @NonNull Flow flow, @NonNull HelpfulView helpfulView, @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.description = description;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.footerText = footerText;
        this.optionCheckBox1 = optionCheckBox1;
        this.optionCheckBox2 = optionCheckBox2;
        this.optionCheckBox3 = optionCheckBox3;
        this.optionCheckBox4 = optionCheckBox4;
        this.optionCheckBox5 = optionCheckBox5;
        this.optionCheckBox6 = optionCheckBox6;
        this.optionContainer = optionContainer;
        this.flow = flow;
        this.helpfulView = helpfulView;
        this.footerLayout = footerLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
