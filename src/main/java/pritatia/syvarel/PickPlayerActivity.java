/*
 * Base list screen for picking an opponent: subclasses supply the empty-list message, the cursor
 * query and the row layout, and this class wires them into a single-choice list. onCreate opens a
 * StatsDatabase that stays open until onDestroy, asks queryCursor for rows, and wraps them in a
 * CursorAdapter. Each row is bound through fillRowText, which fills two builders that become the
 * row's two text lines.
 */
package pritatia.syvarel;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.core.ListBaseActivity;
import app.core.Team;

public abstract class PickPlayerActivity  extends ListBaseActivity
{
	public static String PICK_OPPONENT_ID_KEY = "pick_player_opponent_id";
	
	StatsDatabase database = null;
	Cursor cursor = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);		
		
		// hide the action bar icon.
		getSupportActionBar().setIcon(android.R.color.transparent);
		
		// find the empty TextView and add a suitable message.
		TextView txtEmpty = (TextView)findViewById(R.id.txt_empty);
		// The layout may have no txt_empty view, in which case no empty message is set.
		if (txtEmpty != null)
		{
			txtEmpty.setText( getEmptyText() );
		}

		getListView().setItemsCanFocus(false);
		// Single-choice mode lets the list mark one checked opponent; setItemsCanFocus(false)
		// keeps row children from taking focus away from the row click.
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		// create and bind the adapter.
		boolean INCLUDE_DROID_STATS = getIntent() != null && getIntent().hasExtra("INCLUDE_DROID_STATS");
		
		// INCLUDE_DROID_STATS is true whenever the extra is present, whatever its value. This
		// database is held in a field and closed in onDestroy.
		database = new StatsDatabase(this);
		database.open();

		cursor = queryCursor( database, INCLUDE_DROID_STATS );
		
		// A null cursor leaves the list without any adapter.
		if (cursor != null)
		{
			// Hands the cursor's lifecycle to the activity, so it is not closed by hand here.
			startManagingCursor(cursor);

			ListAdapter adapter = new CursorAdapter( PickPlayerActivity.this, cursor )
			{
				public void bindView(View view, Context context, Cursor cursor)
				{
					TextView txt1 = (TextView) view.findViewById(android.R.id.text1);
					TextView txt2 = (TextView) view.findViewById(android.R.id.text2);
					
					// Each bound row opens its own StatsDatabase for the opponent lookup; the
					// finally block closes it even if fillRowText throws.
					StatsDatabase db = new StatsDatabase(PickPlayerActivity.this);
					db.open();
						try
						{
							StringBuilder name = new StringBuilder(); 
							StringBuilder player_names = new StringBuilder();
							fillRowText(cursor, db, view, name, player_names);			
							
							if (txt1 != null)
							{
								txt1.setMaxLines(1);
								txt1.setEllipsize(TextUtils.TruncateAt.END);
								txt1.setText( name.toString() );
							}
							
							if (txt2 != null)
							{
								txt2.setMaxLines(3);
								txt2.setEllipsize(TextUtils.TruncateAt.END);
								txt2.setText( player_names.toString() );
							}
						}
						finally
						{
							db.close();
						}
				}
	
				public View newView(Context context, Cursor cursor, ViewGroup parent)
				{
					LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View view = inflater.inflate(getRowLayout(), parent, false);
					return view;
				}
			};
	
			setListAdapter( adapter );
		}
	}

	public abstract String getEmptyText();
	
	public abstract Cursor queryCursor(StatsDatabase database, boolean INCLUDE_DROID_STATS);
	
	public abstract int getRowLayout();
	
	@Override
	public void onDestroy()
	{
		database.close();
		
		super.onDestroy();
	}
	
	public void fillRowText(Cursor cursor, StatsDatabase db, View view, StringBuilder name, StringBuilder player_names)
	{
		// The cursor must have "_id" and "name" columns; getColumnIndexOrThrow throws if either is
		// missing.
		long id = cursor.getLong( cursor.getColumnIndexOrThrow("_id") );
		Team opponent = db.getOpponent( id );
				
		String sName = cursor.getString( cursor.getColumnIndexOrThrow("name") );
		if (sName == null)
		{
			sName = opponent.getDisplayName();
		}
		name.append(sName);
		
		String sPlayerName = opponent.joinPlayerNames(", ");
		// The second line is filled only when it adds something: an opponent with one player "Ann"
		// whose name is also "Ann" gets an empty second line, while two players always get "Ann,
		// Bob".
		if (opponent.getPlayerCount() > 1 ||
			!sName.equals( sPlayerName ) )
		{
			player_names.append( sPlayerName );
		}
	}
}
