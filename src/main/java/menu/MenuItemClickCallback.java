/*
 * Single-method callback that receives the chosen MenuItem and returns nothing.
 */
package menu;

import android.view.MenuItem;

/** Called with the menu item the user chose. */
public interface MenuItemClickCallback {
    void onMenuItemClick(MenuItem item);
}
