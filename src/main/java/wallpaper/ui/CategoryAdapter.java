/*
 * RecyclerView adapter that shows Category items as cards, each bound to a CategoryViewHolder that
 * handles clicks. Binding sets the title, hides the badge, disables the card and loads the
 * thumbnail through Picasso with a TaggedHolder callback tied to the holder.
 */
package wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.compat.TaggedHolder;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.model.Category;

import com.squareup.picasso.Picasso;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to Category on bind; getItemCount reads its size, so it
     * must be non-null.
     */
    public List categories;
    public final Context context;

    public CategoryAdapter(Context context1, List list) {
        categories = list;
        context = context1;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        CategoryViewHolder categoryviewholder;
        Category category;
        categoryviewholder = (CategoryViewHolder)viewholder;
        category = (Category)categories.get(i);
        // Disabled on every bind, including when a recycled holder is reused for another position.
        categoryviewholder.cardView.setEnabled(false);
        // Stored before the image load, so a click opens the item now at this position and not one
        // from an earlier bind.
        categoryviewholder.category = category;
        categoryviewholder.titleView.setText(category.getTitle());
        categoryviewholder.badgeView.setVisibility(View.GONE);
        Picasso.with(categoryviewholder.adapter.context).load(categoryviewholder.category.getThumb()).into(categoryviewholder.thumbView, new TaggedHolder(5, categoryviewholder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // The root of item_category is cast to FrameLayout, which the CategoryViewHolder
        // constructor takes.
        FrameLayout framelayout = (FrameLayout)LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_category, viewgroup, false);
        return new CategoryViewHolder(this, framelayout);
    }
}
