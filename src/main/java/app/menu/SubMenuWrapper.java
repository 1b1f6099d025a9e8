/*
 * Presents a SupportMenu through the SubMenu interface. Ordinary Menu calls come from
 * MenuWrapperICS, while the methods declared by SubMenu are overridden here.
 * MenuWrapper.wrapSubMenu creates one per SupportSubMenu and caches it.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

// Every SubMenu-specific call throws a NullPointerException.
public final class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    /**
     * Passes the context and wrapped menu to MenuWrapperICS; this class keeps no state of its own.
     */
    public SubMenuWrapper(Context context, SupportMenu menu) {
        super(context, menu);
    }

    /**
     * The setters return SubMenu for chaining, so a chain such as setHeaderTitle(...).setIcon(...)
     * stops with the exception at its first call.
     */
    @Override
    public final MenuItem getItem() {
        throw null;
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        throw null;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        throw null;
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        throw null;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        throw null;
    }

    @Override
    public final void clearHeader() {
        throw null;
    }
}
