/*
 * Plays Cricket matches end to end on the scoreboard screen under Robolectric. Each test creates
 * players in StatsDatabase, registers a CricketMatch as the current match and launches
 * CricketScoreboard. It then presses keypad buttons and menu items and reads back the
 * current-score line, the list rows, the history panel and the action bar subtitle. Later checks
 * open CricketMatchSummary from the scoreboard's outgoing intent and query the saved tables with
 * raw SQL. The main looper is drained after every action so that posted UI work is done before
 * anything is asserted. The database persists across tests, so every query is filtered by the ids
 * of the freshly created players.
 */
package pritatia.cricketscoreboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.CricketMatch;
import app.core.Team;
import pritatia.syvarel.DartDialog;
import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;
import pritatia.syvarel.SyvaRel;

/**
 * A Cricket match played on the scoreboard screen as a user plays it, to its saved summary.
 */
@RunWith(RobolectricTestRunner.class)
public class CricketMatchTest {

    /**
     * Both are replaced on every call to start, so they always refer to the latest match.
     */
    private CricketScoreboard board;
    private CricketMatch match;

    /**
     * Opens a new handle on the application's database; each caller closes its own handle.
     */
    private static StatsDatabase db() {
        return new StatsDatabase(RuntimeEnvironment.getApplication()).open();
    }

    /**
     * Turns each name into a player and then into an opponent Team, kept in argument order, so the
     * first name throws first.
     */
    private static Team[] players(String... names) throws Exception {
        StatsDatabase db = db();
        Team[] teams = new Team[names.length];
        for (int i = 0; i < names.length; i++) {
            // The database outlives a test (StatsDatabase keeps the first context), so each player
            // gets a fresh full name and shows under its nickname.
            long id = db.insertPlayer(names[i] + " " + System.nanoTime(), names[i]);
            teams[i] = db.getOpponent(db.createOpponentForPlayer(id));
        }
        db.close();
        return teams;
    }

    /** Starts the match the way MatchSetup does. */
    private void start(boolean cutThroat, Team... teams) {
        // The team list is copied into a new ArrayList, and cutThroat selects the scoring mode.
        match = new CricketMatch(new ArrayList<>(Arrays.asList(teams)), cutThroat);
        // The scoreboard picks up its match from here, so this has to happen before the activity
        // is built.
        SyvaRel.setCurrentMatch(match);
        // setup drives the activity through create, start and resume, so its views exist on
        // return.
        board = Robolectric.buildActivity(CricketScoreboard.class, new Intent(RuntimeEnvironment.getApplication(),
                match.getScoreboardClass())).setup().get();
        idle();
    }

    private static void idle() {
        // Robolectric's main looper does not run posted tasks by itself, so they must be drained
        // explicitly.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keys: 5..9 = 15..20 ('0' = 20), B = Bull, E = Enter, D = Delete; a '+' before a key long-presses it. */
    private void keys(String keys) {
        // A hold applies only to the key right after the '+' and is cleared once that key is
        // pressed.
        boolean hold = false;
        for (char c : keys.toCharArray()) {
            if (c == '+') { hold = true; continue; }
            int id;
            switch (c) {
                case '5': id = R.id.but_15; break;
                case '6': id = R.id.but_16; break;
                case '7': id = R.id.but_17; break;
                case '8': id = R.id.but_18; break;
                case '9': id = R.id.but_19; break;
                case '0': id = R.id.but_20; break;
                case 'B': id = R.id.but_bull; break;
                case 'E': id = R.id.but_enter; break;
                // Any character not listed above, 'D' included, presses Delete.
                default: id = R.id.but_delete; break;
            }
            View v = board.findViewById(id);
            if (hold) v.performLongClick(); else v.performClick();
            hold = false;
            // Drains the looper after every press, so each key sees the screen the previous one
            // left behind.
            idle();
        }
    }

    private String text(int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }

    /** The player / marks / points line above the keypad (row views share the txt_player id). */
    private String current() {
        // The search is scoped to the current_score view because the list rows reuse these ids.
        // The result reads like "Anna 9 0 +0": name, marks, points and lead.
        View line = board.findViewById(R.id.current_score);
        return ((TextView) line.findViewById(R.id.txt_player)).getText() + " "
                + ((TextView) line.findViewById(R.id.txt_marks_scored)).getText() + " "
                + ((TextView) line.findViewById(R.id.txt_points_scored)).getText() + " "
                + ((TextView) line.findViewById(R.id.txt_points_delta)).getText();
    }

    /** The points shown on each player row of the scoreboard list. */
    private String rowPoints() {
        ListView list = board.fragmentList.getListView();
        ListAdapter adapter = list.getAdapter();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row from its current data.
            s.append(i > 0 ? " " : "").append(((TextView) adapter.getView(i, null, list)
                    .findViewById(R.id.txt_points)).getText());
        }
        return s.toString();
    }

