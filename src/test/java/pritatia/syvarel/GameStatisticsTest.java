/*
 * Seeds a fresh statistics database directly through StatsDatabase, then drives the statistics
 * menu, each game's hub and its per-player pages the way a user would, and checks the shown texts
 * and the rows left in each table. Every screen is reached by clicking a tile, taking the intent
 * that click started and building the target activity from that intent, so extras travel as in the
 * app. The db field is set by open() at the start of each test. Each test closes it before the
 * first screen opens, and count() reopens and closes it for every check. Background tasks run in
 * place and the main looper is idled after each step, so deletes and loads finish before the
 * asserts.
 */
package pritatia.syvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.cricket.WeekStats;
import darts.GameMode;
import darts.game.Multiplier;
import darts.game.Round;
import game.GameType;
import game.Hand;
import game.Leg;
import pritatia.bobs27scoreboard.Bobs27StatisticsActivity;
import pritatia.bobs27scoreboard.OpponentStatsRecyclerActivityBobs27;
import pritatia.cricketscoreboard.CricketOpponentStatsListActivity;
import pritatia.cricketscoreboard.CricketRoundStats;
import pritatia.cricketscoreboard.CricketStatisticsActivity;
import pritatia.cricketscoreboard.OpponentStatsRecyclerActivityCricketHead2Head;
import pritatia.cricketscoreboard.OpponentStatsRecyclerActivityCricketOverall;
import pritatia.cricketscoreboard.SeriesSummary;
import pritatia.targetpracticescoreboard.OpponentStatsRecyclerActivityPrinoVel;
import pritatia.targetpracticescoreboard.PrinoVelStatisticsActivity;
import pritatia.charts.FullScreenChartActivity;
import util.CalendarWeek;

