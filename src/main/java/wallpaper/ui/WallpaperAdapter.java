/*
 * RecyclerView adapter for a wallpaper grid of WallpaperViewHolder rows. Binding records the item,
 * disables the card, shows a progress bar, loads the thumbnail through Picasso with a
 * TaskDispatcher callback, and shows a video icon when the image path ends in ".mp4". The category
 * title is kept only to be passed on when a wallpaper is clicked.
 */
package wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.TaskDispatcher;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperAdapter extends RecyclerView.Adapter{
    /**
     * Elements are cast to Wallpaper on bind; getItemCount needs it non-null.
     */
    public ArrayList wallpapers;
    /**
     * Not used in binding; WallpaperViewHolder sends it to SetWallpaperActivity as
     * "titleCategory".
     */
    public final String titleCategory;
    public final Context context;

    @Override
    public final int getItemCount(){
        return wallpapers.size();
    }

    public WallpaperAdapter(String s, ArrayList arraylist, Context context1){
        titleCategory = s;
        wallpapers = arraylist;
        context = context1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseviewholder, int i){
        WallpaperViewHolder wallpaperviewholder;
        Wallpaper wallpaper;
        View view;
        int j;
        wallpaperviewholder = (WallpaperViewHolder)baseviewholder;
        wallpaper = (Wallpaper)wallpapers.get(i);
        // Stored first, so a click on a recycled holder opens this position's wallpaper.
        wallpaperviewholder.wallpaper = wallpaper;
        wallpaperviewholder.cardView.setEnabled(false);
        // Shown on every bind, since a recycled holder may carry a hidden bar from its previous
        // item.
        wallpaperviewholder.progressBar.setVisibility(View.VISIBLE);
        Picasso.with(wallpaperviewholder.adapter.context).load(wallpaper.getThumb()).into(wallpaperviewholder.thumbView, new TaskDispatcher(7, wallpaperviewholder));
        view = wallpaperviewholder.videoIcon;
        // Example: an image path "a.mp4" shows the icon and "a.jpg" hides it; endsWith is
        // case-sensitive, so "a.MP4" also hides it.
        if(wallpaper.getImage().endsWith(".mp4")){
            j = View.VISIBLE;
        }
        else{
            j = View.GONE;
        }
        view.setVisibility(j);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i){
        // The item_image_2 layout must contain every id the WallpaperViewHolder constructor looks
        // up.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_image_2, viewgroup, false);
        return new WallpaperViewHolder(this, view);
    }
}
