/*
 * Fills an empty statistics database through the same calls each game's saver uses, then starts a
 * game's ranking screen and reads what it shows. The toolbar title names the statistic, the
 * category labels name the setting, and the list rows are flattened to "rank|name|value". next and
 * swipeLeft move to the next statistic, while clicking a category label moves to the next setting;
 * both idle the main looper so the new rows are bound before they are read. Each test closes the
 * database before starting a screen and reopens it to add more data.
 */
package pritatia.syvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.Statistics;
import darts.GameMode;
import darts.game.Multiplier;
import darts.game.Round;
import darts.match.WinnerSet;
import game.GameType;
import game.Hand;
import game.Leg;
import pritatia.bobs27scoreboard.RankingActivityBobs27;
import pritatia.cricketscoreboard.RankingActivityCricket;
import pritatia.targetpracticescoreboard.RankingActivityPrinoVel;

/**
 * Rankings of the four games over statistics stored the way each game's saver stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    /**
     * Connection from the last open(); player and x01Match use it, so open must come first.
     */
    private StatsDatabase db;

    private StatsDatabase open() {
        return db = GameStatisticsTest.emptyDatabase();
    }

    private long player(String name) throws Exception {
        return GameStatisticsTest.player(db, name);
    }

    /** Starts a ranking screen and returns it with its rows read as "rank|name|value". */
    private BaseRankingActivity start(Class<? extends BaseRankingActivity> cls, boolean droids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // With this extra the screen includes droid rows; without it they are left out.
        if (droids) intent.putExtra("INCLUDE_DROID_STATS", true);
        BaseRankingActivity a = Robolectric.buildActivity(cls, intent).setup().get();
        // Lets the screen's rows load before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static List<String> rows(BaseRankingActivity a) {
        ListView list = a.getListView();
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // A screen with no adapter, as when it is empty, gives an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // With a null convertView each row is built fresh, so rows can be read without any
            // layout.
            View v = adapter.getView(i, null, list);
            rows.add(text(v, R.id.stat_rank_id) + "|" + text(v, R.id.stat_name_id) + "|" + text(v, R.id.stat_value_id));
        }
        return rows;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String title(BaseRankingActivity a) {
        return String.valueOf(a.getSupportActionBar().getTitle());
    }

    private static String category(BaseRankingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the colour of a row's name, which is how highlighted rows are told apart.
     */
    private static int nameColour(BaseRankingActivity a, int row) {
        View v = a.getListView().getAdapter().getView(row, null, a.getListView());
        return ((TextView) v.findViewById(R.id.stat_name_id)).getCurrentTextColor();
    }

    private static void next(BaseRankingActivity a) {
        a.onNext();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(BaseRankingActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A swipe to the left over the list, as EmptyViewBinder reads it. */
    private static void swipeLeft(BaseRankingActivity a) {
        ListView list = a.getListView();
        long t = android.os.SystemClock.uptimeMillis();
        // The finger moves 350 pixels to the left across the three events while drifting only 4
        // pixels down, so it reads as a horizontal swipe.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 400, 100, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 250, 102, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 50, 104, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One X01 match of one visit, stored as SaveStatsTaskFactory stores it. */
    private void x01Match(long opp, int startPoints, boolean practice, int visit, WinnerSet.LegResult result) {
        // Reads the statistics for this opponent with the given start points and practice flag;
        // one game is recorded into them and they are saved back.
        MatchStats s = db.getStatistics(opp, 0, 0, startPoints, 1, practice, false);
        darts.match.MatchStats ms = new darts.match.MatchStats();
        // A single visit, so its score is also the highest score of the match.
        ms.addScoreVisit(visit, 0);
        // One leg is counted as won only when the result is WON.
        s.recordGame(ms, 1, result == WinnerSet.LegResult.WON ? 1 : 0, result, new Statistics());
        db.saveStatistics(s);
    }

    @Test
    public void x01RankingsPageByStatisticAndSetting() throws Exception {
        open();
        long ann = player("ann"), bob = player("Bob");
        Cursor droids = db.getDroidOpponentsCursor();
        droids.moveToFirst();
        // Id of the first droid opponent, used for a droid match.
        long droidId = droids.getLong(0);
        droids.close();
        // Resulting data: 301 has only Bob's practice match; 501 has match rows for ann (100,
        // won), Bob (60, lost) and the droid (180), plus ann's practice row (140).
        x01Match(bob, 301, true, 45, WinnerSet.LegResult.WON);
        x01Match(ann, 501, false, 100, WinnerSet.LegResult.WON);
        x01Match(bob, 501, false, 60, WinnerSet.LegResult.LOST);
        x01Match(ann, 501, true, 140, WinnerSet.LegResult.WON);
        x01Match(droidId, 501, false, 180, WinnerSet.LegResult.WON);
        db.close();

        // 301 has practice rows only: its pages leave the match statistics out.
        BaseRankingActivity a = start(RankingActivityX01.class, false);
        assertEquals("Legs Played", title(a));
        assertEquals("X01", String.valueOf(a.getSupportActionBar().getSubtitle()));
        assertEquals("301", category(a, R.id.txt_category_1));
        assertEquals("Single-In", category(a, R.id.txt_category_2));
        assertEquals("Standard Board", category(a, R.id.txt_category_3));
        // On 301 the first page is Legs Played, since match statistics leave out practice and 301
        // has nothing else.
        assertEquals(List.of("1|Bob|1"), rows(a));

        // The start-points category jumps to the next setting; the droid is left out.
        click(a, R.id.txt_category_1);
        assertEquals("501", category(a, R.id.txt_category_1));
        assertEquals("Matches Played", title(a));
        // Each of ann and Bob played one 501 match; ann's practice row and the droid are excluded,
        // and the tie shares rank 1.
        assertEquals(List.of("1|ann|1", "1|Bob|1"), rows(a));
        swipeLeft(a);
        assertEquals("Match Win Rate", title(a));
        // Win rates of 1/1 and 0/1, printed as 100% and 0.0%.
        assertEquals(List.of("1|ann|100%", "2|Bob|0.0%"), rows(a));
        // Legs played counts practice rows too, and highlights them.
        next(a);
        assertEquals("Legs Played", title(a));
        // Three rows because ann's match and practice rows are listed separately, next to Bob's.
        assertEquals(3, rows(a).size());
        while (!title(a).equals("Highest Score")) next(a);
        assertEquals(List.of("1|ann|140", "2|ann|100", "3|Bob|60"), rows(a));
        int yellow = a.getResources().getColor(R.color.yellow);
        // The first row, ann's 140 from practice, is yellow; her 100 match row is not.
        assertEquals(yellow, nameColour(a, 0));
        assertTrue(yellow != nameColour(a, 1));
        // Finished before the next screen is started.
        a.finish();

        // With the droids included, the droid ranks first, dimmed.
        a = start(RankingActivityX01.class, true);
        click(a, R.id.txt_category_1);
        while (!title(a).equals("Highest Score")) next(a);
        assertEquals(4, rows(a).size());
        // The droid's 180 tops the list and its name is shown in light green.
        assertTrue(rows(a).get(0).endsWith("|180"));
        assertEquals(a.getResources().getColor(R.color.lightgreen), nameColour(a, 0));
    }

    @Test
    public void cricketRankingsPerScoreType() throws Exception {
        open();
        // Closed with no data, so the next screen shows the empty state.
        db.close();
        BaseRankingActivity a = start(RankingActivityCricket.class, false);
        assertEquals("Rankings", title(a));
        assertEquals("There are no Cricket statistics.", category(a, R.id.txt_empty));
        assertEquals(View.VISIBLE, a.findViewById(android.R.id.empty).getVisibility());
        a.finish();

        open();
        long ann = player("Ann"), bob = player("Bob");
        GameStatisticsTest.cricketMatch(db, ann, GameMode.STANDARD, 10, 30, 50, true);
        GameStatisticsTest.cricketMatch(db, bob, GameMode.STANDARD, 10, 20, 50, false);
        GameStatisticsTest.cricketMatch(db, ann, GameMode.CUT_THROAT, 10, 30, 40, false);
        GameStatisticsTest.cricketMatch(db, bob, GameMode.CUT_THROAT, 10, 30, 20, true);
        db.close();
        a = start(RankingActivityCricket.class, false);
        assertEquals("Matches Played", title(a));
        assertEquals("Cricket", category(a, R.id.txt_category_1));
        assertEquals("Standard", category(a, R.id.txt_category_2));
        // Cricket uses only two categories, so the third label is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.txt_category_3).getVisibility());
        assertEquals(View.GONE, a.findViewById(android.R.id.empty).getVisibility());
        next(a);
        next(a);
        next(a);
        assertEquals("Marks / Round", title(a));
        // Three next calls from Matches Played reach Marks / Round.
        assertEquals(List.of("1|Ann|3.00", "2|Bob|2.00"), rows(a));
        next(a);
        // Equal values share rank 1.
        assertEquals(List.of("1|Ann|5.0", "1|Bob|5.0"), rows(a));
        // Rows bound out of order, as below a restored scroll position, still share a tie's rank.
        MatrixCursor ties = new MatrixCursor(new String[]{"_id", "name", "unique_value"});
        ties.addRow(new Object[]{1, "Ann", 5});
        ties.addRow(new Object[]{2, "Bob", 5});
        ties.addRow(new Object[]{3, "Cy", 4});
        // Adapter over a hand-made cursor with the _id, name and unique_value columns it reads.
        RankingCursorAdapter ranks = new RankingCursorAdapter(a, ScoreFormat.FormatType.INTEGER, ties, 1, 2, -1, -1);
        // Cy at position 2 is bound first and still gets rank 3 behind the two 5s, so the rank
        // comes from the cursor rather than from the order rows were bound.
        assertEquals("3", text(ranks.getView(2, null, a.getListView()), R.id.stat_rank_id));
        assertEquals("1", text(ranks.getView(1, null, a.getListView()), R.id.stat_rank_id));
        // Rows with no win are left out of the winning statistics.
        while (!title(a).equals("Min Rounds (Win)")) next(a);
        // Bob's standard match was not a win, so only Ann appears.
        assertEquals(List.of("1|Ann|10"), rows(a));

        // The score-type category jumps to cut-throat, where fewer points per round rank first.
        click(a, R.id.txt_category_2);
        assertEquals("Cut-throat", category(a, R.id.txt_category_2));
        assertEquals("Matches Played", title(a));
        next(a);
        next(a);
        next(a);
        next(a);
        assertEquals("Points / Round", title(a));
        // Lower ranks first here: Bob's 2.0 comes before Ann's 4.0.
        assertEquals(List.of("1|Bob|2.0", "2|Ann|4.0"), rows(a));
    }

    @Test
    public void bobs27RankingsNeedBobs27Games() throws Exception {
        open();
        x01Match(player("Ann"), 501, false, 100, WinnerSet.LegResult.WON);
        db.close();
        // X01 statistics alone give no Bob's 27 rankings.
        BaseRankingActivity a = start(RankingActivityBobs27.class, false);
        assertEquals("There are no Bob's 27 statistics.", category(a, R.id.txt_empty));
        // With no data the category labels are hidden as well as the list.
        assertEquals(View.GONE, a.findViewById(R.id.stat_categories).getVisibility());
        a.finish();

        open();
        // The id from createOpponentForPlayer belongs to the player Cy, even though it is held in
        // ann.
        long ann = db.createOpponentForPlayer(db.insertPlayer("Cy", null));
        // Two rounds, each opening with a dart of TWO: Cy's second dart is THREE and Bob's is
        // MISS.
        for (Multiplier second : new Multiplier[]{Multiplier.THREE, Multiplier.MISS}) {
            Round r = new Round();
            r.throwDart(Multiplier.TWO);
            r.throwDart(second);
            db.insertBob27(second == Multiplier.MISS ? player("Bob") : ann, r);
        }
        db.close();
        a = start(RankingActivityBobs27.class, false);
        assertEquals("Games Played", title(a));
        assertEquals("Bob's 27", String.valueOf(a.getSupportActionBar().getSubtitle()));
        next(a);
        assertEquals("Average Game", title(a));
        // Both games end at D2, so Bob and Cy tie at rank 1.
        assertEquals(List.of("1|Bob|D2", "1|Cy|D2"), rows(a));
        next(a);
        next(a);
        next(a);
        assertEquals("Average Score", title(a));
        // Cy's 43.0 ranks ahead of Bob's 27.0.
        assertEquals(List.of("1|Cy|43.0", "2|Bob|27.0"), rows(a));
        while (!title(a).equals("Highest Double")) next(a);
        assertEquals(List.of("1|Cy|83.3%", "2|Bob|33.3%"), rows(a));
        // Highest Double is the last statistic, so next stays on it rather than wrapping.
        next(a);
        assertEquals("Highest Double", title(a));
    }

    @Test
    public void targetPracticeRankingsPerGameType() throws Exception {
        open();
        long ann = player("Ann"), bob = player("Bob");
        // Ann's doubles leg has an empty hand and then "-2", Bob's has only "-2", and Bob also has
        // a trebles leg with no hands.
        Leg leg = Leg.create(GameType.DOUBLES);
        leg.addHand(new Hand());
        leg.addHand(Hand.parse("-2"));
        db.insertTarget(ann, leg);
        leg = Leg.create(GameType.DOUBLES);
        leg.addHand(Hand.parse("-2"));
        db.insertTarget(bob, leg);
        db.insertTarget(bob, Leg.create(GameType.TREBLES));
        db.close();
        BaseRankingActivity a = start(RankingActivityPrinoVel.class, false);
        assertEquals("Games Played", title(a));
        assertEquals("Target Practice", category(a, R.id.txt_category_1));
        assertEquals("Doubles", category(a, R.id.txt_category_2));
        next(a);
        // Fewer darts rank first.
        assertEquals("Shortest Game", title(a));
        // Bob's doubles game took 2 darts and Ann's took 5, so Bob ranks first.
        assertEquals(List.of("1|Bob|2", "2|Ann|5"), rows(a));
        click(a, R.id.txt_category_2);
        assertEquals("Trebles", category(a, R.id.txt_category_2));
        assertEquals("Games Played", title(a));
        // Trebles has only Bob's game, and the statistic resets to Games Played.
        assertEquals(List.of("1|Bob|1"), rows(a));
        // With two game types stored, a second click cycles back to Doubles.
        click(a, R.id.txt_category_2);
        assertEquals("Doubles", category(a, R.id.txt_category_2));
    }
}
