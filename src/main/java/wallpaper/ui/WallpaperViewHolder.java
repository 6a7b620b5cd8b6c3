/*
 * Holds the views of one wallpaper thumbnail. On click, it opens SetWallpaperActivity with the
 * bound wallpaper's id, image, image_m and thumbnail, plus the adapter's category title, as
 * extras.
 */
package wallpaper.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public final CardView cardView;
    public final WallpaperAdapter adapter;
    public final ProgressBar progressBar;
    public final ImageView thumbView, videoIcon;
    /**
     * Replaced by WallpaperAdapter on each bind; onClick reads it at click time, so the extras
     * match the item last bound.
     */
    public Wallpaper wallpaper;

    public WallpaperViewHolder(WallpaperAdapter wallpaperAdapter, View view){
        super(view);
        adapter = wallpaperAdapter;
        cardView = view.findViewById(R.id.image_card);
        thumbView = view.findViewById(R.id.thumb_image);
        progressBar = view.findViewById(R.id.progressBar);
        videoIcon = view.findViewById(R.id.videoIcon);
        // The listener sits on the root view, so a tap anywhere on the item opens the wallpaper.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view){
        Intent intentWallpaper;
        // Starts from the context stored in the adapter, not the clicked view's context.
        intentWallpaper = new Intent(adapter.context, SetWallpaperActivity.class);
        intentWallpaper.putExtra("id", wallpaper.getId());
        intentWallpaper.putExtra("image", wallpaper.getImage());
        intentWallpaper.putExtra("image_m", wallpaper.getImageM());
        intentWallpaper.putExtra("thumb", wallpaper.getThumb());
        intentWallpaper.putExtra("titleCategory", adapter.titleCategory);
        adapter.context.startActivity(intentWallpaper);
    }
}
