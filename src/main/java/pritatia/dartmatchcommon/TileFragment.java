/*
 * Displays one tile, a label and an icon, taken from a TileAction, and passes clicks on the tile
 * container to that action. Views are bound in onCreateView and listeners are attached in
 * onViewCreated, so setTile must be called after the view exists. A long press is consumed only
 * while the tile is enabled.
 */
package pritatia.dartmatchcommon;

import pritatia.syvarel.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.darts.TileAction;

public class TileFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener {

    TextView label;
    ImageView image;
    View container;
    private TileAction tile = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tile_fragment, container, false);
        label = (TextView)view.findViewById(R.id.txt_label);
        image = (ImageView)view.findViewById(R.id.but_image);
        this.container = view.findViewById(R.id.tile_container);
        return view;
    }

    public void setTile(TileAction action) {
        this.tile = action;
        // A null title or a negative icon id leaves that view's current content unchanged.
        if (action.getTitle() != null) {
            label.setText(action.getTitle());
        }
        if (action.getIconResId() >= 0) {
            image.setImageResource(action.getIconResId());
        }
    }

    /**
     * Perform the action for the button click
     */
    @Override
    public void onClick(View v) {
        if (tile != null) {
            tile.onSelected();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (tile != null) {
            // Returning true consumes the long press so no click follows; without a tile the press
            // is not consumed.
            return tile.isEnabled();
        }
        return false;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners go on the whole tile container, so a press anywhere on the tile counts.
        this.container.setOnClickListener(this);
        this.container.setOnLongClickListener(this);
    }
}
