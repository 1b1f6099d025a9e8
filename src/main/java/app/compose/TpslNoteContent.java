/*
 * Keeps the ten arguments of a FuturesTpSlOpenOrderItem.TitleValueColumn call in final fields and
 * passes them back in constructor order through the generic Function2 entry point. Only the
 * changed mask is altered on the way, and $$default goes through as stored.
 */
package app.compose;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.text.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one TitleValueColumn call and replays them each time invoke runs.
 */
public final class TpslNoteContent implements Function2 {

    public final j_2 $modifier;

    public final androidx.compose.ui.Alignment.Horizontal $alignment;

    public final String $text;

    public final String $label;

    public final v0_2 $textStyle;

    public final long $color;

    public final v0_2 $labelStyle;

    public final long $labelColor;

    public final int $$changed;

    public final int $$default;

    public TpslNoteContent(j_2 modifier, androidx.compose.ui.Alignment.Horizontal alignment, String text, String label, v0_2 textStyle, long color, v0_2 labelStyle, long labelColor, int changed, int defaults) {
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$text = text;
        this.$label = label;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$labelStyle = labelStyle;
        this.$labelColor = labelColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 1 is always set before b_2.p: a stored $$changed of 6 goes in as 7.
        int changedFlags = com.google.firebase.b_2.p(this.$$changed | 1);
        FuturesTpSlOpenOrderItem.TitleValueColumn(this.$modifier, this.$alignment, this.$text, this.$label, this.$textStyle, this.$color, this.$labelStyle, this.$labelColor, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }

}
