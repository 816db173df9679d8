/*
 * Binds each ranking cursor row to a list item. Each row shows a name, a value formatted by the
 * statistic's FormatType and a rank in which tied values share a number, coloured by optional
 * highlight and dim columns. A rank label is worked out the first time its row is bound. It is
 * then cached by row position in an array sized to the cursor's row count at construction.
 */
package pritatia.syvarel;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import pritatia.syvarel.ScoreFormat.FormatType;

public class RankingCursorAdapter extends CursorAdapter
{
    final int whiteColor;
    final int yellowColor;
    final int lightGreyColor;
    final int lightGreenColor;
    final int nameColumn;
    final int valueColumn;
    final int highlightColumn;
    final int dimColumn;
    /**
     * One slot per cursor row, null until that row is first bound.
     */
    private String[] rankLabels;
    private FormatType format;

    /**
     * The four int arguments are column indexes into the cursor; a negative highlight or dim index
     * turns that colouring off.
     */
    public RankingCursorAdapter(Context contex, FormatType format, Cursor cursor, int nameColumn, int valueColumn, int highlightColumn, int dimColumn)
    {
        super(contex, cursor);
        this.format = format;
        this.nameColumn = nameColumn;
        this.valueColumn = valueColumn;
        this.highlightColumn = highlightColumn;
        this.dimColumn = dimColumn;
        rankLabels = new String[cursor.getCount()];
        for (int i=0; i<rankLabels.length; i++)
            rankLabels[i] = null;

        yellowColor = contex.getResources().getColor(R.color.yellow);
        whiteColor = contex.getResources().getColor(R.color.white);
        lightGreyColor = contex.getResources().getColor(R.color.lightgrey);
        lightGreenColor = contex.getResources().getColor(R.color.lightgreen);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor)
    {
        TextView rankView = (TextView)view.findViewById(R.id.stat_rank_id);
        TextView nameView = (TextView)view.findViewById(R.id.stat_name_id);
        TextView valueView = (TextView)view.findViewById(R.id.stat_value_id);

        nameView.setText(cursor.getString(nameColumn));

        float value = cursor.getFloat(valueColumn);
        valueView.setText(ScoreFormat.format(format, value));

        int position = cursor.getPosition();
        if (rankLabels[position] != null)
            rankView.setText(rankLabels[position]);
        else
        {
            // A tie takes the rank of the first row in its run of equal values; the top row is 1.
            int first = position;
            // Compares exact float equality. Values 90, 85, 85, 80 give ranks 1, 2, 2, 4: the row
            // at position 2 steps back to position 1 and stops, because position 0 holds a
            // different value.
            while (first > 0 && cursor.moveToPosition(first-1) && cursor.getFloat(valueColumn) == value)
                first--;
            // Moves back to the bound row, since the highlight and dim reads below use the
            // cursor's current row.
            cursor.moveToPosition(position);
            // Rank is the 1-based position of that first row, skipping the numbers taken by a tie.
            rankLabels[position] = Integer.toString(first+1);
        }

        rankView.setText(rankLabels[position]);

        // Highlight beats dim. Any non-zero highlight value shows yellow; otherwise a dim value
        // above zero shows light green, and any other row gets a white value and a light grey
        // name.
        if (highlightColumn >= 0 && cursor.getInt(highlightColumn) != 0)
        {
            valueView.setTextColor(yellowColor);
            nameView.setTextColor(yellowColor);
        }
        else if (dimColumn >= 0 && cursor.getInt(dimColumn) > 0)
        {
            valueView.setTextColor(lightGreenColor);
            nameView.setTextColor(lightGreenColor);
        }
        else
        {
            valueView.setTextColor(whiteColor);
            nameView.setTextColor(lightGreyColor);
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        // Not attached here, because the list view adds the row itself.
        return LayoutInflater.from(context).inflate(R.layout.ranking_list_item, parent, false);
    }
}
