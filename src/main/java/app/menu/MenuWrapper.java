package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.s0_2;

import menusupport.CompatMenuItem;
import menusupport.CompatSubMenu;

/**
 * Keeps one wrapper per support menu object, so repeated lookups of the same item or submenu
 * return the same wrapper.
 */
public abstract class MenuWrapper {

    public final Context context;
    public s0_2<CompatMenuItem, MenuItem> menuItemCache;
    public s0_2<CompatSubMenu, SubMenu> subMenuCache;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem supportMenuItem = (CompatMenuItem) menuItem;
            // The cache is created only on first use.
            if (this.menuItemCache == null) {
                this.menuItemCache = new s0_2<>();
            }
            MenuItem wrappedItem = this.menuItemCache.get(supportMenuItem);
            if (wrappedItem == null) {
                wrappedItem = new MenuItemWrapperICS(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, wrappedItem);
            }
            return wrappedItem;
        }
        // Items that are not CompatMenuItem are returned unchanged and never cached.
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof CompatSubMenu) {
            CompatSubMenu supportSubMenu = (CompatSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new s0_2<>();
            }
            SubMenu wrappedSubMenu = this.subMenuCache.get(supportSubMenu);
            if (wrappedSubMenu == null) {
                SubMenuWrapper subMenuWrapper = new SubMenuWrapper(this.context, supportSubMenu);
                // Cached before returning, so the next lookup reuses this wrapper.
                this.subMenuCache.put(supportSubMenu, subMenuWrapper);
                return subMenuWrapper;
            }
            return wrappedSubMenu;
        }
        return subMenu;
    }
}
