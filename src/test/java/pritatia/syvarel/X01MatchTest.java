/*
 * Drives a real Scoreboard activity around an X01Scoreboard engine that is set as the app's
 * current match. keys() and menu() click views and menu items, idling the main looper after each
 * so that toasts, dialogs and posted work settle, while remaining() and left() read the engine
 * directly to check what the clicks did. The fields hold the running board and match between
 * helpers, so start() must run first in each test. The summary is built from the board's started
 * intent with AsyncTasks run in place, and rows() reads the saved tables back through raw SQL as
 * joined strings.
 */
package pritatia.syvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.Team;
import app.core.X01Scoreboard;
import app.darts.BoardType;
import app.darts.FinishPresets;
import app.darts.FinishRules;

/**
 * An X01 match of 501, best of 3 legs, double out, played on the scoreboard's keypad and menus to
 * its summary, and the statistics it saves.
 */
@RunWith(RobolectricTestRunner.class)
public class X01MatchTest {

    /**
     * Kept so a test can pause, stop and later restart the same board instance, as when the
     * preferences screen is opened over it.
     */
    private ActivityController<Scoreboard> controller;
    private Scoreboard board;
    /**
     * The engine shared with the board through SyvaRel.setCurrentMatch; its match field exposes
     * turns, leg states and the display.
     */
    private X01Scoreboard match;

    // ---- the job end to end ----

