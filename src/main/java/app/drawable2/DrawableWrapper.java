/*
 * Delegates every drawing, measuring and state call of a Drawable to the public wrapped field, so
 * a subclass can change a few behaviours and inherit the rest from the wrapped drawable. Callback
 * methods send invalidation and scheduling requests back out through this object's own callback.
 * Tint and hotspot calls pass through DrawableCompat. wrapped has to be assigned before the first
 * call, since each method reads it without a null check. Most overrides are final; only draw,
 * onStateChange, setVisible and the two hotspot methods stay open to subclasses.
 */
package app.drawable2;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Drawable that forwards drawing and state to a wrapped drawable. */
public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Read on every call, so assigning another drawable redirects all later delegation to it; this
     * class copies no bounds, level or state from the old one to the new one.
     */
    public Drawable wrapped;

    @Override
    public void draw(final Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return this.wrapped.getCurrent();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override
    public final boolean getPadding(final Rect rect) {
        return this.wrapped.getPadding(rect);
    }

    /**
     * Returns the wrapped drawable's state array rather than the one Drawable.setState stored on
     * this object, so callers see what the wrapped drawable actually holds.
     */
    @Override
    public final int[] getState() {
        return this.wrapped.getState();
    }

    /**
     * Drawable.setState calls this when the state differs; returning the wrapped drawable's
     * setState result tells the caller whether a redraw is needed.
     */
    @Override
    protected boolean onStateChange(final int[] state) {
        return this.wrapped.setState(state);
    }

    @Override
    public final Region getTransparentRegion() {
        return this.wrapped.getTransparentRegion();
    }

    /**
     * The drawable argument is ignored: an invalidation from any drawable that uses this object as
     * its callback becomes an invalidation of this wrapper.
     */
    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        this.invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        return this.wrapped.isAutoMirrored();
    }

    @Override
    public final boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        this.wrapped.jumpToCurrentState();
    }

    /**
     * Keeps the wrapped drawable's bounds equal to this wrapper's, so draw paints into the same
     * rectangle.
     */
    @Override
    public final void onBoundsChange(final Rect bounds) {
        this.wrapped.setBounds(bounds);
    }

    /**
     * The setLevel result is passed back so Drawable.setLevel can decide whether to invalidate.
     */
    @Override
    public final boolean onLevelChange(final int level) {
        return this.wrapped.setLevel(level);
    }

    /**
     * The frame is scheduled under this wrapper, so the runnable goes through this wrapper's own
     * callback and not the wrapped drawable's.
     */
    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        this.scheduleSelf(runnable, n);
    }

    @Override
    public final void setAlpha(final int alpha) {
        this.wrapped.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(final boolean autoMirrored) {
        this.wrapped.setAutoMirrored(autoMirrored);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        this.unscheduleSelf(runnable);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || wrapped.setVisible(visible, restart);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        // Tint, tint mode and hotspot calls go through DrawableCompat instead of calling the
        // wrapped drawable directly.
        DrawableCompat.setTintList(this.wrapped, tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(this.wrapped, tintMode);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.wrapped, left, top, right, bottom);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.wrapped, x, y);
    }

    @Override
    public final void setChangingConfigurations(int n) {
        this.wrapped.setChangingConfigurations(n);
    }

    @Override
    public final void setDither(boolean b) {
        this.wrapped.setDither(b);
    }

    @Override
    public final void setFilterBitmap(boolean b) {
        this.wrapped.setFilterBitmap(b);
    }

    @Override
    public final void setTint(int tint) {
        DrawableCompat.setTint(wrapped, tint);
    }
}
