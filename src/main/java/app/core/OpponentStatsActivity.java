/*
 * Base screen for one opponent's head-to-head stats. It reads the selected opponent id from the
 * launching intent when the cursor loads, and saves and restores it across recreation. The actual
 * query is left to subclasses through queryCursor. isHeadToHead is fixed at true, and isPractice
 * returns false unless overridden. putChartData turns per-week label and count lists into one
 * chart series bundle with a year-week axis format.
 */
package app.core;

import pritatia.syvarel.StatsDatabase;
import app.chart.AxisDateFormatter;
import app.chart.ChartSeriesData;
import syvarel.chart.ColourPalette;
import stats.ChartValues;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public abstract class OpponentStatsActivity extends OpponentStatsBaseActivity {

    public final static int HIGHEST_COLOUR        = ColourPalette.PINK;
    public final static int SUCCESS_COLOUR        = ColourPalette.GREEN;
    public final static int AVERAGE_MARKER_COLOUR = ColourPalette.PALE_BLUE;
    public final static int PRIMARY_LINE_COLOUR   = ColourPalette.GOLD;

    /**
     * Stays -1 until an intent extra or saved state supplies an id.
     */
    private long opponentId = -1;
    /**
     * Left for subclasses to fill; getPlayerName shows a placeholder while it is null.
     */
    protected Team opponent = null;

    @Override
    public Cursor loadCursor(StatsDatabase db, Intent intent, boolean headToHead) {

        /* Read opponent-id as extra. */
        if (intent.hasExtra("OPPONENT_ID")) {

            Bundle b = intent.getExtras();
            opponentId = b.getLong("OPPONENT_ID");
            Log.d("OppStatsActAbsH2H", "getCursor: get extra for opponent-id = " + opponentId);

            return queryCursor(db, opponentId, headToHead);
        }
        // Without the extra, no query runs and the caller gets null.
        return null;
    }


    /**
     * Query the throws of an opponent.
     *
     * @param db open database reference
     * @param opponentId id of opponent team
     * @return  cursor to throws obtained from open database
     */
    protected abstract Cursor queryCursor(StatsDatabase db, long opponentId, boolean headToHead);


    @Override
    public final boolean isHeadToHead() {
        return true;
    }

    @Override
    public boolean isPractice() {
        return false;
    }


    @Override
    protected long getOpponentId() {
        return opponentId;
    }


    /**
     * labels and eventsPerLabel are read at the same index, so eventsPerLabel needs at least as
     * many entries as labels; each point is ChartValues.pointValue of a label and its count, in
     * list order.
     */
    protected void putChartData(Bundle data, ArrayList<Integer> labels, ArrayList<Integer> eventsPerLabel) {

        // load as arrays
        float[] stats = new float[labels.size()];        // labels are week#
        SimpleDateFormat fmtY = new SimpleDateFormat("yyyy:D");

        for (int i = 0; i < labels.size(); i++) {
            stats[i] = ChartValues.pointValue(labels.get(i), eventsPerLabel.get(i));
        }

        //  put axis label instructions
        data.putInt("x-axis-format", AxisDateFormatter.FormatMode.YearWeekFormatter.ordinal());

        ChartSeriesData chartData = new ChartSeriesData(stats);
        data.putBundle("x-axis-data-1", chartData.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A saved id takes precedence after recreation; otherwise the id is reset to -1 until
        // loadCursor reads it from the intent.
        if (savedInstanceState != null  &&  savedInstanceState.containsKey("SELECTED_OPPONENT_ID_KEY")) {
            opponentId = savedInstanceState.getLong("SELECTED_OPPONENT_ID_KEY");
            Log.d("OppStatsActAbsH2H", "onCreate: restoring previous opponent-id = " + opponentId);
        }
        else {
            opponentId = -1;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        Log.d("OppStatsActAbsH2H", "onSaveInstanceState: saving opponent-id = " + opponentId);
        // This is the same key that onCreate reads, so the choice survives recreation.
        outState.putLong("SELECTED_OPPONENT_ID_KEY", opponentId);
    }

    @Override
    public final String getPlayerName() {

        // With no opponent loaded the text is "op is null", and an unnamed opponent shows
        // "<Unknown>".
        return this.opponent != null
                ? this.opponent.nameOrDefault("<Unknown>")
                : "op is null";
    }
}
