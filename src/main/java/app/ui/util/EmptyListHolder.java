package app.ui.util;

import java.util.ArrayList;

/**
 * Declares no members; loading the class only runs the static block.
 */
public final class EmptyListHolder {

    static {
        new ArrayList<>();
    }
}
