/*
 * Holds a final reference to the LongClickImageButton it was created for.
 */
package com.cloud.hydrogen.widgets.button;

public final class LongClickTickHandler {

    public LongClickTickHandler(final LongClickImageButton button) {
        this.button = button;
    }

    public final LongClickImageButton button;

}
