package com.landaza.dexaccount.devrive;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;

public final class ApproveAgentViewModelFactory implements a1_2.c {
    @Override // androidx.lifecycle.a1_2.c
    public final <T extends x0_2> T create(Class<T> modelClass, r2.a_2 extras) {
        return (T) new ApproveAgentViewModel(r0_2.a(extras));
    }
}
