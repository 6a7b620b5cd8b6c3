/*
 * ViewPager2 adapter for the main activity's tabs: the page count comes from titles, and each
 * position maps to a fragment.
 */
package wallpaper.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selravo.wolf.wallpapers.activity.MainActivity;

import fragment.CategoryFragment;
import fragment.WallpapersFragment;

public final class CategoryPagerAdapter extends FragmentStateAdapter{
    /**
     * Must be assigned before the pager asks for getItemCount; its length is the page count.
     */
    public String[] titles;

    @Override
    public final int getItemCount(){
        return titles.length;
    }

    public CategoryPagerAdapter(MainActivity mainactivity){
        super(mainactivity);
    }

    /** Tabs in titles order: home, categories, favourites. */
    @Override
    public final Fragment createFragment(int position){
        switch (position) {
            case 0:
                return new WallpapersFragment();
            case 1:
                return new CategoryFragment();
            // Every position above 1 gives the favourites list, so extra titles would repeat that
            // page.
            default:
                return WallpapersFragment.favourites();
        }
    }
}
