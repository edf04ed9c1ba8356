/*
 * Recycler adapter for a catalog of animation choices, one row per ItemModel, with a radio button
 * marking the saved choice. The selected index and asset name live in the shared preferences on
 * MyApplication. bindItem reads the index to check the matching row, and a row click writes both
 * values through saveSelection. That call then refreshes every row so only the new choice stays
 * checked. Images load through Glide from each item's asset name.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.ui.styles.ItemModel;

import java.util.List;

public class AnimationAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Raw list; bindItem casts each element to ItemModel, so any other element type fails with a
     * cast error when its row is bound.
     */
    private List items;
    private RequestOptions requestOptions;

    public static class AnimationViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        private RadioButton radioButton;
        public RelativeLayout relativeLayout;
        private TextView textView;

        public AnimationViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.itemImage);
            this.radioButton = itemView.findViewById(R.id.animationSelectCheckBox);
            this.textView = itemView.findViewById(R.id.textview_animText);
            this.relativeLayout = itemView.findViewById(R.id.relative_layout);
        }
    }

    public AnimationAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
        // One option set is shared by every image load, and it lets Glide choose the disk cache
        // strategy per source.
        this.requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    private void saveSelection(ItemModel item, int position) {
        // Each of the two edits commits synchronously. notifyDataSetChanged then rebinds all rows,
        // so the previously checked radio button is cleared.
        MyApplication.prefs.edit().putString("animationAssetName", item.getAssetName()).commit();
        MyApplication.prefs.edit().putInt("animationIndex", position).commit();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AnimationViewHolder) holder, position);
    }

    public void bindItem(AnimationViewHolder holder, int position) {
        final ItemModel item = (ItemModel) this.items.get(position);
        // Row 0 shows its text label instead of an image.
        if (position == 0) {
            holder.imageView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
        }
        // With nothing saved, the default 0 checks the first row.
        if (MyApplication.prefs.getInt("animationIndex", 0) == position) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        // The load also runs for row 0, even though that row's image view is hidden.
        Glide.with(this.context).load(Uri.parse(item.getAssetName())).apply(this.requestOptions).into(holder.imageView);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the full refresh in saveSelection
                // rebinds every row, so each listener gets a current position.
                AnimationAdapter.this.saveSelection(item, position);
            }
        });
    }

    @Override
    public AnimationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_catalog, parent, false));
    }
}
