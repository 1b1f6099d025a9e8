/*
 * Holds one fixed set of dp values as final float fields, all set once in the protected
 * constructor, so every instance reads the same numbers. Many names share a value: 8 alone stands
 * under sm, small, spaceSm, spaceBase, itemGap, rowGap and more. Each name is its own field, so
 * changing one name's value leaves its siblings as they are. Only subclasses can construct it; the
 * chain ends in Dimensions, whose DEFAULT is the instance the theme provides.
 */
package theme;

/**
 * The app's spacing scale for Compose screens (dp), by the names the screens read: 2xs 4, xs 4,
 * sm 8, base 8, md 12, lg 16, xl 24, 3xl 32; page and card padding 16, section gaps 24, item and
 * row gaps 8. The same scale stands under the names {@link AppSpacing}, {@link ThemeSpacing},
 * {@link SpacingTokens} and {@link Dimensions}; the object is built as the last of them.
 */
public class Spacing {
    /**
     * Plain floats meaning dp, not Dp values; a caller converts them to Dp itself.
     */
    public final float buttonGap;
    public final float buttonVerticalPadding;
    public final float cardPadding;
    public final float cardTopPadding;
    public final float cellVerticalPadding;
    public final float columnSpacing;
    public final float contentBottom;
    public final float contentBottomPadding;
    public final float contentPadding;
    public final float contentTop;
    public final float extraLarge;
    public final float extraSmall;
    public final float fieldGap;
    public final float footerBottom;
    public final float footerSpacing;
    public final float gridGap;
    public final float horizontalGap;
    public final float horizontalPadding;
    public final float infoRowGap;
    public final float inlineSpacing;
    public final float itemGap;
    public final float itemSpacing;
    public final float labelSpacing;
    public final float large;
    public final float lg;
    public final float lineGap;
    public final float medium;
    public final float pageHorizontal;
    public final float rowGap;
    public final float rowSpacing;
    public final float screenPadding;
    public final float sectionGap;
    public final float sectionSpacing;
    public final float sheetBottomPadding;
    public final float sm;
    public final float small;
    public final float space2xs;
    public final float space3xl;
    public final float space3xs;
    public final float spaceBase;
    public final float spaceLg;
    public final float spaceMd;
    public final float spaceSm;
    public final float spaceXl;
    public final float spaceXs;
    public final float spaceXxs;
    public final float tagSpacing;
    public final float tightGap;
    public final float verticalGap;
    public final float xxSmall;
    public final float xxs;
    public final float contentPaddingBottom;
    public final float itemPaddingVertical;

    /**
     * Protected, so only the subclass chain builds the scale. The fields are final, so these
     * assignments are the only place a value is set. Some word names match a scale step and some
     * do not: medium 12 equals spaceMd, and extraLarge 24 equals spaceXl, but large is 16, the
     * same as spaceLg.
     */
    protected Spacing() {
        buttonGap = 8F;
        buttonVerticalPadding = 8F;
        cardPadding = 16F;
        cardTopPadding = 16F;
        cellVerticalPadding = 8F;
        columnSpacing = 8F;
        contentBottom = 16F;
        contentBottomPadding = 16F;
        contentPadding = 16F;
        contentTop = 16F;
        extraLarge = 24F;
        extraSmall = 4F;
        fieldGap = 8F;
        footerBottom = 16F;
        footerSpacing = 16F;
        gridGap = 8F;
        horizontalGap = 16F;
        horizontalPadding = 16F;
        infoRowGap = 8F;
        inlineSpacing = 4F;
        itemGap = 8F;
        itemSpacing = 8F;
        labelSpacing = 4F;
        large = 16F;
        lg = 16F;
        lineGap = 4F;
        medium = 12F;
        pageHorizontal = 16F;
        rowGap = 8F;
        rowSpacing = 8F;
        screenPadding = 16F;
        sectionGap = 24F;
        sectionSpacing = 24F;
        sheetBottomPadding = 16F;
        sm = 8F;
        small = 8F;
        // space2xs is 4, the same as spaceXs, while spaceXxs, space3xs, xxs and xxSmall are 2.
        space2xs = 4F;
        space3xl = 32F;
        space3xs = 2F;
        spaceBase = 8F;
        spaceLg = 16F;
        spaceMd = 12F;
        spaceSm = 8F;
        spaceXl = 24F;
        spaceXs = 4F;
        spaceXxs = 2F;
        tagSpacing = 4F;
        tightGap = 4F;
        verticalGap = 8F;
        xxSmall = 2F;
        xxs = 2F;
        contentPaddingBottom = 16F;
        itemPaddingVertical = 8F;
    }

    /**
     * Getters for two of the fields, for callers that read through methods; each returns its field
     * unchanged.
     */
    public final float getSpaceSm() {
        return spaceSm;
    }

    public final float getSpaceXl() {
        return spaceXl;
    }
}
