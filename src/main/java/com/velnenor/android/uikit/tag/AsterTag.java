/*
 * Styles a single-line text label as a small tag: 12sp text, 4dp horizontal padding and a rounded
 * background. setType sets both the text colour and a faint background tint from the type's colour
 * resource. setLeadingIcon places an optional drawable at the start side. The constructor reads
 * both settings from XML attributes and then applies them through the same setters.
 */
package com.velnenor.android.uikit.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.velnenor.android.uikit.R;

/**
 * The UI kit's tag: a short label on a rounded background tinted in the colour of its type
 * (green, red, grey or brand), with an optional leading icon.
 */
public class AsterTag extends TextView {

    public enum TagType {
        GREEN(R.color.Color_Green),
        RED(R.color.Color_Red),
        GREY(R.color.Color_SecondaryText),
        BRAND(R.color.Color_PrimaryYellow);

        public final int colorRes;

        TagType(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    /** Share of the type's colour in the background. */
    private static final int BACKGROUND_ALPHA = 0x1F;

    private TagType type = TagType.GREY;

    public AsterTag(Context context) {
        this(context, null);
    }

    public AsterTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        // Converts 4dp to pixels, for example 8px at density 2. The icon gap is half of that.
        int padH = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics()));
        setPadding(padH, getPaddingTop(), padH, getPaddingBottom());
        setCompoundDrawablePadding(padH / 2);
        TagType initial = TagType.GREY;
        int leadingIcon = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AsterTag);
            // The attribute is read as an index into the enum's ordinals, so the XML values must
            // follow the enum order. An index out of range keeps GREY.
            int index = a.getInt(R.styleable.AsterTag_tagType, TagType.GREY.ordinal());
            if (index >= 0 && index < TagType.values().length) {
                initial = TagType.values()[index];
            }
            leadingIcon = a.getResourceId(R.styleable.AsterTag_tagLeadingIcon, 0);
            a.recycle();
        }
        setType(initial);
        setLeadingIcon(leadingIcon);
    }

    public TagType getType() {
        return type;
    }

    public void setType(TagType type) {
        // Null falls back to GREY, so type is never null.
        this.type = type == null ? TagType.GREY : type;
        int color = getContext().getColor(this.type.colorRes);
        setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics()));
        // Keeps the RGB of the colour and replaces its alpha with BACKGROUND_ALPHA.
        background.setColor((color & 0x00FFFFFF) | (BACKGROUND_ALPHA << 24));
        setBackground(background);
    }

    /** Shows the drawable before the text; 0 removes it. */
    public void setLeadingIcon(int drawableRes) {
        // 0 clears the icon. The relative call puts the drawable at the start side, which is the
        // right side in right-to-left layouts.
        Drawable icon = drawableRes == 0 ? null : getContext().getDrawable(drawableRes);
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
