package wallpaper.ui;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selravo.wolf.wallpapers.activity.MainActivity;

public final class CategoryPagerAdapter extends FragmentStateAdapter{
    /**
     * titles must be assigned before the pager asks for a count. Otherwise getItemCount throws.
     */
    public String[] titles;

    @Override
    public final int getItemCount(){
        return titles.length;
    }

    public CategoryPagerAdapter(MainActivity mainactivity){
        super(mainactivity);
    }
}
