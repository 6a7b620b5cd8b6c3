// Stand-in for the library-internal menu builder callback interface.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item);

    void onAttach(MenuBuilder menu);
}
