/*
 * Adapts a caller-owned list of ItemDetails for a ListView: count and items come straight from the
 * list, and getView fills the item_details_view row with the entry's name and its picture. The
 * list is kept by reference and not copied, so later changes to it are what the adapter reads.
 */
package tea.time.magic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Categories list rows: each shows its entry's name and the picture of its image number.
 */
public class ItemListBaseAdapter extends BaseAdapter {
    // Image number N shows imgid[N - 1].
    private static final int[] imgid = {R.drawable.item1, R.drawable.item2, R.drawable.item3,
            R.drawable.item4, R.drawable.item5, R.drawable.item6, R.drawable.item7};

    private final ArrayList<ItemDetails> itemDetailsArrayList;
    private final LayoutInflater inflater;

    public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
        itemDetailsArrayList = results;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itemDetailsArrayList.size();
    }

    public Object getItem(int position) {
        return itemDetailsArrayList.get(position);
    }

    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes if the list is reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled as it is; only a missing one is inflated, unattached, for the
        // ListView to add itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_details_view, parent, false);
        }
        // Image number 0 or 8 throws ArrayIndexOutOfBoundsException at the picture lookup below.
        ItemDetails item = itemDetailsArrayList.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((ImageView) convertView.findViewById(R.id.photo)).setImageResource(imgid[item.getImageNumber() - 1]);
        return convertView;
    }
}