    /** The drawable resource an image of a player row shows. */
    private int rowImage(int row, int imageId) {
        ListView list = board.fragmentList.getListView();
        ImageView image = (ImageView) list.getAdapter().getView(row, null, list).findViewById(imageId);
        // Compares the image by the resource it was created from, so it can be checked against
        // R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void menu(int id) {
        shadowOf(board).clickMenuItem(id);
        idle();
    }

    private String historyPanel() {
        View panel = board.getSupportFragmentManager().findFragmentById(R.id.scoreboard_history).getView();
        StringBuilder s = new StringBuilder();
        // There are six history slots, each prefixed with '|', so empty slots show up as "||".
        for (int id : new int[] {R.id.history1, R.id.history2, R.id.history3, R.id.history4, R.id.history5, R.id.history6}) {
            s.append('|').append(((TextView) panel.findViewById(id)).getText());
        }
        return s.toString();
    }

    private static CricketMatchSummary summary(Intent intent) {
        // Makes AsyncTask work run inline on the calling thread, so the summary's background work
        // is done by the time idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CricketMatchSummary summary = Robolectric.buildActivity(CricketMatchSummary.class, intent).setup().get();
        idle();
        return summary;
    }

    /** Each row of the summary: name, marks, points, marks per round, points per round. */
    private static String summaryRows(FragmentActivity summary) {
        ListFragment list = (ListFragment) summary.getSupportFragmentManager().findFragmentByTag("summary_list_fragment");
        ListAdapter adapter = list.getListAdapter();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list.getListView());
            for (int id : new int[] {R.id.txt_player, R.id.txt_stat1_value, R.id.txt_stat2_value, R.id.txt_stat3_value, R.id.txt_stat4_value}) {
                // Fields are separated by spaces, and each row ends with ';'.
                s.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.txt_stat4_value ? ";" : " ");
            }
        }
        return s.toString();
    }

    private static String query(String sql) {
        StatsDatabase db = db();
        Cursor c = db.getDatabase().rawQuery(sql, null);
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) {
            // Columns are joined with spaces and each row ends with ';', so an empty result is "".
            for (int i = 0; i < c.getColumnCount(); i++) s.append(i > 0 ? " " : "").append(c.getString(i));
            s.append(';');
        }
        c.close();
        db.close();
        return s.toString();
    }

    private static String startedClass(Activity activity) {
        // Reads the next recorded intent, so each started activity can be checked only once.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void standardMatchIsPlayedToItsSummaryAndSavedOnce() throws Exception {
        Team[] t = players("Anna", "Ben");
        start(false, t);
        assertEquals("Standard scoring", board.getActionBar().getSubtitle());
        // Anna throws trebles on 20, 19 and 18. That is 9 marks with no points, because each
        // target closes exactly.
        keys("+0+9+8");
        assertEquals("Anna 9 0 +0", current());
        keys("E");
        // Ben throws a 20, deletes it, then throws a treble 15.
        keys("0D+5");
        assertEquals("×3", text(R.id.txt_15_marks));
        keys("+DE");                                     // a long press on Delete clears the visit
        assertEquals(0, match.cricketGame.boards[1].getDartCount());
        // Anna closes 17, 16 and 15 and commits; Ben takes an empty visit; Anna then starts a
        // visit with a double bull.
        keys("+7+6+5EE+B");
        assertEquals("×2", text(R.id.txt_bull_marks));   // a long press on Bull is a double
        assertEquals("round:", text(R.id.stat_txt_1));
        // In round 3 Anna has 20 marks. 20 / 3 ≈ 6.7 marks per round, 0.0 points per round, and 20
        // of the 21 possible marks.
        assertEquals("3 6.7 0.0 20/21", text(R.id.stat_1) + " " + text(R.id.stat_2) + " " + text(R.id.stat_3) + " " + text(R.id.stat_4));
        // A single bull closes the last target, and Enter ends the match.
        keys("BE");

        assertEquals(View.VISIBLE, board.findViewById(R.id.confirm_result_fragment_container).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.key_pad).getVisibility());
        assertEquals("Match won by Anna!", text(R.id.txt_confirm_match_won));
        assertEquals(R.drawable.winning_player_indicator, rowImage(0, R.id.img_active));
        assertEquals(R.drawable.marks3, rowImage(0, R.id.img_bull));
        board.findViewById(R.id.but_confirm_ok).performClick();
        assertTrue(board.isFinishing());
        Intent toSummary = shadowOf(board).getNextStartedActivity();

        CricketMatchSummary summary = summary(toSummary);
        // Anna's 21 marks over 3 rounds give 7.00 marks per round.
        assertEquals("Anna 21 0 7.00 0.0;Ben 0 0 0.00 0.0;", summaryRows(summary));
        long anna = t[0].getTeamId(), ben = t[1].getTeamId();
        // The expected rows are each player's totals row with loser -1, followed by one
        // head-to-head row per player; Ben's two visits count as 2 rounds.
        String saved = anna + " -1 1 1 21 3;" + ben + " -1 1 0 0 2;" + anna + " " + ben + " 1 1 21 3;" + ben + " " + anna + " 1 0 0 2;";
        String statsSql = "select winner, loser, matches, matches_won, marks, rounds from cricket_statistics"
                + " where winner in (" + anna + ", " + ben + ") order by _id";
        assertEquals(saved, query(statsSql));
        assertEquals(anna + " 0 21 3;" + ben + " 0 0 2;", query("select player, cricket_type, marks, rounds from cricket_stats_history where player in ("
                + anna + ", " + ben + ") order by _id"));
        // Each visit's darts are listed by value and closed with a comma, so Ben's emptied visits
        // appear as lone commas.
        assertEquals("202020191919181818,,171717161616151515,,252525,;", query("select scores from match order by _id desc limit 1"));

        // Building the summary again from the same intent must leave the statistics rows
        // unchanged.
        CricketMatchSummary again = summary(toSummary);          // shown again (e.g. turned): no second save
        assertEquals(saved, query(statsSql));
        again.findViewById(R.id.but_stats).performClick();
        assertEquals(CricketStatisticsActivity.class.getName(), startedClass(again));

        CricketMatchSummary last = summary(toSummary);
        // A replay creates a new match with the same players, in which Ben throws first.
        last.findViewById(R.id.but_replay).performClick();      // same players, the next one throws first
        assertEquals(CricketScoreboard.class.getName(), startedClass(last));
        CricketMatch replay = (CricketMatch) SyvaRel.getCurrentMatch();
        assertNotSame(match, replay);
        assertEquals("Ben", replay.getCurrentPlayerName());
        assertFalse(replay.cricketGame.hasAnyHits());
    }

    @Test
    public void keypadScoresOnlyWhileAnOpponentIsOpen() throws Exception {
        start(false, players("Anna", "Ben"));
        // A treble and a single on 20 give 4 marks: three close it and the fourth scores 20 while
        // Ben is open.
        keys("+00");
        assertEquals("×4", text(R.id.txt_20_marks));
        assertEquals("+20", text(R.id.txt_20_points));
        assertEquals("Anna 3 20 +20", current());
        keys("E");
        assertEquals(R.drawable.marks3, rowImage(0, R.id.img_20));
        assertEquals(R.drawable.active_player_indicator, rowImage(1, R.id.img_active));
        keys("+00");                                     // Ben closes 20: no points, Anna has it closed
        // The trailing value is Ben's points minus the leader's, here 0 − 20.
        assertEquals("Ben 3 0 \u221220", current());
        assertEquals("×3", text(R.id.txt_20_marks));
        keys("E");
        assertFalse(board.findViewById(R.id.but_20).isEnabled());   // closed by all
        // The 20 is refused because everyone has closed it. 15, 16 and 17 fill the visit, and 18
        // would be a fourth dart.
        keys("05678");                                   // 20 scores nothing; a fourth number is refused
        assertEquals("", text(R.id.txt_20_marks));
        assertEquals("", text(R.id.txt_18_marks));
        assertEquals("×1", text(R.id.txt_17_marks));
        assertEquals("20 0", rowPoints());
        // Two deletes remove 17 and 16, leaving the single mark on 15.
        keys("DD");
        assertEquals("Anna 1 0 +20", current());
        menu(R.id.help);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cutThroatPointsGoToOpenOpponentsAndTheLowestWins() throws Exception {
        Team[] t = players("Anna", "Ben", "Cleo");
        start(true, t);
        assertEquals("Cut-throat scoring", board.getActionBar().getSubtitle());
        // In cut-throat, Anna's treble 20 gives 20 points to both Ben and Cleo.
        keys("+00E");
        assertEquals("0 20 20", rowPoints());
        // Ben closes 20, Cleo takes an empty visit, and Anna's next single 20 scores only for
        // Cleo.
        keys("+0EE0");                                   // Ben closed 20, so only Cleo takes points
        assertEquals("0 20 40", rowPoints());
        // With the lowest score, Anna is shown 20 ahead.
        assertEquals("Anna 0 20 +20", current());       // a lower score is a lead
        // Anna closes every remaining target while the others take empty visits, and she wins with
        // 0 points.
        keys("+9+8EEE+7+6+5EEE+BBE");
        assertEquals("Match won by Anna!", text(R.id.txt_confirm_match_won));

        board.findViewById(R.id.but_confirm_ok).performClick();
        summary(shadowOf(board).getNextStartedActivity());
        // Only the per-player totals rows (loser below 0) of the cut-throat type (score_type 1)
        // are checked, in player order.
        assertEquals("1;0;0;", query("select matches_won from cricket_statistics where loser < 0 and score_type = 1 and winner in ("
                + t[0].getTeamId() + ", " + t[1].getTeamId() + ", " + t[2].getTeamId() + ") order by _id"));
    }

    @Test
    public void undoAndRedoVisitsWithTheHistoryPanel() throws Exception {
        start(false, players("Anna", "Ben"));
        // Anna commits a treble 19 and Ben a treble 18; Anna then leaves a single 20 pending.
        keys("+9E+8E0");
        menu(R.id.undo);                                 // drops the pending dart, then Ben's visit
        assertEquals("Ben 0 0 +0", current());
        assertEquals("1 visit undone", board.getActionBar().getSubtitle());
        // After Ben's visit is undone, the panel still shows Anna's 19×3, with Ben's undone 18×3
        // beside it.
        assertEquals("|||19×3|18×3||", historyPanel());
        menu(R.id.undo);
        assertEquals("2 visits undone", board.getActionBar().getSubtitle());
        assertEquals(0, match.cricketGame.boards[0].getDartCount());
        menu(R.id.redo);
        assertEquals("Ben 0 0 +0", current());
        assertEquals(3, match.cricketGame.boards[0].marks[darts.Segment.N19.ordinal()]);
        // Committing a new visit clears the redo list and restores the normal subtitle.
        keys("5E");                                      // a new visit drops the undone ones
        assertEquals("Standard scoring", board.getActionBar().getSubtitle());
        menu(R.id.redo);
        assertEquals("There is nothing to redo.", ShadowToast.getTextOfLatestToast());
        menu(R.id.undo);
        menu(R.id.undo);
        menu(R.id.undo);
        // Only Anna's 19 and Ben's 15 visits remain, so the third undo has nothing left to take
        // back.
        assertEquals("There is nothing to undo.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void droidVisitsAreReplayedAndTheDroidCanWin() throws Exception {
        StatsDatabase db = db();
        // Column 0 of the last droid row is used as the opponent id.
        Cursor c = db.getDroidOpponentsCursor();
        c.moveToLast();
        Team droid = db.getOpponent(c.getLong(0));
        c.close();
        db.close();
        start(false, players("Anna")[0], droid);

        // Anna's empty visit hands the turn to the droid, and Enter stays disabled while the droid
        // plays.
        keys("E");
        assertFalse(board.findViewById(R.id.but_enter).isEnabled());
        // After 3 seconds the droid's darts are being replayed in a DartDialog. After another 30
        // seconds the dialog has closed and the droid's visit is committed, making 2 rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog replay = ShadowDialog.getLatestDialog();
        assertTrue(replay instanceof DartDialog);
        assertTrue(replay.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(replay.isShowing());
        assertEquals(2, match.cricketGame.previousRounds.size());
        assertEquals("Anna", match.getCurrentPlayerName());
        assertTrue(board.findViewById(R.id.but_enter).isEnabled());
        assertFalse(board.isFinishing());

        // Anna keeps taking empty visits, each followed by a droid visit, until the droid wins;
        // the loop is capped at 100 turns.
        for (int turn = 0; turn < 100 && !match.cricketGame.isMatchOver(); turn++) {
            keys("E");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        }
        assertEquals(1, match.cricketGame.getMatchWinner());
        assertEquals("Match won by " + droid.nameOrDefault(null) + "!", text(R.id.txt_confirm_match_won));

        // In a fresh match, pressing Back during the replay drops the droid's visit and closes the
        // scoreboard.
        start(false, players("Anna")[0], droid);        // Back on the replay drops the visit and leaves
        keys("E");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(board.isFinishing());
        assertTrue(match.cricketGame.currentRound.isEmpty());
        assertEquals(0, match.cricketGame.boards[1].getDartCount());
    }
}
