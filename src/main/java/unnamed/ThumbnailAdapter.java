/*
 * Supplies an AdapterView with thumbnail cells. The count and item values come from the int array
 * given at construction, while each cell's picture comes from a fixed table of sixteen drawables,
 * indexed by position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.FireworkPhotoEditor.R;

public class ThumbnailAdapter extends BaseAdapter {
    public Context context;
    public int[] images;
    /**
     * Position 0 shows well_none, positions 1 to 3 show the gallery, camera and color icons, and
     * positions 4 to 15 show thum1 to thum12.
     */
    public int[] thumbnailResIds = {R.drawable.well_none, R.drawable.well_iv_gallery, R.drawable.well_iv_camera, R.drawable.well_iv_color, R.drawable.thum1, R.drawable.thum2, R.drawable.thum3, R.drawable.thum4, R.drawable.thum5, R.drawable.thum6, R.drawable.thum7, R.drawable.thum8, R.drawable.thum9, R.drawable.thum10, R.drawable.thum11, R.drawable.thum12};

    @Override
    public long getItemId(int i) {
        // The position itself serves as the item id.
        return i;
    }

    public ThumbnailAdapter(int[] iArr, Context context) {
        this.images = iArr;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.images.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed int at that position in the constructor array, not the drawable that
        // is shown.
        return this.images[i];
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new holder is made on every call and is never attached to the view, so it only names
        // the image view for this one bind.
        ThumbnailHolder thumbnailHolder = new ThumbnailHolder(this);
        // Inflates only when no recycled view is given. Because the parent is null, the root
        // layout parameters of the item layout are not applied.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.well_bg_item, null);
        }
        thumbnailHolder.imageView = view.findViewById(R.id.cvTextureItem);
        thumbnailHolder.imageView.setImageResource(this.thumbnailResIds[i]);
        return view;
    }

    /**
     * Pairs a cell's image view with the adapter that created it.
     */
    public class ThumbnailHolder {
        public ImageView imageView;
        public final ThumbnailAdapter adapter;

        public ThumbnailHolder(ThumbnailAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