    @Test
    public void matchIsPlayedToItsSummaryAndSavedOnce() {
        Team anna = player("Anna"), ben = player("Ben");
        start(false, anna, ben);
        // A RoboMenu filled by the board's own onCreateOptionsMenu lets the test read which items
        // the board later shows or hides.
        Menu menu = new RoboMenu(board);
        board.onCreateOptionsMenu(menu);
        assertTrue(board.findViewById(R.id.stat_1).isShown());

        // Leg 1, Anna throws first; 141 typed from 141 needs three darts, so no dialog
        keys("180E", "60E", "180E", "60E", "141E");
        // Anna's 180, 180 and 141 take her from 501 to 321, 141 and 0; Ben's two 60s leave him at
        // 381.
        assertEquals("Leg won by Anna.", ShadowToast.getTextOfLatestToast());
        // Leg 2, Ben throws first
        assertEquals("Leg 2 - Ben to throw", text(R.id.txt_player));
        // Ben's 100s take him to 401, 301, 201 and 101; Anna's 180, 180 and 81 take her to 321,
        // 141 and 60, and her 61 from 60 would leave -1, a bust.
        keys("100E", "180E", "100E", "180E", "100E", "81E", "100E", "61E");
        assertEquals("Score has bust! Press <Enter> for a no-score.", ShadowToast.getTextOfLatestToast());
        assertEquals(60, remaining());
        // Enter with nothing typed takes the bust as a no-score, then Ben types 101 from 101.
        keys("E", "101E");
        AlertDialog darts = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Darts used?", shadowOf(darts).getTitle());
        // 101 cannot be finished with one dart, so the dialog offers only two or three.
        assertEquals("[2, 3]", Arrays.toString(shadowOf(darts).getItems()));
        // Item 0 is two darts, which Ben's dart count in the summary relies on.
        shadowOf(darts).clickOnItem(0);
        idle();
        assertEquals("Leg won by Ben.", ShadowToast.getTextOfLatestToast());
        // Leg 3: Anna's 180 is undone and redone on the way
        keys("180E", "60E");
        // The first undo removes Ben's 60 and the second removes Anna's 180; the redo puts back
        // only the 180, so Ben throws next. Anna's 180, 180 and 141 then win the leg and the
        // match, two legs to one.
        menu(R.id.undo);
        menu(R.id.undo);
        menu(R.id.redo);
        keys("60E", "180E", "60E", "141E");

        assertEquals("Match won by Anna!", text(R.id.txt_confirm_match_won));
        assertEquals(View.GONE, board.findViewById(R.id.key_pad).getVisibility());
        assertFalse(board.findViewById(R.id.stat_1).isShown());
        // Once the match is won these menu items are all hidden, along with the keypad and the
        // statistic panel checked above.
        for (int item : new int[]{R.id.undo, R.id.redo, R.id.outchart, R.id.stats, R.id.preferences}) {
            assertFalse(menu.findItem(item).isVisible());
        }
        // Confirming finishes the board and starts the summary; summary() builds it from the
        // recorded intent, and that build runs the save.
        board.findViewById(R.id.but_confirm_ok).performClick();
        assertTrue(board.isFinishing());
        // Anna scored 501, then 180+180+81, then 501: 1443 points in 9+12+9 darts, the bust visit
        // counting three, and 1443×3/30 = 144.3. Her visits at a finish were from 141, 141, 60 and
        // 141, and two were checked out. Ben scored 120+501+120 = 741 in 6+14+6 darts, the winning
        // 101 taking two, and 741×3/26 = 85.5.
        MatchSummary summary = summary(shadowOf(board).getNextStartedActivity());

        // Anna: 1443 points in 30 darts, 2 checkouts in 4 visits at a finish; Ben: 741 in 26
        assertEquals(Arrays.asList("Anna", "2", "144.3", "180", "50.0%", "Ben", "1", "85.5", "101", "100%"),
                texts(summary.findViewById(android.R.id.list)));
        assertEquals(View.VISIBLE, summary.findViewById(R.id.match_summary_buttons).getVisibility());

        // A fresh helper on the same application opens the saved database; each helper opened here
        // is closed before the next one.
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        // each player at 501 and at start points 0
        long a = anna.getTeamId(), b = ben.getTeamId();
        // Restricts every query to this match's two opponents, whose ids are concatenated straight
        // into the SQL.
        String ours = " IN (" + a + "," + b + ")";
        // Each player has two identical rows, ordered by start points descending; the columns run
        // from matches played to best score. Anna has one match won, three legs played with two
        // won, four attempts, and a best checkout of 141.
        assertEquals("1:1:3:2:1443:30:2:4:141:180|1:1:3:2:1443:30:2:4:141:180|1:0:3:1:741:26:1:1:101:101|1:0:3:1:741:26:1:1:101:101",
                rows(db, "SELECT matches_played, matches_won, legs_played, legs_won, points_scored, darts_thrown,"
                        + " checkouts_made, checkout_attempts, best_checkout, best_score FROM statistics WHERE opponent_id" + ours
                        + " ORDER BY opponent_id, start_points DESC"));
        // One history row per player gives points, darts, legs played and legs won, which match
        // the summary.
        assertEquals(a + ":1443:30:3:2|" + b + ":741:26:3:1",
                rows(db, "SELECT player, points_total, darts_total, legs_total, legs_won FROM X01_stats_history WHERE player" + ours + " ORDER BY player"));
        // Ordered by winner and then start points, two rows credit Anna with the match and two
        // legs over Ben, and two credit Ben's one leg against her.
        assertEquals(a + ":" + b + ":1:2|" + a + ":" + b + ":1:2|" + b + ":" + a + ":0:1|" + b + ":" + a + ":0:1",
                rows(db, "SELECT winner, loser, matches_won, legs_won FROM head_to_head WHERE winner" + ours + " ORDER BY winner, start_points"));
        // The stats column of the match row Anna took part in reads 0.
        assertEquals("0", rows(db, "SELECT stats FROM match WHERE _id IN (SELECT match_id FROM match_opponent WHERE OPPONENT_ID = " + a + ")"));
        db.close();

        // Shown again (the screen rebuilt), the summary does not save a second time
        summary(new Intent(summary, MatchSummary.class));
        // Building the summary a second time from a fresh intent must leave matches_played at 1 on
        // all four rows.
        db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        assertEquals("1|1|1|1", rows(db, "SELECT matches_played FROM statistics WHERE opponent_id" + ours));
        db.close();

        // Replay: a fresh match with Ben throwing first
        summary.findViewById(R.id.but_replay).performClick();
        // Replay starts the Scoreboard again with the throwing order rotated.
        Intent replay = shadowOf(summary).getNextStartedActivity();
        assertEquals(Scoreboard.class.getName(), replay.getComponent().getClassName());
        Scoreboard again = Robolectric.buildActivity(Scoreboard.class, replay).setup().get();
        // The current match is replaced: Ben is now player 0 and the turn starts at 501.
        assertEquals("Ben", SyvaRel.getCurrentMatch().getPlayerName(0));
        assertEquals(501, ((X01Scoreboard) SyvaRel.getCurrentMatch()).match.getCurrentTurn().getRemaining());
        assertFalse(again.isFinishing());
        // The remaining summary buttons open setup and statistics, each checked against the next
        // recorded intent.
        assertOpens(summary, R.id.but_match_setup, MatchSetup.class);
        assertOpens(summary, R.id.but_stats, StatisticsActivity.class);
    }

    // ---- keypad rules and their messages ----

