/*
 * Robolectric tests that run the Bob's 27 scoreboard activity against the real StatsDatabase. They
 * start a game as the setup screen would, tap keypad buttons and menu items, let the main looper
 * run, and then read the on-screen rows, the history panel, dialogs and started intents.
 * Background tasks run inline, so saves finish before the assertions that count database rows. The
 * row helpers find a player by list position, so each index is that player's order in the game.
 */
package pritatia.bobs27scoreboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.core.Team;
import bobs27.Bobs27Game;
import darts.game.Round;
import pritatia.syvarel.DartDialog;
import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;
import pritatia.syvarel.SyvaRel;
import share.ShareKind;

/**
 * Bob's 27 as a user plays it: the scoreboard keypad and menu, droid visits, the summary and its save.
 */
@RunWith(RobolectricTestRunner.class)
public class Bobs27MatchTest {

    /**
     * The scoreboard under test; start sets it, and the replay step replaces it with the new
     * screen.
     */
    private Bobs27Scoreboard board;

    @Before
    public void saveInTheForeground() {
        // Runs AsyncTask work on the calling thread, so database writes are done by the time a
        // test checks them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs every queued main-looper task, such as posted screen updates, before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new player; the database outlives a test, so each name is made unique. */
    private static Team player(StatsDatabase db, String name) throws Exception {
        // Inserts the player, creates an opponent for it and loads that opponent; the nanoTime
        // suffix keeps names from clashing with rows left by earlier tests.
        return db.getOpponent(db.createOpponentForPlayer(db.insertPlayer(name + " " + System.nanoTime(), "")));
    }

    /** Creates the game and opens its scoreboard the way MatchSetup does. */
    private Bobs27Game start(Team... teams) {
        ArrayList<Team> list = new ArrayList<>();
        for (Team t : teams) list.add(t);
        Bobs27Game game = new Bobs27Game(list);
        // The match is registered before the activity is built, because the intent carries only
        // the scoreboard class.
        SyvaRel.setCurrentMatch(game);
        // setup takes the activity through creation to the resumed, visible state.
        board = Robolectric.buildActivity(Bobs27Scoreboard.class,
                new Intent(RuntimeEnvironment.getApplication(), game.getScoreboardClass())).setup().get();
        idle();
        return game;
    }

    private void tap(int id) {
        board.findViewById(id).performClick();
        idle();
    }

    private View row(int index) {
        // getChildAt counts only the list's laid-out rows, so this works while every player's row
        // is on screen.
        return ((ListView) board.findViewById(R.id.scoreboard_list)).getChildAt(index);
    }

    private String rowText(int index, int id) {
        return ((TextView) row(index).findViewById(id)).getText().toString();
    }

    private boolean marked(int index) {
        // A marked row shows a bitmap, and the test reads any other drawable as unmarked.
        return ((ImageView) row(index).findViewById(R.id.img_active)).getDrawable() instanceof BitmapDrawable;
    }

    /** The undo panel's lines, top to bottom. */
    private String history() {
        // Six slots, so the joined text always has five separators, and an empty slot shows as
        // nothing between two of them.
        int[] ids = {R.id.history1, R.id.history2, R.id.history3, R.id.history4, R.id.history5, R.id.history6};
        ArrayList<String> lines = new ArrayList<>();
        for (int id : ids) lines.add(((TextView) board.findViewById(id)).getText().toString());
        return String.join("|", lines);
    }

    private boolean gameOverShown() {
        // The game-over panel counts as shown when its container is visible.
        return board.findViewById(R.id.confirm_result_fragment_container).getVisibility() == View.VISIBLE;
    }

    private static int count(String sql) {
        // Opens its own connection for each query and closes it after reading the single count.
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        try (Cursor c = db.getDatabase().rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    /** Starts the screen that from asked for last. */
    private static Activity open(Activity from) throws Exception {
        // Builds the activity named by the most recent started intent, so it works for any target
        // class.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        return activity;
    }

    @Test
    public void onePlayerPlaysToTheSummaryWhichSavesOnce() throws Exception {
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        Team anna = player(db, "Anna");
        db.close();
        start(anna);
        assertEquals(anna.getDisplayName(), rowText(0, R.id.txt_player));
        assertEquals("D1", rowText(0, R.id.txt_target));
        // A new game starts on D1 with 27 points and the only player marked.
        assertEquals("27", rowText(0, R.id.txt_points));
        assertTrue(marked(0));

        // D1 hit twice adds 4; D2 to D5 missed take 4, 6, 8 and 10.
        tap(R.id.but_2);
        // 27 + 2 * 2 = 31, and the target moves on to D2.
        assertEquals("D2", rowText(0, R.id.txt_target));
        assertEquals("31", rowText(0, R.id.txt_points));
        // 31 - 4 - 6 - 8 - 10 = 3, with D6 next.
        for (int i = 0; i < 4; i++) tap(R.id.but_0);
        assertEquals("D6", rowText(0, R.id.txt_target));
        assertEquals("3", rowText(0, R.id.txt_points));
        // At 3 points the score shows in light red.
        assertEquals(ContextCompat.getColor(board, R.color.lightred),
                ((TextView) row(0).findViewById(R.id.txt_points)).getCurrentTextColor());
        assertFalse(gameOverShown());

        // Missing D6 takes her below zero: she is out and the practice is over.
        tap(R.id.but_0);
        assertTrue(gameOverShown());
        assertEquals("Practice completed.", ((TextView) board.findViewById(R.id.txt_confirm_match_won)).getText().toString());
        // The keypad fragment is hidden, so no further visit can be entered.
        assertTrue(board.getSupportFragmentManager().findFragmentById(R.id.bobs27_keypad).isHidden());
        // The points show 0, not 3 - 12 = -9, and turn light grey.
        assertEquals("0", rowText(0, R.id.txt_points));
        assertEquals(ContextCompat.getColor(board, R.color.lightgrey),
                ((TextView) row(0).findViewById(R.id.txt_points)).getCurrentTextColor());

        // OK on the game-over panel asks for the summary screen, which open then builds.
        tap(R.id.but_confirm_ok);
        Activity summary = open(board);
        assertTrue(summary instanceof Bobs27MatchSummary);
        assertEquals("final target", ((TextView) summary.findViewById(R.id.txt_stat1)).getText().toString());
        assertEquals("doubles hit", ((TextView) summary.findViewById(R.id.txt_stat2)).getText().toString());
        assertEquals("doubles %", ((TextView) summary.findViewById(R.id.txt_stat3)).getText().toString());
        assertEquals("score", ((TextView) summary.findViewById(R.id.txt_stat4)).getText().toString());
        View stats = ((ListView) summary.findViewById(android.R.id.list)).getChildAt(0);
        // She ended on D6 having hit two doubles.
        assertEquals("D6", ((TextView) stats.findViewById(R.id.txt_stat1_value)).getText().toString());
        assertEquals("2", ((TextView) stats.findViewById(R.id.txt_stat2_value)).getText().toString());
        // Three darts at each of D1 to D6 make 18, and 2 / 18 gives 11.1 percent.
        assertEquals("11.1", ((TextView) stats.findViewById(R.id.txt_stat3_value)).getText().toString());
        assertEquals("0", ((TextView) stats.findViewById(R.id.txt_stat4_value)).getText().toString());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.match_summary_buttons).getVisibility());

        // One row, with her visits; opening the summary again saves nothing more.
        assertEquals(1, count("SELECT count(*) FROM bob27 WHERE opponent_id = " + anna.getTeamId()
                + " AND score = 0 AND visits = 6 AND visits_2 = 1 AND visits_1 = 0"));
        // A second summary built without an intent must not insert another row.
        Robolectric.buildActivity(Bobs27MatchSummary.class).setup();
        idle();
        assertEquals(1, count("SELECT count(*) FROM bob27 WHERE opponent_id = " + anna.getTeamId()));

        // Stats opens its screen; Replay starts a fresh game for the same player.
        summary.findViewById(R.id.but_stats).performClick();
        assertTrue(open(summary) instanceof Bobs27StatisticsActivity);
        summary.findViewById(R.id.but_replay).performClick();
        // The replay scoreboard comes from the summary's started intent, and board now points at
        // it for the checks below.
        board = (Bobs27Scoreboard) open(summary);
        // Replay registers a new current match with the same player and a fresh 27 points.
        Bobs27Game replay = (Bobs27Game) SyvaRel.getCurrentMatch();
        assertEquals(anna.getTeamId(), replay.getPlayers().get(0).getTeamId());
        assertEquals("27", rowText(0, R.id.txt_points));
        assertFalse(gameOverShown());
    }

    @Test
    public void aPlayerAndADroidPlayUntilBothAreDone() throws Exception {
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        Team anna = player(db, "Anna");
        Team droid;
        try (Cursor c = db.getDroidOpponentsCursor()) {
            // The last droid in the cursor is expected to be Droid 20; column 0 holds its id and
            // column 1 its name.
            c.moveToLast();
            assertEquals("Droid 20", c.getString(1));
            droid = db.getOpponent(c.getLong(0));
        }
        db.close();
        Bobs27Game game = start(anna, droid);
        // Rounds are read from the engine so the test can check throw counts that the screen does
        // not show.
        Round annaRound = game.game.game.rounds.get(0);
        Round droidRound = game.game.game.rounds.get(1);

        boolean replayed = false;
        // The step cap ends the loop even if game over never shows; each pass either taps a miss
        // for Anna or waits out the droid.
        for (int step = 0; step < 1000 && !gameOverShown(); step++) {
            if (game.getCurrentIndex() == 0) {
                // The keypad is enabled only on Anna's turn.
                assertTrue(board.findViewById(R.id.but_0).isEnabled());
                tap(R.id.but_0);
            } else {
                // The droid's visit comes by itself, after two seconds and a replay of its darts.
                assertFalse(board.findViewById(R.id.but_0).isEnabled());
                // Three seconds covers the two-second delay, so the droid's visit and its replay
                // dialog both run.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // One pass with the replay dialog showing is enough.
                replayed |= dialog instanceof DartDialog && dialog.isShowing();
            }
        }
        assertTrue(replayed);
        // Anna misses D1 to D5 (27 - 30 < 0) and is out; the droid throws on alone until it is done.
        assertEquals(5, annaRound.getThrowCount());
        assertTrue(annaRound.isComplete() && droidRound.isComplete());
        // The droid's round runs at least as many visits as Anna's.
        assertTrue(droidRound.getThrowCount() >= 5);
        assertTrue(gameOverShown());
        assertTrue(game.isBusted());
        assertEquals("Practice completed.", ((TextView) board.findViewById(R.id.txt_confirm_match_won)).getText().toString());
        assertEquals(Integer.toString(droidRound.getScore()), rowText(1, R.id.txt_points));
        // The droid's name is drawn in the droid text colour.
        assertEquals(ContextCompat.getColor(board, R.color.droid_text_light_bg),
                ((TextView) row(1).findViewById(R.id.txt_player)).getCurrentTextColor());
    }

    @Test
    public void undoRedoWithTheHistoryPanelThenShareAndHelp() throws Exception {
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        Team anna = player(db, "Anna");
        Team ben = player(db, "Ben");
        db.close();
        Bobs27Game game = start(anna, ben);
        tap(R.id.but_1);   // Anna D1 once: 29
        tap(R.id.but_3);   // Ben D1 three times: 33
        assertTrue(marked(0));
        assertFalse(marked(1));
        assertEquals("29", rowText(0, R.id.txt_points));
        assertEquals("33", rowText(1, R.id.txt_points));

        // Menu undo takes back Ben's visit first, so his row returns to 27 and is marked again.
        shadowOf(board).clickMenuItem(R.id.undo);
        idle();
        assertEquals("27", rowText(1, R.id.txt_points));
        assertTrue(marked(1));
        assertEquals("1 visit undone", board.getActionBar().getSubtitle().toString());
        // The two visits sit in slots three and four; the second undo moves them down one slot, to
        // four and five.
        assertEquals("||D1\n1|D1\n3||", history());
        shadowOf(board).clickMenuItem(R.id.undo);
        idle();
        assertEquals("2 visits undone", board.getActionBar().getSubtitle().toString());
        assertEquals("|||D1\n1|D1\n3|", history());
        assertEquals(0, game.getCurrentIndex());

        // Redo replays Anna's visit, leaving one visit undone.
        shadowOf(board).clickMenuItem(R.id.redo);
        idle();
        assertEquals("29", rowText(0, R.id.txt_points));
        assertEquals("1 visit undone", board.getActionBar().getSubtitle().toString());

        // A new visit drops what was left to redo.
        tap(R.id.but_0);
        // Ben misses D1 from 27: 27 - 2 = 25, and the subtitle returns to the player count.
        assertEquals("25", rowText(1, R.id.txt_points));
        assertEquals("2 players", board.getActionBar().getSubtitle().toString());
        assertFalse(game.game.canRedo());

        shadowOf(board).clickMenuItem(R.id.help);
        idle();
        assertEquals("Bob's 27", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Share, as text and as an image of the scoreboard.
        shadowOf(board).clickMenuItem(R.id.share);
        idle();
        android.app.AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Bob's 27 score ...", shadowOf(share).getTitle().toString());
        // The negative button shares the score as text.
        share.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent chooser = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The text must carry each player's name followed by their points, 29 and 25.
        assertTrue(text, text.contains(anna.getDisplayName() + ":\n  29 (D1)") && text.contains(ben.getDisplayName() + ":\n  25 (D1)"));

        shadowOf(board).clickMenuItem(R.id.share);
        idle();
        // The positive button shares an image of the scoreboard instead, sent as a PNG.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        chooser = shadowOf(board).getNextStartedActivity();
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void hittingEveryTargetThroughTheBullEndsThePractice() throws Exception {
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        Team cleo = player(db, "Cleo");
        db.close();
        start(cleo);
        // Twenty single hits take her through D1 to D20, leaving only the Bull.
        for (int i = 0; i < 20; i++) tap(R.id.but_1);
        assertEquals("Bull", rowText(0, R.id.txt_target));
        // Undo is still offered while a target is left.
        assertTrue(board.undoItem.isVisible());
        assertFalse(gameOverShown());

        // 27 + 2 * (1 + ... + 20) + 50: still well above zero, but no target is left.
        tap(R.id.but_1);
        // The doubles sum to 2 * 210 = 420, so 27 + 420 + 50 = 497.
        assertEquals("497", rowText(0, R.id.txt_points));
        assertTrue(gameOverShown());
        // Once the practice is over, the undo menu item is hidden.
        assertFalse(board.undoItem.isVisible());
    }
}
