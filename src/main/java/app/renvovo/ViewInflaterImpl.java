/*
 * Implements ViewInflater through AsyncLayoutInflaterManager. The given LayoutInflater supplies
 * only its Context; the layout id, lifecycle owner and parent are passed along. The result is
 * routed through an InflateCallback, so the caller's callback runs via TaskRunner rather than
 * directly when inflation completes.
 */
package app.renvovo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.inflate.AsyncLayoutInflaterManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewInflaterImpl implements ViewInflater {
    public final LifecycleOwner lifecycleOwner;

    public ViewInflaterImpl(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, Function1<? super View, Unit> callback) {
        AsyncLayoutInflaterManager.InflateViewCache companion = AsyncLayoutInflaterManager.viewCache;
        Context context = inflater.getContext();
        LifecycleOwner owner = this.lifecycleOwner;
        AsyncLayoutInflaterManager.inflate(context, layoutId, owner, parent, true, new InflateCallback(owner, callback), 64);
    }
}
