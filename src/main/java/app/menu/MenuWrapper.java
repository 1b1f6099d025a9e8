/*
 * Turns support menu items and submenus into wrapper objects and keeps one wrapper per source
 * object. Later calls with the same item or submenu therefore return the identical wrapper. Each
 * cache is created only on first use, and objects that are not support types pass through
 * unchanged.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapper {

    public final Context context;
    /**
     * Stays null until the first SupportMenuItem is wrapped. SimpleArrayMap matches keys by equals
     * and hashCode.
     */
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleArrayMap<>();
            }
            // A cache hit returns the earlier wrapper, so state held in it is kept between calls.
            MenuItem wrappedItem = this.menuItemCache.get(supportMenuItem);
            if (wrappedItem == null) {
                wrappedItem = new MenuItemWrapperICS(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, wrappedItem);
            }
            return wrappedItem;
        }
        // Items that are not SupportMenuItem are returned unchanged and never cached.
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleArrayMap<>();
            }
            SubMenu wrappedSubMenu = this.subMenuCache.get(supportSubMenu);
            if (wrappedSubMenu == null) {
                // The new SubMenuWrapper is cached before it is returned, so the next call with
                // this submenu finds it.
                SubMenuWrapper subMenuWrapper = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, subMenuWrapper);
                return subMenuWrapper;
            }
            return wrappedSubMenu;
        }
        // Like plain menu items, a submenu that is not a SupportSubMenu is returned as is and
        // never cached.
        return subMenu;
    }
}
