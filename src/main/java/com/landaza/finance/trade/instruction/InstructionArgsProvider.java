/*
 * Supplies the dialog's Input each time it is invoked by reading the Parcelable stored under
 * InstructionDialogFragment.ARGUMENTS_KEY from the fragment's arguments.
 */
package com.landaza.finance.trade.instruction;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class InstructionArgsProvider implements Function0<InstructionDialogFragment.Input> {
    public final InstructionDialogFragment fragment;

    public InstructionArgsProvider(InstructionDialogFragment instructionDialogFragment) {
        this.fragment = instructionDialogFragment;
    }

    @Override
    public final InstructionDialogFragment.Input invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment with no arguments bundle gives null, and a bundle without the key also gives
        // null from getParcelable.
        return arguments != null ? (InstructionDialogFragment.Input) arguments.getParcelable(InstructionDialogFragment.ARGUMENTS_KEY) : null;
    }
}
