/*
 * Immutable set of sixteen ShapeSet values: nine size steps from radiusXs to radius4xl, plus seven
 * component slots (label, chip, input, content, dialog, bottomSheet and button). equals and
 * hashCode call each field's own methods, so every field must be non-null or they throw
 * NullPointerException. toString lists all fields in constructor order.
 */
package app.theme2;

import app.compose.shape.ShapeSet;

public final class AsterShapes {
    public final ShapeSet bottomSheet;
    public final ShapeSet button;
    public final ShapeSet chip;
    public final ShapeSet content;
    public final ShapeSet dialog;
    public final ShapeSet input;
    public final ShapeSet label;
    public final ShapeSet radius2xl;
    public final ShapeSet radius3xl;
    public final ShapeSet radius4xl;
    public final ShapeSet radiusBase;
    public final ShapeSet radiusLg;
    public final ShapeSet radiusMd;
    public final ShapeSet radiusSm;
    public final ShapeSet radiusXl;
    public final ShapeSet radiusXs;

    /**
     * Positional order is the nine size steps, smallest first, then label, chip, input, content,
     * dialog, bottomSheet and button. ShapeTokens depends on exactly this order.
     */
    public AsterShapes(ShapeSet radiusXs, ShapeSet radiusSm, ShapeSet radiusMd, ShapeSet radiusBase, ShapeSet radiusLg, ShapeSet radiusXl, ShapeSet radius2xl, ShapeSet radius3xl, ShapeSet radius4xl, ShapeSet label, ShapeSet chip, ShapeSet input, ShapeSet content, ShapeSet dialog, ShapeSet bottomSheet, ShapeSet button) {
        super();
        this.radiusXs = radiusXs;
        this.radiusSm = radiusSm;
        this.radiusMd = radiusMd;
        this.radiusBase = radiusBase;
        this.radiusLg = radiusLg;
        this.radiusXl = radiusXl;
        this.radius2xl = radius2xl;
        this.radius3xl = radius3xl;
        this.radius4xl = radius4xl;
        this.label = label;
        this.chip = chip;
        this.input = input;
        this.content = content;
        this.dialog = dialog;
        this.bottomSheet = bottomSheet;
        this.button = button;
    }

    /**
     * Two sets are equal only when all sixteen fields are equal under ShapeSet.equals. The fields
     * are checked in constructor order, and the first difference returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsterShapes)) {
            return false;
        }
        if (!this.radiusXs.equals(((AsterShapes) other).radiusXs)) {
            return false;
        }
        if (!this.radiusSm.equals(((AsterShapes) other).radiusSm)) {
            return false;
        }
        if (!this.radiusMd.equals(((AsterShapes) other).radiusMd)) {
            return false;
        }
        if (!this.radiusBase.equals(((AsterShapes) other).radiusBase)) {
            return false;
        }
        if (!this.radiusLg.equals(((AsterShapes) other).radiusLg)) {
            return false;
        }
        if (!this.radiusXl.equals(((AsterShapes) other).radiusXl)) {
            return false;
        }
        if (!this.radius2xl.equals(((AsterShapes) other).radius2xl)) {
            return false;
        }
        if (!this.radius3xl.equals(((AsterShapes) other).radius3xl)) {
            return false;
        }
        if (!this.radius4xl.equals(((AsterShapes) other).radius4xl)) {
            return false;
        }
        if (!this.label.equals(((AsterShapes) other).label)) {
            return false;
        }
        if (!this.chip.equals(((AsterShapes) other).chip)) {
            return false;
        }
        if (!this.input.equals(((AsterShapes) other).input)) {
            return false;
        }
        if (!this.content.equals(((AsterShapes) other).content)) {
            return false;
        }
        if (!this.dialog.equals(((AsterShapes) other).dialog)) {
            return false;
        }
        if (!this.bottomSheet.equals(((AsterShapes) other).bottomSheet)) {
            return false;
        }
        if (!this.button.equals(((AsterShapes) other).button)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 31-based polynomial over the fields in constructor order: h starts as radiusXs's
        // hash, and each next field gives h × 31 + its hash, ending with button. With the first
        // two fields hashing to 1 and 2, the running value is 1 × 31 + 2 = 33. Keep the field list
        // aligned with equals.
        return this.button.hashCode() +
                (this.bottomSheet.hashCode() + (this.dialog.hashCode() +
                        (this.content.hashCode() + (this.input.hashCode() +
                                (this.chip.hashCode() +
                                        (this.label.hashCode() +
                                                (this.radius4xl.hashCode() + (this.radius3xl.hashCode() + (this.radius2xl.hashCode() + (this.radiusXl.hashCode() + (this.radiusLg.hashCode() + (this.radiusBase.hashCode() + (this.radiusMd.hashCode() + (this.radiusSm.hashCode() + (this.radiusXs.hashCode() * 31)) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) *
                                        31) * 31) * 31) * 31) *
                        31) * 31;
    }

    @Override
    public final String toString() {
        // Appends each field as label=value through StringBuilder.append, in constructor order, so
        // each ShapeSet prints through its own toString.
        StringBuilder sb = new StringBuilder("AsterShapes(radiusXs=");
        sb.append(this.radiusXs);
        sb.append(", radiusSm=");
        sb.append(this.radiusSm);
        sb.append(", radiusMd=");
        sb.append(this.radiusMd);
        sb.append(", radiusBase=");
        sb.append(this.radiusBase);
        sb.append(", radiusLg=");
        sb.append(this.radiusLg);
        sb.append(", radiusXl=");
        sb.append(this.radiusXl);
        sb.append(", radius2xl=");
        sb.append(this.radius2xl);
        sb.append(", radius3xl=");
        sb.append(this.radius3xl);
        sb.append(", radius4xl=");
        sb.append(this.radius4xl);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", chip=");
        sb.append(this.chip);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", dialog=");
        sb.append(this.dialog);
        sb.append(", bottomSheet=");
        sb.append(this.bottomSheet);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(")");
        return sb.toString();
    }
}