/**
 * Cricket, Bob's 27 and Target Practice statistics, reached from the statistics menu, over
 * statistics stored the way each game's saver stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStatisticsTest {

    /**
     * Set by open() in each test; the seeding helpers write through it while it is open, and
     * count() reopens it after the screens have run.
     */
    private StatsDatabase db;

    @Before
    public void runTasksInPlace() {
        // AsyncTask background work runs on the calling thread, so its result is already posted to
        // the main looper when idle() runs; without this, deletes and loads would still be pending
        // when the asserts run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens an empty database (StatsDatabase keeps the first test's context for later ones). */
    static StatsDatabase emptyDatabase() {
        // Opened once only to learn the file path; the file is then deleted and reopened, so each
        // test starts from a database created empty rather than one holding earlier tests' rows.
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        File file = new File(db.getDatabase().getPath());
        // Closed before the delete so no open connection still holds the file.
        db.close();
        SQLiteDatabase.deleteDatabase(file);
        return db.open();
    }

    static long player(StatsDatabase db, String name) throws Exception {
        // insertPlayer gives a player id and createOpponentForPlayer turns it into an opponent id;
        // the opponent id is returned because every statistics row is keyed by it.
        return db.createOpponentForPlayer(db.insertPlayer(name, null));
    }

    private StatsDatabase open() {
        // Assigns the field as well as returning it, so the instance helpers below work on the
        // same database.
        return db = emptyDatabase();
    }

    private long player(String name) throws Exception {
        return player(db, name);
    }

    private static void idle() {
        // Runs every task due on the main looper, such as posted task results, dialog clicks and
        // toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Activity from, int tileId, Class<T> cls) {
        // Fails with a null intent if the click started nothing, and on the assert below if it
        // started a different screen.
        from.findViewById(tileId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume; the idle afterwards lets the screen's load
        // deliver its rows.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    private static List<String> texts(Activity a) {
        View root = a.getWindow().getDecorView();
        // A fixed 480 by 4000 exact size lays out even long pages in full, so list and recycler
        // rows are bound and their texts exist to be read.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        // Texts come out depth-first in view order, so the subList checks in the tests depend on
        // the layout's order.
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Invisible and gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty text views are left out, so blank labels do not shift the indexes the tests
        // compare.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** One cricket match for a player, stored as CricketSaveHandler stores it. */
    static void cricketMatch(StatsDatabase db, long opp, GameMode mode, int turns, int marks, int points, boolean won) {
        // Loads the saved summary for this opponent and mode, or a fresh one, so repeated calls
        // add up: Ann's standard summary holds one round after one call and two after two.
        SeriesSummary s = db.getCricketStatsForWinner(opp, mode);
        // A one-player round stats object is made only for its totals record.
        CricketRoundStats.PlayerTotals pt = new CricketRoundStats(1).players[0];
        pt.turns = turns;
        pt.marks = marks;
        pt.totalScore = points;
        s.addRound(pt, won);
        // History rows are keyed by opponent, mode and the current calendar week, so two matches
        // played in the same week merge into one history row.
        CalendarWeek.YearWeek week = CalendarWeek.of(Calendar.getInstance());
        WeekStats.WeekKey key = new WeekStats.WeekKey(opp, mode, week.year, week.week);
        WeekStats history = db.findCricketStatsHistory(key);
        WeekStats.Totals totals = new WeekStats.Totals(pt.turns, pt.marks, pt.totalScore, pt.averagePoints(), pt.averageMarks());
        if (history == null) history = new WeekStats(key, totals); else history.merge(totals);
        // The summary and the week's history are both saved, as the two pages read them
        // separately.
        db.saveCricketStatistics(s);
        db.addOrUpdateCricketStatsHistory(history);
    }

    private static String title(androidx.appcompat.app.AppCompatActivity a) {
        // Joins the action bar title and subtitle, e.g. "Ann / overall statistics".
        return a.getSupportActionBar().getTitle() + " / " + a.getSupportActionBar().getSubtitle();
    }

    /** Picks a menu item and answers Yes to its confirmation. */
    private static void confirm(Activity a, int itemId) {
        shadowOf(a).clickMenuItem(itemId);
        // The latest alert dialog is the confirmation the menu item opened; the idle lets the
        // delete task post its result and toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private int count(String table) {
        db.open();
        // The table name is concatenated into the SQL; only the fixed names in these tests are
        // passed.
        Cursor c = db.getDatabase().rawQuery("SELECT count(*) FROM " + table, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        db.close();
        return n;
    }

    private void bobs27Game(long opp, Multiplier... darts) {
        Round r = new Round();
        // Each multiplier is one dart thrown into a single round, which is stored as one Bob's 27
        // game for the opponent.
        for (Multiplier m : darts) r.throwDart(m);
        db.insertBob27(opp, r);
    }

    /** A finished target game of the given darts (three a hand, the last hand holding the rest). */
    private void targetGame(long opp, GameType type, int darts) {
        Leg leg = Leg.create(type);
        // Adds an empty hand for every full three darts before the last hand: for 30 darts i runs
        // 3, 6 … 27, giving 9 hands.
        for (int i = 3; i < darts; i += 3) leg.addHand(new Hand());
        // The last hand takes darts minus 3 times ((darts - 1) / 3), always 1 to 3: 30 gives 30 -
        // 27 = 3, 40 gives 13 earlier hands and 1 left, 25 gives 8 earlier hands and 1 left.
        leg.addHand(Hand.parse("-" + (darts - 3 * ((darts - 1) / 3))));
        db.insertTarget(opp, leg);
    }

    @Test
    public void cricketPlayersOverallHistoryAndDelete() throws Exception {
        open();
        long ann = player("Ann"), bob = player("Bob");
        // Ann gets standard and cut-throat matches, Bob one standard loss; the Bob's 27 game for
        // Ann is there to show that the cricket delete leaves other games alone.
        cricketMatch(db, ann, GameMode.STANDARD, 10, 30, 50, true);
        cricketMatch(db, bob, GameMode.STANDARD, 10, 20, 50, false);
        cricketMatch(db, ann, GameMode.CUT_THROAT, 8, 24, 0, true);
        bobs27Game(ann, Multiplier.ONE);
        // Closed so the screens open their own connections to the seeded file.
        db.close();

        Activity menu = Robolectric.buildActivity(StatisticsMenuActivity.class).setup().get();
        CricketStatisticsActivity hub = open(menu, R.id.tile_cricket, CricketStatisticsActivity.class);
        // The hub's first three texts are its tiles, in order.
        assertEquals(List.of("Rankings", "Players and Teams", "Overall Stats"), texts(hub).subList(0, 3));

        // Players and Teams lists who has cricket statistics; a row opens that player's page.
        CricketOpponentStatsListActivity list = open(hub, R.id.tile_players_and_teams, CricketOpponentStatsListActivity.class);
        // Two rows, one per player with cricket statistics: Ann's two modes still make a single
        // row.
        assertEquals(2, list.getListView().getAdapter().getCount());
        // The item click is given no row view; only the started intent is used to open the page.
        list.getListView().performItemClick(null, 0, list.getListView().getAdapter().getItemId(0));
        OpponentStatsRecyclerActivityCricketHead2Head page = Robolectric.buildActivity(
                OpponentStatsRecyclerActivityCricketHead2Head.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Ann / overall statistics", title(page));
        List<String> shown = texts(page);
        // The first nine texts are Ann's standard card: one match played, won and not lost, as
        // seeded.
        assertEquals(List.of("Cricket", "Standard", "Games", "Played", "1", "Won", "1", "Lost", "0"), shown.subList(0, 9));
        assertTrue(shown.containsAll(List.of("Marks", "Rounds", "Points")));
        // The score-type category turns to Ann's cut-throat page.
        page.findViewById(R.id.txt_category_2).performClick();
        idle();
        // The category label now reads the cut-throat mode, the second one seeded for Ann.
        assertEquals("Cut-throat", ((TextView) page.findViewById(R.id.txt_category_2)).getText().toString());

        // Overall Stats pages through every player, with points and marks history charts.
        OpponentStatsRecyclerActivityCricketOverall overall = open(hub, R.id.tile_match_stats, OpponentStatsRecyclerActivityCricketOverall.class);
        assertEquals("Ann / overall statistics", title(overall));
        // Called only to lay the page out, so that the history links exist as views to be found;
        // the texts are not checked.
        texts(overall);
        List<View> links = new ArrayList<>();
        // findViewsWithText matches the word anywhere in a view's text, ignoring case; one link
        // for points and one for marks are expected.
        overall.getWindow().getDecorView().findViewsWithText((ArrayList<View>) links, "history", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, links.size());
        List<String> charts = new ArrayList<>();
        for (View link : links) {
            link.performClick();
            idle();
            Intent chart = shadowOf(overall).getNextStartedActivity();
            assertEquals(FullScreenChartActivity.class.getName(), chart.getComponent().getClassName());
            charts.add(chart.getStringExtra("title") + " / " + chart.getStringExtra("subtitle"));
            // Each chart is also built from its intent, checking that it opens with those extras.
            Robolectric.buildActivity(FullScreenChartActivity.class, chart).setup();
        }
        assertTrue(charts.containsAll(List.of("Cricket Scores: Standard / Ann", "Cricket Marks: Standard / Ann")));
        // Pages on to the next player, Bob, the only other player with cricket statistics.
        overall.onNext();
        idle();
        assertEquals("Bob / overall statistics", title(overall));

        // The hub's delete removes the cricket statistics only.
        confirm(hub, R.id.delete_statistics);
        assertEquals("Deleted Cricket statistics", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("cricket_statistics"));
        // The Bob's 27 row seeded for Ann is still there.
        assertEquals(1, count("bob27"));
    }
    @Test
    public void bobs27PagesAndPlayerDelete() throws Exception {
        open();
        long ann = player("Ann"), bob = player("Bob");
        // Ann plays two games (the second a single miss) and Bob one, so Ann's page comes first
        // with two games.
        bobs27Game(ann, Multiplier.TWO, Multiplier.THREE);
        bobs27Game(ann, Multiplier.MISS);
        bobs27Game(bob, Multiplier.ONE);
        db.close();

        Activity menu = Robolectric.buildActivity(StatisticsMenuActivity.class).setup().get();
        Bobs27StatisticsActivity hub = open(menu, R.id.tile_bobs27, Bobs27StatisticsActivity.class);
        OpponentStatsRecyclerActivityBobs27 page = open(hub, R.id.tile_match_stats, OpponentStatsRecyclerActivityBobs27.class);
        assertEquals("Ann / Bob's 27 statistics", title(page));
        List<String> shown = texts(page);
        // Neither of Ann's games is complete, so both count as incomplete.
        assertEquals(List.of("Games", "played", "2", "completed", "0", "incomplete", "2"), shown.subList(0, 7));
        assertTrue(shown.containsAll(List.of("Scores", "Doubles Success")));
        // Doubles: 2 + 3 hits of 9 darts' worth in the first game, none in the second.
        int at = shown.indexOf("attempted");
        assertEquals(List.of("attempted", "9", "hit", "5", "missed", "4"), shown.subList(at, at + 6));

        // The page's delete removes Ann's statistics and turns to Bob's page.
        confirm(page, R.id.opponent_head2head_context_delete);
        assertEquals("Deleted statistics: Ann", ShadowToast.getTextOfLatestToast());
        assertEquals("Bob / Bob's 27 statistics", title(page));
        // Only Bob's game row is left.
        assertEquals(1, count("bob27"));
        // The hub's own delete then empties the Bob's 27 table.
        confirm(hub, R.id.delete_statistics);
        assertEquals("Deleted Bob's 27 statistics", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("bob27"));
    }

    @Test
    public void targetPracticeCardsPerPlayedTypeAndHubDelete() throws Exception {
        open();
        long ann = player("Ann");
        // Two doubles games of 30 and 24 darts and one trebles game of 40 darts; doubles attempted
        // below is 30 + 24 = 54, with the trebles darts counted on their own card.
        targetGame(ann, GameType.DOUBLES, 30);
        targetGame(ann, GameType.DOUBLES, 24);
        targetGame(ann, GameType.TREBLES, 40);
        db.close();

        Activity menu = Robolectric.buildActivity(StatisticsMenuActivity.class).setup().get();
        PrinoVelStatisticsActivity hub = open(menu, R.id.tile_target_practice, PrinoVelStatisticsActivity.class);
        OpponentStatsRecyclerActivityPrinoVel page = open(hub, R.id.tile_match_stats, OpponentStatsRecyclerActivityPrinoVel.class);
        assertEquals("Ann / Target Practice statistics", title(page));
        List<String> shown = texts(page);
        // A card for each type played, none for Singles.
        assertTrue(shown.containsAll(List.of("Doubles", "Trebles")));
        // Ann played no singles games, so no singles card is shown.
        assertTrue(!shown.contains("Singles"));
        int at = shown.indexOf("Doubles");
        // Attempted equals hit plus missed: 42 + 12 = 54.
        assertEquals(List.of("Doubles", "attempted", "54", "hit", "42", "missed", "12"), shown.subList(at, at + 7));

        confirm(hub, R.id.delete_statistics);
        assertEquals("Deleted Target Practice statistics", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("target"));
    }

    @Test
    public void menuDeleteClearsEveryGameKeepingPlayersAndMatches() throws Exception {
        open();
        long ann = player("Ann");
        cricketMatch(db, ann, GameMode.STANDARD, 10, 30, 50, true);
        bobs27Game(ann, Multiplier.ONE);
        targetGame(ann, GameType.SINGLES, 25);
        // Reads Ann's X01 statistics for these settings and saves them, so the statistics table
        // has a row to be cleared.
        MatchStats x01 = db.getStatistics(ann, 0, 0, 501, 1, false, false);
        db.saveStatistics(x01);
        // A raw match row, written while the connection is still open, checks that deleting
        // statistics leaves saved matches in place.
        db.getDatabase().execSQL("INSERT INTO match (legs) VALUES (1)");
        db.close();

        Activity menu = Robolectric.buildActivity(StatisticsMenuActivity.class).setup().get();
        confirm(menu, R.id.delete_statistics);
        assertEquals("Deleted statistics", ShadowToast.getTextOfLatestToast());
        for (String table : new String[]{"statistics", "cricket_statistics", "bob27", "target"})
            assertEquals(table, 0, count(table));
        // The player row made by player("Ann") survives the delete.
        assertEquals(1, count("player"));
        assertEquals(1, count("match"));
    }
}
