package pritatia.syvarel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ListFragment built on the list_activity layout, which adds an empty-text view and a floating
 * action button. The button starts hidden.
 */
public class DartsListFragment extends ListFragment {
    private FloatingActionButton fab;
    private TextView emptyText;
    private AdapterView.OnItemClickListener itemClickListener = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // Intercepts the creation of a ListFragment so we can setup our custom fields.

        View v = inflater.inflate(R.layout.list_activity, container, false);

        // Get references to the TextView to be used as the Empty text and the FAB
        emptyText = (TextView)v.findViewById(R.id.txt_empty);
        fab = (FloatingActionButton)v.findViewById(R.id.fab);

        // The layout may have no FAB, so the button is only touched after a null check.
        if (fab != null){
            fab.setVisibility(View.INVISIBLE);
        }

        return v;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The listener is optional. Without one, clicks only reach the ListFragment handling.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(l, v, position, id);
        }
    }

    public void setFabVisible(boolean visibility){
        // If we don't have a fab then we can't show or hide it.
        if (fab == null) {
            return;
        }

        if (visibility == true) {
            fab.setVisibility(View.VISIBLE);
        }else{
            fab.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * null hides the empty text. Any other string is shown, including an empty one. Call only
     * after onCreateView has set emptyText.
     */
    void setEmptyText(String text) {
        // Setting the text to be used when the ListView is empty.
        if (text == null) {
            // NULLs mean that there is a list to show so we need to make
            // the empty text invisible.
            emptyText.setVisibility(View.INVISIBLE);
        } else {
            // We're showing the empty text so set the message and make it visible.
            emptyText.setText(text);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Call only after onCreateView and only when the layout has a FAB, because fab is used here
     * directly.
     */
    public void setFabOnClickListener(View.OnClickListener listener){
        // Set the click listener to be triggered when the fab has been clicked.
        fab.setOnClickListener(listener);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
