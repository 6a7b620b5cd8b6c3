/*
 * Holds the views of one category card and opens the category on click. Items with status "app"
 * link to a store listing built from the item's url, opened in the store app with a web page as
 * fallback. Every other status opens ListWallpActivity with the title and url as extras.
 */
package wallpaper.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.activity.ListWallpActivity;
import com.selravo.wolf.wallpapers.model.Category;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CategoryAdapter adapter;
    /**
     * Replaced by CategoryAdapter on each bind; onClick acts on whichever item was bound last.
     */
    public Category category;
    public final TextView titleView, badgeView;
    public final CardView cardView;
    public final ImageView thumbView;

    public CategoryViewHolder(CategoryAdapter a, FrameLayout v){
        super(v);
        adapter = a;
        thumbView = v.findViewById(R.id.thumb_category);
        titleView = v.findViewById(R.id.title_category);
        cardView = v.findViewById(R.id.category_card);
        badgeView = v.findViewById(R.id.category_badge);
        // The listener sits on the item root, so a tap anywhere on the item is handled, not only
        // on the card.
        v.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v){
        // equals is called on the status itself, so a null status would throw here.
        if (category.getStatus().equals("app")) {
            try {
                Intent appIntentMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + category.getUrl()));
                // Pinning the store package makes startActivity throw ActivityNotFoundException
                // when that app is absent, which sends control to the web fallback below.
                appIntentMarket.setPackage("com.android.vending");

                adapter.context.startActivity(appIntentMarket);
            } catch (ActivityNotFoundException r) {
                // The string resource is a URL prefix to which the item's url is appended as the
                // listing id.
                Intent appIntentHTML = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getString(R.string.url_google_play_website) + category.getUrl()));
                adapter.context.startActivity(appIntentHTML);
            }
        } else {
            Intent categoryIntent = new Intent(adapter.context, ListWallpActivity.class);
            categoryIntent.putExtra("title", category.getTitle());
            categoryIntent.putExtra("url", category.getUrl());
            adapter.context.startActivity(categoryIntent);
        }
    }
}
