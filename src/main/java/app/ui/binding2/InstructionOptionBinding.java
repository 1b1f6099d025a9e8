/*
 * Binds one instruction section: a LinearLayout root with buy and sell InstructionCheckBoxes, a
 * ConstraintLayout explanation container with its Flow, and an image. inflate builds the layout
 * and resolves each child through required, which throws at the first id it cannot find. getRoot
 * returns the inflated LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.finance.trade.instruction.view.InstructionCheckBox;

public final class InstructionOptionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InstructionCheckBox checkBox1;

    @NonNull
    public final InstructionCheckBox checkBox2;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Flow flow;

    @NonNull
    public final AppCompatImageView arrow;

    public InstructionOptionBinding(@NonNull LinearLayout rootView, @NonNull InstructionCheckBox checkBox1, @NonNull InstructionCheckBox checkBox2, @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout container, @NonNull Flow flow, @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView hintText) {
        this.rootView = rootView;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.container = container;
        this.flow = flow;
        this.arrow = arrow;
    }

    /**
     * Inflates one instruction section (futures_instruction_section_item) into parent. A missing
     * view fails with its id's name.
     */
    @NonNull
    public static InstructionOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.landaza.finance.R.layout.futures_instruction_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Java evaluates the arguments left to right, so required checks the ids in the order
        // listed and the exception names the first absent one.
        return new InstructionOptionBinding((LinearLayout) root,
            required(root, com.landaza.finance.R.id.sectionCheckBoxBuy),
            required(root, com.landaza.finance.R.id.sectionCheckBoxSell),
            required(root, com.landaza.finance.R.id.sectionDescription),
            required(root, com.landaza.finance.R.id.sectionExplanationContainer),
            required(root, com.landaza.finance.R.id.sectionExplanationFlow),
            required(root, com.landaza.finance.R.id.sectionImage),
            required(root, com.landaza.finance.R.id.sectionTitle));
    }

    /**
     * The cast to T is erased at runtime, so a view of the wrong type passes through here. It then
     * fails with ClassCastException at the constructor call in inflate instead.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
