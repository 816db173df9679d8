/*
 * Saves X01 matches by playing them straight on the engine and building MatchSummary, whose save
 * runs in place because setUp replaces the AsyncTask executor. It then walks the statistics
 * screens as a user would, following each click by reading the intent Robolectric recorded and
 * building that activity from it with start(). Pages are laid out 4000 pixels tall so the
 * RecyclerView binds every card. texts() collects what is shown, link() finds a card's link by its
 * title, and openChart() returns the data of the full-screen chart that link opens. Each test gets
 * Ann and Bob afresh from setUp.
 */
package pritatia.syvarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.Team;
import app.core.X01Scoreboard;
import app.darts.BoardType;
import app.darts.FinishPresets;
import app.darts.FinishRules;
import pritatia.charts.FullScreenChartActivity;
import pritatia.syvarel.provider.StatsSeries;

/**
 * X01 statistics as a user finds them: matches saved through MatchSummary, then Statistics → X01,
 * its tiles, the stat pages with their cards, categories and swipes, the full-screen charts behind
 * the cards' links, and deleting statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class X01StatisticsTest {

    /**
     * Created in setUp for each test, Ann before Bob.
     */
    private Team ann, bob;

    @Before
    public void setUp() throws Exception {
        // AsyncTasks (the save, the deletes, the page loader) run in place.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // StatsDatabase keeps the first application context it sees; each test has a new one.
        MatchSetupTest.clearStatic(StatsDatabase.class, "appContext");
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        // Each player row is turned into an opponent, whose Team the tests save matches for.
        ann = db.getOpponent(db.createOpponentForPlayer(db.insertPlayer("Ann", "")));
        bob = db.getOpponent(db.createOpponentForPlayer(db.insertPlayer("Bob", "")));
        db.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the match as MatchSetup does, plays it on the engine and lets MatchSummary save it.
     * Each player in turn scores the given visits; the first player then checks out the rest with
     * three darts.
     */
    private static void saveMatch(int start, int[] visits, Team... players) {
        FinishRules rules = FinishPresets.select(FinishRules.Variant.STANDARD, false);
        // Every player starts from the same points, and the match is a single leg.
        int[] handicaps = new int[players.length];
        Arrays.fill(handicaps, start);
        X01Scoreboard match = X01Scoreboard.create(rules, BoardType.STANDARD.toPreference(), start, 1, 0,
                Arrays.asList(players), handicaps);
        // Visits are submitted in turn, so with two players the even entries are Ann's and the odd
        // ones Bob's, and an even count leaves Ann to throw.
        for (int score : visits) {
            match.match.submitScore(score);
        }
        // finishThreeDart checks out the current player's remainder with three darts, which ends
        // the one-leg match.
        match.match.finishThreeDart();
        SyvaRel.setCurrentMatch(match);
        // Cleared so the null check below sees only this save's toasts.
        ShadowToast.reset();
        // Setup runs the save at once on the in-place executor, and idle delivers its result.
        Robolectric.buildActivity(MatchSummary.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchSummary.class)).setup();
        idle();
        // only a failed save says anything
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks a tile and starts the screen it asks for. */
    private static <T extends Activity> T openTile(Activity from, int tileId, Class<T> cls) {
        // The tile only asks for its screen; the intent is read from the shadow and started by
        // hand.
        from.findViewById(tileId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    private static StatisticsActivity openX01Hub() {
        StatisticsMenuActivity menu = start(StatisticsMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticsMenuActivity.class));
        return openTile(menu, R.id.tile_x01, StatisticsActivity.class);
    }

    /** Lays the page out tall enough for every card and returns the texts shown, in order. */
    private static List<String> texts(Activity activity) {
        // The 4000-pixel height lets the RecyclerView bind every card rather than only those that
        // fit one screen.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Unlike the match test's helper, this one keeps empty texts, so a label's values sit at
        // fixed offsets after it.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The given link (R.id.txt_details / txt_history) of the card with this title. */
    private static View link(Activity page, String cardTitle, int linkId) {
        // Laying the page out first makes the cards attached children of the RecyclerView, and
        // only attached children are searched.
        texts(page);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView title = card.findViewById(R.id.statsection_title);
            if (title != null && cardTitle.contentEquals(title.getText())) return card.findViewById(linkId);
        }
        // No bound card has that title.
        throw new AssertionError("no card " + cardTitle);
    }

    private static CombinedData openChart(Activity page, String cardTitle, int linkId) {
        View link = link(page, cardTitle, linkId);
        // A hidden link fails here rather than being clicked.
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(FullScreenChartActivity.class.getName(), intent.getComponent().getClassName());
        FullScreenChartActivity chart = start(FullScreenChartActivity.class, intent);
        // The chart's data is null when there was nothing to plot, which the tests assert
        // directly.
        return ((CombinedChart) chart.findViewById(R.id.chart)).getData();
    }

    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // A down, a move to the midpoint and an up at height 300 within 40 ms form a fling: x from
        // 400 to 40 goes to the next page, and 40 to 400 goes back.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 300, 0));
        idle();
    }

    private static String subtitle(Activity page) {
        // String.valueOf turns a missing subtitle into the text null instead of throwing.
        return String.valueOf(((androidx.appcompat.app.AppCompatActivity) page).getSupportActionBar().getSubtitle());
    }

    @Test
    public void savedMatchShowsOnItsPagesAndInTheCharts() {
        // Ann: 180, 180, then 141 out in nine darts; Bob: 60, 45.
        saveMatch(501, new int[]{180, 60, 180, 45}, ann, bob);
        // Ann's 180, 180 and 141 end the one-leg match, leaving Bob at 396.
        StatisticsActivity hub = openX01Hub();

        OpponentStatsListActivity players = openTile(hub, R.id.tile_players_and_teams, OpponentStatsListActivity.class);
        ListView list = players.getListView();
        // Both players appear in the list, Ann first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Ann", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)).getText().toString());
        // Clicking the first row opens Ann's head-to-head pages.
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        Intent intent = shadowOf(players).getNextStartedActivity();
        OpponentStatsRecyclerActivityX01Head2Head page = start(OpponentStatsRecyclerActivityX01Head2Head.class, intent);

        // Ann's own page, then her page against Bob: one page per saved row.
        assertEquals("Ann", page.getSupportActionBar().getTitle().toString());
        assertEquals("overall statistics", subtitle(page));
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("501", "Any-In", "Standard Board", "Summary", "Scores",
                "Darts per leg", "Outshots", "Non-outshot scores", "Matches", "Legs")));
        int matches = shown.lastIndexOf("Matches");
        // The Matches card lists played, won, drawn and lost, each value after its label; Ann won
        // the only match.
        assertEquals(Arrays.asList("Played", "1", "Won", "1", "Drawn", "0", "Lost", "0"), shown.subList(matches + 1, matches + 9));
        // Swiping left moves to Ann's row against Bob, and swiping right returns.
        swipe(page.findViewById(R.id.recycler_view), 400, 40);
        assertEquals("vs. Bob", subtitle(page));
        swipe(page.findViewById(R.id.recycler_view), 40, 400);
        assertEquals("overall statistics", subtitle(page));

        // The overall page carries the chart links: score bands as bars, weeks as lines.
        OpponentStatsRecyclerActivityX01Matches overall = openTile(hub, R.id.tile_match_stats, OpponentStatsRecyclerActivityX01Matches.class);
        assertEquals("Ann", overall.getSupportActionBar().getTitle().toString());
        // The Scores details chart draws bars only: 18 score bands, of which only the bands
        // holding 141 and the two 180s are nonzero.
        CombinedData bars = openChart(overall, "Scores", R.id.txt_details);
        assertNull(bars.getLineData());
        List<BarEntry> bands = bars.getBarData().getDataSets().get(0).getEntries();
        float[] counts = new float[bands.size()];
        for (int i = 0; i < counts.length; i++) counts[i] = bands.get(i).getY();
        float[] expected = new float[18];
        expected[14] = 1;   // 141
        expected[17] = 2;   // 180, 180
        assertArrayEquals(expected, counts, 0f);

        CombinedData lines = openChart(overall, "Scores", R.id.txt_history);
        LineDataSet average = (LineDataSet) lines.getLineData().getDataSets().get(0);
        assertEquals("3-dart average", average.getLabel());
        assertEquals(1, average.getEntryCount());
        Entry week = average.getEntries().get(0);
        // Ann's 501 in nine darts is a 3-dart average of 501×3/9 = 167 for the week.
        assertEquals(167f, week.getY(), 0.01f);
        // noon on the Monday of this week, in epoch seconds
        assertEquals(System.currentTimeMillis() / 1000f, week.getX(), 7 * 86400f);
        // The second line is the week's best visit, 180.
        assertEquals(180f, ((LineDataSet) lines.getLineData().getDataSets().get(1)).getEntries().get(0).getY(), 0f);
    }

    @Test
    public void categoriesJumpSwipesTurnAndChartsWithoutDataSayWhy() {
        saveMatch(501, new int[]{180, 60, 180, 45}, ann, bob);
        // Ann: 140, 140, 140, then 81 out: with the first match, 1002 points in 21 darts this week.
        saveMatch(501, new int[]{140, 0, 140, 0, 140, 0}, ann, bob);
        // In the 301 match, Ann's 180 leaves 121, which she checks out in three darts after Bob's
        // 60.
        saveMatch(301, new int[]{180, 60}, ann, bob);
        OpponentStatsRecyclerActivityX01Matches page = openTile(openX01Hub(), R.id.tile_match_stats,
                OpponentStatsRecyclerActivityX01Matches.class);
        TextView startPoints = page.findViewById(R.id.txt_category_1);
        // The page opens on the 301 row, which the start-points category shows first.
        assertEquals("301", startPoints.getText().toString());

        // The start-points category jumps to Ann's 501 page; no other in-type exists, so that
        // category leaves the page as it is.
        startPoints.performClick();
        idle();
        assertEquals("501", startPoints.getText().toString());
        page.findViewById(R.id.txt_category_2).performClick();
        idle();
        assertEquals("501", startPoints.getText().toString());
        assertEquals("Ann", page.getSupportActionBar().getTitle().toString());
        List<String> shown = texts(page);
        // Ann's 501 page counts two matches played.
        assertEquals("2", shown.get(shown.lastIndexOf("Played") + 1));

        // Two matches in one week make one point of the weekly history.
        LineDataSet average = (LineDataSet) openChart(page, "Scores", R.id.txt_history).getLineData().getDataSets().get(0);
        assertEquals(1, average.getEntryCount());
        // (501+501) points in 9+12 darts gives 1002×3/21 ≈ 143.14.
        assertEquals(1002f * 3 / 21, average.getEntries().get(0).getY(), 0.01f);

        // Bob never had a checkout: the outshot chart is refused with its message; he won no leg,
        // so his best-leg history has no line to draw.
        swipe(page.findViewById(R.id.recycler_view), 400, 40);
        // Bob's page follows Ann's last one.
        assertEquals("Bob", page.getSupportActionBar().getTitle().toString());
        ShadowToast.reset();
        link(page, "Outshots", R.id.txt_details).performClick();
        idle();
        assertEquals("There is no data for outshots.", ShadowToast.getTextOfLatestToast());
        // The refused chart starts no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
        // The chart screen opens, but with no line to plot its chart data is null.
        assertNull(openChart(page, "Darts per leg", R.id.txt_history));
        // the last page: a further swipe stays
        swipe(page.findViewById(R.id.recycler_view), 400, 40);
        assertEquals("Bob", page.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void practiceAndDroidGamesHaveTheirOwnTiles() throws Exception {
        // This test uses the first droid in the droid cursor.
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        Cursor droids = db.getDroidOpponentsCursor();
        droids.moveToFirst();
        Team droid = db.getOpponent(droids.getLong(0));
        droids.close();
        db.close();
        // A one-player match is practice: Ann's 180 and 180, then 141 in three darts.
        saveMatch(501, new int[]{180, 180}, ann);
        StatisticsActivity hub = openX01Hub();

        // Practice alone: no overall stats and nobody in the players list.
        ShadowToast.reset();
        // With only practice saved, the overall page has nothing to show, so it finishes at once
        // with a toast.
        assertTrue(openTile(hub, R.id.tile_match_stats, OpponentStatsRecyclerActivityX01Matches.class).isFinishing());
        assertEquals("There are no statistics yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, openTile(hub, R.id.tile_players_and_teams, OpponentStatsListActivity.class).getListView().getAdapter().getCount());

        OpponentStatsRecyclerActivityX01Practice practice = openTile(hub, R.id.tile_practice, OpponentStatsRecyclerActivityX01Practice.class);
        assertEquals("Practice games", subtitle(practice));
        List<String> shown = texts(practice);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Summary", "legs played", "checkouts", "Outshots")));
        assertFalse(shown.contains("Matches"));
        LineDataSet bestLeg = (LineDataSet) openChart(practice, "Darts per leg", R.id.txt_history).getLineData().getDataSets().get(0);
        // The best leg took nine darts.
        assertEquals(9f, bestLeg.getEntries().get(0).getY(), 0f);

        // A game against a droid counts only after the rankings tile is long-pressed twice.
        saveMatch(501, new int[]{180, 60, 180, 45}, ann, droid);
        // After the droid game the players list still counts Ann only.
        assertEquals(1, openTile(hub, R.id.tile_players_and_teams, OpponentStatsListActivity.class).getListView().getAdapter().getCount());
        // Two long presses on the rankings tile bring droid games into the counts, adding the
        // droid as a second player.
        hub.findViewById(R.id.tile_ranking).performLongClick();
        hub.findViewById(R.id.tile_ranking).performLongClick();
        assertEquals(2, openTile(hub, R.id.tile_players_and_teams, OpponentStatsListActivity.class).getListView().getAdapter().getCount());
    }

    @Test
    public void deleteStatisticsAsksDeletesAndSaysSo() {
        saveMatch(501, new int[]{180, 60, 180, 45}, ann, bob);
        StatisticsActivity hub = openX01Hub();

        // One player's statistics, from the player's page.
        OpponentStatsListActivity players = openTile(hub, R.id.tile_players_and_teams, OpponentStatsListActivity.class);
        ListView list = players.getListView();
        // The first row is Ann.
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        OpponentStatsRecyclerActivityX01Head2Head page = start(OpponentStatsRecyclerActivityX01Head2Head.class,
                shadowOf(players).getNextStartedActivity());
        shadowOf(page).clickMenuItem(R.id.opponent_head2head_context_delete);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete the X01 statistics for Ann?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Deleted statistics: Ann", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        assertEquals(0, count(db.getX01StatsCursor(ann.getTeamId())));
        // Bob keeps his own row; his row against Ann is gone.
        assertEquals(1, count(db.getX01StatsCursor(bob.getTeamId())));
        db.close();

        // Settings for Bob's 501 history, used to check that history before and after everything
        // is deleted.
        final StatsSeries.MatchSettings BOB_501 = new StatsSeries.MatchSettings(bob.getTeamId(), 0, 0, 501, 0, false);
        // All X01 statistics, from the hub's menu: "No" keeps them, "Yes" deletes them.
        shadowOf(hub).clickMenuItem(R.id.delete_statistics);
        // No leaves the match statistics and Bob's history in place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        assertEquals(1, count(db.getX01MatchStatsCursor(false)));
        assertNotNull(db.getX01StatsHistoryData(BOB_501));
        db.close();
        shadowOf(hub).clickMenuItem(R.id.delete_statistics);
        // Yes deletes them, after which the match cursor is empty and the history lookup returns
        // null.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Deleted X01 statistics", ShadowToast.getTextOfLatestToast());
        db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        assertEquals(0, count(db.getX01MatchStatsCursor(false)));
        assertNull(db.getX01StatsHistoryData(BOB_501));
        db.close();
    }

    private static int count(Cursor cursor) {
        // The count is read before the cursor is closed, so callers may pass a cursor straight
        // from the database call.
        int n = cursor.getCount();
        cursor.close();
        return n;
    }
}
