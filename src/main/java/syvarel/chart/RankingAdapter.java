/*
 * RecyclerView adapter over a list of RankingItem rows, each with its own layout and binding.
 * Subclasses build the list in createItems and turn an inflated layout into a holder in
 * createViewHolder. loadItems must run before the adapter is queried, because items starts out
 * null.
 */
package syvarel.chart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected ArrayList<RankingItem> items;

    public RankingAdapter () {
        // Stable ids depend on getItemId returning the position.
        setHasStableIds(true);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bind(holder);
    }

    protected abstract RecyclerView.ViewHolder createViewHolder (int view, View root);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Because the view type equals the position, viewType indexes items directly to find the
        // layout to inflate.
        return createViewHolder(viewType,
                inflater.inflate(items.get(viewType).getLayoutId(), parent, false));
    }


    protected abstract ArrayList<RankingItem> createItems ();

    protected void loadItems() {
        items = createItems();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position; // Each position is its own id
    }

    @Override
    public int getItemViewType(int position) {
        return position; // Each position is its own view type
    }


}