    @Test
    public void keypadBuildsChecksAndFinishesVisits() {
        // Anna throws first, on the single-board layout.
        start(false, player("Anna"), player("Ben"));

        // Typed digits show in the checkout field until Enter, and Delete removes the last one, so
        // 12 becomes 1.
        keys("12");
        assertEquals("12", text(R.id.txt_checkout));
        keys("D");
        assertEquals("1", text(R.id.txt_checkout));
        // Deleting the last digit leaves nothing typed; Enter on nothing is a no-score and passes
        // the turn to Ben, at index 1.
        keys("D", "E");
        assertEquals("No score.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, match.getCurrentIndex());
        // 181 is above the largest visit on the standard board, so the toast names it and the turn
        // stays with Ben.
        keys("181E");
        assertEquals("181 is not a valid score (standard dartboard)", ShadowToast.getTextOfLatestToast());
        // a fourth digit replaces the third: 1805 is 185, no score either
        keys("1805E");
        assertEquals("185 is not a valid score (standard dartboard)", ShadowToast.getTextOfLatestToast());
        // A long press on a digit claims a checkout in that many darts; from 501 no two-dart
        // finish exists.
        board.findViewById(R.id.but_2).performLongClick();
        idle();
        assertEquals("No outshot from 501", ShadowToast.getTextOfLatestToast());

        // long-press Enter: the typed number is the points left
        keys("321");
        // With 321 typed, a long press on Enter sets Ben's 501 to 321, a visit of 180, and passes
        // the turn to Anna.
        board.findViewById(R.id.but_enter).performLongClick();
        idle();
        assertEquals(0, match.getCurrentIndex());
        // Anna's no-score makes Ben current again, so remaining() reads his 321.
        keys("E");
        assertEquals(321, remaining());
        // Ben's 162 leaves 159 and Anna's Enter returns the turn to him; 159 has no three-dart
        // finish, so the long press on 3 is disabled.
        keys("162E", "E");
        assertEquals(159, remaining());
        assertFalse(board.findViewById(R.id.but_3).isLongClickable());
        // 159 typed whole is refused as no outshot, and 158 would leave 1, which no double can
        // finish, so both keep Ben at 159.
        keys("159E");
        assertEquals("No outshot from 159", ShadowToast.getTextOfLatestToast());
        keys("158E");
        assertEquals("Score has bust! Press <Enter> for a no-score.", ShadowToast.getTextOfLatestToast());
        // 119 takes Ben to 40, a one-dart double, so the long presses for one and three darts are
        // both enabled and the out shots grid lists D20.
        keys("119E", "E");
        assertEquals(40, remaining());
        assertTrue(texts(board.findViewById(R.id.outshots_grid_fragment)).contains("D20"));
        assertTrue(board.findViewById(R.id.but_1).isLongClickable());
        assertTrue(board.findViewById(R.id.but_3).isLongClickable());

        // From 40, one, two or three darts are all possible; item 0 picks one.
        keys("40E");
        AlertDialog darts = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[1, 2, 3]", Arrays.toString(shadowOf(darts).getItems()));
        shadowOf(darts).clickOnItem(0);
        idle();
        assertEquals("Leg won by Ben.", ShadowToast.getTextOfLatestToast());
        // Ben's leg state, index 1, counts one hit after the one-dart finish.
        assertEquals(1, match.match.getLegState(1).getTotalHits());

        // leg 2, Ben first: Anna at 101 after four 100s; long-press 1 is no finish, long-press 2 is
        keys("E", "100E", "100E", "100E", "100E", "100E", "100E", "100E", "100E");
        // In leg two, Ben's no-score followed by eight 100s in turn leaves both players at 101,
        // with Anna to throw.
        assertEquals(101, remaining());
        // 101 has no one-dart finish, so the 1 key is not long-clickable and pressing it only
        // answers with a toast, while two darts do finish it.
        assertFalse(board.findViewById(R.id.but_1).isLongClickable());
        board.findViewById(R.id.but_1).performLongClick();
        idle();
        assertEquals("No outshot from 101", ShadowToast.getTextOfLatestToast());
        board.findViewById(R.id.but_2).performLongClick();
        idle();
        assertEquals("Leg won by Anna.", ShadowToast.getTextOfLatestToast());
    }

    // ---- menu: undo, redo, history panel, out chart, stats peek, preferences ----

    @Test
    public void menuUndoesRedoesAndOpensItsScreens() {
        Team anna = player("Anna");
        start(false, anna, player("Ben"));
        Menu menu = new RoboMenu(board);
        board.onCreateOptionsMenu(menu);
        // Undo is hidden until a visit has been entered.
        assertFalse(menu.findItem(R.id.undo).isVisible());
        keys("180E", "100E", "180E");
        // After Anna's 180, Ben's 100 and Anna's 180, Anna is at 141 and Ben at 401.
        assertEquals(141, left(0));

        // Two undos take back Anna's second 180 and Ben's 100, so Ben is to throw from 501; the
        // subtitle counts the undone visits and the history panel shows text.
        menu(R.id.undo);
        menu(R.id.undo);
        assertEquals("2 visits undone", board.getActionBar().getSubtitle());
        assertEquals(1, match.getCurrentIndex());
        assertEquals(501, remaining());
        assertTrue(menu.findItem(R.id.redo).isVisible());
        assertTrue(historyShown());
        // Each redo replays one visit, Ben back to 401 and then Anna to 141; after the second the
        // subtitle returns to the match format and redo hides.
        menu(R.id.redo);
        assertEquals("1 visit undone", board.getActionBar().getSubtitle());
        assertEquals(401, left(1));
        menu(R.id.redo);
        assertEquals("Best of 3 legs", board.getActionBar().getSubtitle());
        assertEquals(141, left(0));
        assertFalse(menu.findItem(R.id.redo).isVisible());
        // the visit statistics follow undo and redo
        assertEquals(360, match.match.getLegState(0).totalScore);
        // With nothing left to redo, the redo only shows the toast.
        menu(R.id.redo);
        assertEquals("There is nothing to redo.", ShadowToast.getTextOfLatestToast());

        // Ben at 401: no out chart; Anna at 141: the 2-dart chart for 141
        assertFalse(menu.findItem(R.id.outchart).isVisible());
        // Ben's 100 leaves 301 and makes Anna, at 141, current; only then is the out chart
        // offered.
        keys("100E");
        assertTrue(menu.findItem(R.id.outchart).isVisible());
        // The chart intent carries the current player's points as the OUTSHOT extra, and OutChart
        // lists routes for them.
        menu(R.id.outchart);
        Intent chart = shadowOf(board).getNextStartedActivity();
        assertEquals(141, chart.getIntExtra("OUTSHOT", 0));
        OutChart outChart = Robolectric.buildActivity(OutChart.class, chart).setup().get();
        assertEquals(Arrays.asList("141", "T20\nT20", "T19\nT15", "24\n36"),
                texts(outChart.getListView()).subList(0, 4));

        // Help opens a dialog titled after the screen; share adds a dialog fragment under the tag
        // share_dialog.
        menu(R.id.help);
        assertEquals("Scoreboard", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        menu(R.id.menu_item_share);
        assertNotNull(board.getSupportFragmentManager().findFragmentByTag("share_dialog"));

        // Stats peeks at the match: nothing is saved
        menu(R.id.stats);
        // The stats item starts the summary without its confirm panel. Anna shows no legs won, 360
        // in six darts as a 180.0 average, a best of 180 and no checkout yet.
        MatchSummary peek = summary(shadowOf(board).getNextStartedActivity());
        assertEquals(View.GONE, peek.findViewById(R.id.match_summary_panel).getVisibility());
        assertEquals(Arrays.asList("Anna", "0", "180.0", "180", "--"), texts(peek.findViewById(android.R.id.list)).subList(0, 5));
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        // No statistics row exists for Anna, so rows() returns the empty string.
        assertEquals("", rows(db, "SELECT _id FROM statistics WHERE opponent_id = " + anna.getTeamId()));
        db.close();

        // Preferences: the two-player scoreboard, once back on the board
        menu(R.id.preferences);
        // The board is paused and stopped while the options screen is in front of it.
        Intent prefs = shadowOf(board).getNextStartedActivity();
        controller.pause().stop();
        ScoreboardOptionsActivity options = Robolectric.buildActivity(ScoreboardOptionsActivity.class, prefs).setup().get();
        ((CompoundButton) options.findViewById(R.id.chk_2_player_scoreboard)).setChecked(true);
        // Statistic slot 1 gets the first choice, the 1-dart average, and the checkout limit gets
        // its second choice, after which one checkout line is shown.
        options.findViewById(R.id.but_stat1).performClick();
        assertEquals("1-Dart Average", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0]);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        options.findViewById(R.id.but_max_checkouts).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        options.findViewById(R.id.but_ok).performClick();
        // The options screen reports RESULT_OK, and the result is handed to the board by hand
        // before it restarts and resumes, so the new layout applies on return.
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        shadowOf(board).receiveResult(prefs, Activity.RESULT_OK, null);
        controller.restart().resume();
        idle();
        // The fragment under X01_SCOREBOARD_FRAGMENT is now the two-player one.
        assertTrue(board.getSupportFragmentManager().findFragmentByTag("X01_SCOREBOARD_FRAGMENT") instanceof TwoPlayerScoreboardFragment);
        // Slots 1 and 2 are both the 1-dart average, so 360 in six darts shows twice as 60.0; Ben
        // at 301 trails Anna at 141 by 160.
        ArrayList<String> shown = texts(board.findViewById(R.id.scoreboard_fragment_container));
        // statistic 1 is now the 1-dart average, and one checkout line is shown
        assertEquals(Arrays.asList("Anna", "outshots available", "legs", "0", "141", "T20", "T15", "D18",
                "1da:", "60.0", "1da:", "60.0", "hi:", "180", "co:", "--", "Ben", "trails by 160"), shown.subList(0, 18));
    }

    // ---- a droid's visits, replayed in the droid dialog ----

    @Test
    public void droidVisitsAreReplayedAndTheMatchSaved() {
        // The droid opponent comes from the last row of the droid cursor and is loaded as a Team
        // before the helper is closed.
        Team anna = player("Anna");
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        long droidId;
        try (Cursor c = db.getDroidOpponentsCursor()) {
            c.moveToLast();
            droidId = c.getLong(0);
        }
        Team droid = db.getOpponent(droidId);
        db.close();
        // This game uses the two-player layout.
        start(true, anna, droid);

        int droidVisits = 0;
        // Anna always enters a no-score, so only the droid can win; the 200-turn cap ends the loop
        // if it never does.
        for (int turn = 0; turn < 200 && !match.match.hasWinner(); turn++) {
            if (match.getCurrentIndex() == 0) {
                keys("E");
                continue;
            }
            int before = remaining();
            // The droid's visit appears after a delay: 2100 ms of looper time brings up its dialog
            // with the droid's name and the points it throws from, and Enter stays disabled
            // meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Droid 20", ((TextView) dialog.findViewById(R.id.txt_droid)).getText().toString());
            assertEquals(Integer.toString(before), ((TextView) dialog.findViewById(R.id.txt_score)).getText().toString());
            assertFalse(board.findViewById(R.id.but_enter).isEnabled());
            // The dialog closes by itself once the visit is replayed; it is polled in 200 ms
            // steps, at most 100 times.
            for (int wait = 0; wait < 100 && dialog.isShowing(); wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            assertFalse(dialog.isShowing());
            droidVisits++;
            int after = left(1);
            // After a visit the droid is either back at 501, because the visit won a leg and a new
            // one began, or no higher than before, and never at 1, which double out cannot finish.
            assertTrue(after == 501 || after <= before && after != 1);
        }
        // Two legs of 501 need at least three visits each.
        assertTrue(droidVisits >= 6);
        assertEquals("Match won by Droid 20!", text(R.id.txt_confirm_match_won));
        board.findViewById(R.id.but_confirm_ok).performClick();
        summary(shadowOf(board).getNextStartedActivity());

        db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        // The droid wins two legs, with practice 0, and Anna's statistics hold one match played
        // and 0 points, as all her visits were no-scores.
        assertEquals(droidId + ":" + anna.getTeamId() + ":2:0", rows(db,
                "SELECT winner, loser, legs_won, practice FROM head_to_head WHERE start_points = 501 AND matches_won = 1 AND loser = " + anna.getTeamId()));
        assertEquals("0:1", rows(db, "SELECT sum(points_scored), sum(matches_played) FROM statistics WHERE start_points = 501 AND opponent_id = " + anna.getTeamId()));
        db.close();
    }

    // ---- helpers ----

    /** The scoreboard options are static: leave them as the class sets them for the tests after. */
    @After
    public void resetOptions() {
        ScoreboardOptions.statSlot1 = ScoreboardOptions.StatType.DARTS_THROWN_IN_LEG;
        ScoreboardOptions.statSlot2 = ScoreboardOptions.StatType.AVERAGE_1_DART;
        ScoreboardOptions.statSlot3 = ScoreboardOptions.StatType.HIGHEST_SCORE;
        ScoreboardOptions.statSlot4 = ScoreboardOptions.StatType.CHECKOUT_PERCENT;
        ScoreboardOptions.twoPlayerScoreboard = false;
        ScoreboardOptions.showStats = true;
        ScoreboardOptions.maxCheckouts = 3;
    }

    /**
     * System.nanoTime makes insertPlayer's first argument distinct on each call, with the short
     * name as its second. The new opponent's Team is returned, any failure becomes an
     * AssertionError, and the helper is always closed.
     */
    private static Team player(String name) {
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        try {
            return db.getOpponent(db.createOpponentForPlayer(db.insertPlayer(name + " " + System.nanoTime(), name)));
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            db.close();
        }
    }

    /** As MatchSetup starts a 501 best-of-3-legs match on the standard board, double out. */
    private void start(boolean twoPlayerLayout, Team... teams) {
        // The layout flag is static and read when the board builds its fragment, so it is set
        // before the activity exists.
        ScoreboardOptions.twoPlayerScoreboard = twoPlayerLayout;
        FinishRules rules = FinishPresets.select(FinishRules.Variant.STANDARD, false);
        // The handicap array holds two 501 start scores, so callers pass two teams.
        match = X01Scoreboard.create(rules, BoardType.defaultType().toPreference(), 501, 3, 0,
                new ArrayList<>(Arrays.asList(teams)), new int[]{501, 501});
        // The board shows whatever match SyvaRel holds as current, so the match is set before the
        // board is built.
        SyvaRel.setCurrentMatch(match);
        controller = Robolectric.buildActivity(Scoreboard.class,
                new Intent(RuntimeEnvironment.getApplication(), Scoreboard.class)).setup();
        board = controller.get();
        idle();
    }

    /**
     * Runs everything queued on the paused main looper, such as posted work from clicks, toasts
     * and dialog callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void keys(String... visits) {
        for (String visit : visits) {
            for (char c : visit.toCharArray()) {
                // E is Enter and D is Delete; any other character is looked up as the view id
                // named but_ plus that character, so digits map to the keypad keys.
                int id = c == 'E' ? R.id.but_enter : c == 'D' ? R.id.but_delete
                        : board.getResources().getIdentifier("but_" + c, "id", board.getPackageName());
                board.findViewById(id).performClick();
                // Idling after each key lets the board finish handling it before the next key is
                // pressed.
                idle();
            }
        }
    }

    private void menu(int id) {
        shadowOf(board).clickMenuItem(id);
        idle();
    }

    /**
     * Points left for the player whose turn it is, read from the engine.
     */
    private int remaining() {
        return match.match.getCurrentTurn().getRemaining();
    }

    /**
     * Points left for the given player index as the display reports them; in these tests 0 is Anna
     * and 1 is Ben or the droid.
     */
    private int left(int player) {
        return match.match.getDisplay().getRemainingScores().get(player);
    }

    private String text(int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }

    private boolean historyShown() {
        // The history panel counts as shown when any of its six lines has text.
        for (int id : new int[]{R.id.history1, R.id.history2, R.id.history3, R.id.history4, R.id.history5, R.id.history6}) {
            if (((TextView) board.findViewById(id)).getText().length() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Starts the summary; the save runs at once and its result comes back on the main looper. */
    private static MatchSummary summary(Intent intent) {
        assertNotNull(intent);
        assertEquals(MatchSummary.class.getName(), intent.getComponent().getClassName());
        // Running AsyncTasks on the calling thread makes the save finish during setup, and idle()
        // then delivers its main-looper result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MatchSummary summary = Robolectric.buildActivity(MatchSummary.class, intent).setup().get();
        idle();
        View root = summary.getWindow().getDecorView();
        // A fixed 480×800 layout gives the summary's list its rows before texts() reads them.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return summary;
    }

    /** The non-empty texts of the shown views under root, in order (lists laid out first). */
    private static ArrayList<String> texts(View root) {
        // The whole window is laid out rather than just root, so lists under root create their
        // child rows.
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 480, 800);
        ArrayList<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, ArrayList<String> out) {
        // A hidden view hides its subtree, and empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Rows are joined with | and columns with :, so two rows of two columns read a:b|c:d, and no
     * rows give the empty string.
     */
    private static String rows(StatsDatabase db, String sql) {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = db.getDatabase().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                if (sb.length() > 0) sb.append('|');
                for (int i = 0; i < c.getColumnCount(); i++) {
                    if (i > 0) sb.append(':');
                    sb.append(c.getString(i));
                }
            }
        }
        return sb.toString();
    }

    private static void assertOpens(Activity from, int buttonId, Class<? extends Activity> screen) {
        from.findViewById(buttonId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(screen, intent).setup().get());
    }
}
