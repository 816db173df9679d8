/*
 * Provides list-screen behaviour on top of AppCompatActivity. When content is set,
 * onContentChanged finds the list and the optional empty view and forwards item clicks to
 * onListItemClick, which subclasses override. getListView and setListAdapter use the list found
 * there, so they only work after setContentView has run.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that shows a list, in the manner of ListActivity. The layout set as content holds
 * a ListView with the id android:id/list and may hold a view with the id android:id/empty, which
 * is shown while the list is empty.
 */
public abstract class ListBaseActivity extends AppCompatActivity {

    /**
     * Null until onContentChanged runs; looked up again each time content is set.
     */
    private ListView listView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        listView = (ListView) findViewById(android.R.id.list);
        View emptyView = findViewById(android.R.id.empty);
        if (emptyView != null) {
            listView.setEmptyView(emptyView);
        }
        // The cast inside the listener holds because this listener is only ever set on this
        // ListView.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick((ListView) parent, view, position, id);
            }
        });
    }

    /**
     * Called when an item in the list is clicked.
     */
    protected void onListItemClick(ListView l, View v, int position, long id) {
    }

    public ListView getListView() {
        return listView;
    }

    public void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }
}
