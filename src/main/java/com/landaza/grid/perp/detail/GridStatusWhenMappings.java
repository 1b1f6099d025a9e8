/*
 * Builds an int array once, when the class is initialised, indexed by GridStatus ordinal. The
 * eleven listed constants get the values 1 to 11 in the order written below. Any ordinal that is
 * not assigned keeps 0.
 */
package com.landaza.grid.perp.detail;

import com.landaza.grid.model.GridStatus;

// Maps GridStatus ordinals to branch indexes used by switch statements.
public final class GridStatusWhenMappings {
    public static final int[] $SwitchMap$com$nightshade$grid$model$GridStatus;

    static {
        // Sized from values() at run time, so every ordinal present when the class loads has a
        // slot.
        int[] mapping = new int[GridStatus.values().length];
        // Each store sits in its own try block. A NoSuchFieldError for one constant leaves only
        // that slot at 0 and does not stop the remaining stores or the class initialisation.
        try {
            mapping[GridStatus.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.PENDING_TRIGGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.WORKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.FINALIZING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.STOPPED_POSITION_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.CLOSING_POSITION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.AWAITING_SETTLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.TERMINATED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.CANCELLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.EXPIRED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridStatus.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nightshade$grid$model$GridStatus = mapping;
    }
}
