package com.google.android.gms.cloudmessaging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.renvovo.RenvoVoObserver;
import app.renvovo.ViewDataBlock;
import app.renvovo.ViewInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view inflater of a trade screen whose layouts a {@link ViewDataBlock} inflated ahead (the
 * trade fragments hand it to their panels): each panel gets the pre-inflated view of its layout
 * once the block holds it, observed with the screen's lifecycle, and a layout the block does not
 * hold is inflated here instead.
 */
public final class PreInflatedViewInflater implements ViewInflater {
    public final ViewDataBlock dataBlock;
    public final LifecycleOwner owner;
    public final String tag;

    public PreInflatedViewInflater(@NotNull ViewDataBlock dataBlock, @NotNull LifecycleOwner owner, @NotNull String tag) {
        this.dataBlock = dataBlock;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void inflate(@NotNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
            @NotNull Function1<? super View, Unit> callback) {
        String idName = inflater.getContext().getResources().getResourceEntryName(layoutId);
        // RenvoVoObserver hands over null when every pending view arrived without this layout.
        Function1<View, Unit> deliver = view -> callback.invoke(view != null ? view : inflater.inflate(layoutId, parent, false));
        dataBlock.observe(owner, new RenvoVoObserver(layoutId, tag, idName, dataBlock, deliver));
    }
}
