/*
 * Drives the Target Practice scoreboard under Robolectric through whole games. Each test creates
 * opponents in StatsDatabase, makes a PrinoVelGame the current match through SyvaRel, and opens
 * PrinoVelScoreboard. It then taps the keypad and answers dialogs, and checks the score rows, the
 * dialogs, the summary and counted database rows. AsyncTask work runs at once through the
 * overridden executor, and every tap is followed by idling the main looper, so posted work is done
 * before an assertion. The helpers read views from the board field, so start must run before tap,
 * visit, text or row.
 */
package pritatia.targetpracticescoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;

import app.core.AbstractMatch;
import app.core.Team;
import game.GameType;
import prinovel.PrinoVelGame;
import pritatia.syvarel.DartDialog;
import pritatia.syvarel.R;
import pritatia.syvarel.StatsDatabase;
import pritatia.syvarel.SyvaRel;

/**
 * Target Practice played on its scoreboard to the summary and the saved statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetPracticeTest {

    /**
     * The three target keys, in the order visit taps them: KEYS[i] shows the (i+1)th target still
     * ahead and is empty once fewer targets remain.
     */
    private static final int[] KEYS = {R.id.but_row0_0, R.id.but_row0_1, R.id.but_row0_2};
    /**
     * Set by start and later replaced by the replay scoreboard; every view lookup reads from it.
     */
    private PrinoVelScoreboard board;

    @Before
    public void runTasksInPlace() {
        // AsyncTask work runs on the calling thread, so tasks the activities start have finished
        // before the next line of the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs everything due on the paused main looper; delayed messages whose time has not come
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Team team(String name) throws Exception {
        // Opens its own connection and closes it in finally. A name starting with Droid picks an
        // existing droid opponent by name; any other name inserts a new player and an opponent for
        // it.
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        try {
            if (name.startsWith("Droid")) {
                Cursor c = db.getDroidOpponentsCursor();
                // The loop body is empty: the test in the condition leaves the cursor on the row
                // whose column 1 equals the name.
                while (c.moveToNext() && !c.getString(1).equals(name)) { }
                long id = c.getLong(0);
                c.close();
                return db.getOpponent(id);
            }
            return db.getOpponent(db.createOpponentForPlayer(db.insertPlayer(name, "")));
        } finally {
            db.close();
        }
    }

    /** As MatchSetup starts a match: create it, make it current, open its scoreboard. */
    private PrinoVelGame start(GameType type, Team... teams) {
        ArrayList<Team> list = new ArrayList<>();
        for (Team t : teams) list.add(t);
        PrinoVelGame match = PrinoVelGame.create(list, type);
        // The match is made current before setup() runs the activity's lifecycle, so the
        // scoreboard can find it as it is created.
        SyvaRel.setCurrentMatch(match);
        board = Robolectric.buildActivity(PrinoVelScoreboard.class,
                new Intent(RuntimeEnvironment.getApplication(), match.getScoreboardClass())).setup().get();
        idle();
        return match;
    }

    private void tap(int id) {
        board.findViewById(id).performClick();
        idle();
    }

    /** Taps the first {@code hits} target keys, then Enter. */
    private void visit(int hits) {
        // hits must be 0 to 3, because KEYS has three entries.
        for (int i = 0; i < hits; i++) tap(KEYS[i]);
        tap(R.id.but_enter);
    }

    private String text(int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }

    private String row(int player, int id) {
        ViewGroup rows = board.findViewById(R.id.score_rows);
        // player is the child index in score_rows, where 0 is the first team.
        return ((TextView) rows.getChildAt(player).findViewById(id)).getText().toString();
    }

    private static AlertDialog openDialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog counts as none, so the latest dialog left over from an earlier visit
        // is not taken for a new one.
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * Returns the single value of the query, read on a fresh connection, to count saved rows.
     */
    private static long count(String sql) {
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        try {
            return DatabaseUtils.longForQuery(db.getDatabase(), sql, null);
        } finally {
            db.close();
        }
    }

    /**
     * Builds a new summary from the same Intent, clicks one button, checks which activity it
     * starts and builds that activity. Each call opens the summary again, so row counts taken
     * afterwards show whether reopening saved anything.
     */
    private static <T> T summaryStartsNext(Intent next, Class<T> cls, int button) {
        PrinoVelMatchSummary summary = Robolectric.buildActivity(PrinoVelMatchSummary.class, next).setup().get();
        idle();
        summary.findViewById(button).performClick();
        idle();
        Intent started = shadowOf(summary).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // asSubclass lets buildActivity accept the class, and cast returns the activity typed as
        // asked.
        return cls.cast(Robolectric.buildActivity(cls.asSubclass(android.app.Activity.class), started).setup().get());
    }

    /**
     * Plays a single Cricket practice to the end: 9 darts over three visits, then a one-dart
     * finish answered as 2 darts gives 11. It then checks the summary, the saved rows, and a
     * replay.
     */
    @Test
    public void cricketTargetsPlayedToTheSummaryAreShownAndSavedOnce() throws Exception {
        Team anna = team("Anna");
        start(GameType.CRICKET, anna);
        assertEquals("Target Practice", board.getActionBar().getTitle().toString());
        assertEquals("Cricket", board.getActionBar().getSubtitle().toString());
        assertEquals("T15 T16 T17", text(KEYS[0]) + " " + text(KEYS[1]) + " " + text(KEYS[2]));
        assertEquals("Anna T15 darts: 0", row(0, R.id.txt_player) + " " + row(0, R.id.txt_target) + " "
                + row(0, R.id.txt_score_label) + " " + row(0, R.id.txt_score));

        // A tapped key is selected; tapped again it is cleared.
        tap(KEYS[0]);
        assertTrue(board.findViewById(KEYS[0]).isSelected());
        tap(KEYS[0]);
        assertFalse(board.findViewById(KEYS[0]).isSelected());
        // Delete takes the last dart back and clears its key.
        tap(KEYS[0]);
        tap(R.id.but_delete);
        assertFalse(board.findViewById(KEYS[0]).isSelected());
        // Hits on T15, T16 and T17 move the target on to T18 and count 3 darts; the keys are
        // relabelled and no longer selected.
        visit(3);
        assertEquals("T18 3", row(0, R.id.txt_target) + " " + row(0, R.id.txt_score));
        assertEquals("T18", text(KEYS[0]));
        assertFalse(board.findViewById(KEYS[0]).isSelected());
        visit(0); // no hit: three darts, same target
        assertEquals("T18 6", row(0, R.id.txt_target) + " " + row(0, R.id.txt_score));
        // T18, T19 and T20 are hit, leaving only DBull, so the second key is blank and the count
        // is 9.
        visit(3);
        assertEquals("DBull", text(KEYS[0]));
        assertEquals("", text(KEYS[1]));

        // The last target hit: the darts used are asked for, here 2.
        visit(1);
        AlertDialog dartsUsed = openDialog();
        assertEquals("Darts used?", shadowOf(dartsUsed).getTitle().toString());
        assertEquals(3, dartsUsed.getListView().getCount());
        // The list reads 1, 2, 3, so item 1 means 2 darts, and 9 + 2 gives 11.
        shadowOf(dartsUsed).clickOnItem(1);
        idle();
        assertEquals("DBull 11", row(0, R.id.txt_target) + " " + row(0, R.id.txt_score));
        assertEquals(View.VISIBLE, board.findViewById(R.id.confirm_result_fragment_container).getVisibility());
        assertEquals("Practice completed.", text(R.id.txt_confirm_match_won));
        assertTrue(board.getSupportFragmentManager().findFragmentById(R.id.practice_keypad).isHidden());

        tap(R.id.but_confirm_ok);
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(PrinoVelMatchSummary.class.getName(), next.getComponent().getClassName());
        PrinoVelMatchSummary summary = Robolectric.buildActivity(PrinoVelMatchSummary.class, next).setup().get();
        idle();
        assertEquals("darts|targets hit|targets missed|target %",
                ((TextView) summary.findViewById(R.id.txt_stat1)).getText() + "|"
                        + ((TextView) summary.findViewById(R.id.txt_stat2)).getText() + "|"
                        + ((TextView) summary.findViewById(R.id.txt_stat3)).getText() + "|"
                        + ((TextView) summary.findViewById(R.id.txt_stat4)).getText());
        ListView list = ((ListFragment) summary.getSupportFragmentManager()
                .findFragmentByTag("summary_list_fragment")).getListView();
        View stats = list.getAdapter().getView(0, null, list);
        // 11 darts and 7 targets hit (T15 to T20 and DBull) leave 4 darts that missed, and 7 / 11
        // gives 63.6 percent.
        assertEquals("11|7|4|63.6",
                ((TextView) stats.findViewById(R.id.txt_stat1_value)).getText() + "|"
                        + ((TextView) stats.findViewById(R.id.txt_stat2_value)).getText() + "|"
                        + ((TextView) stats.findViewById(R.id.txt_stat3_value)).getText() + "|"
                        + ((TextView) stats.findViewById(R.id.txt_stat4_value)).getText());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.match_summary_buttons).getVisibility());

        // One target row in the Cricket column, one match row; summaries opened again save nothing.
        String saved = "select count(*) from target where opponent_id=" + anna.getTeamId()
                + " and " + GameType.CRICKET.column + "=11";
        // The score is stored in the column named by the game type, here GameType.CRICKET.column.
        assertEquals(1, count(saved));
        assertEquals(1, count("select count(*) from target"));
        assertEquals(1, count("select count(*) from match where in_type=" + GameType.CRICKET.ordinal()));
        // Opening statistics and then a replay from the same summary Intent must add no target or
        // match rows.
        summaryStartsNext(next, PrinoVelStatisticsActivity.class, R.id.but_stats);
        // Taken before the replay, which makes a new current match.
        AbstractMatch finished = SyvaRel.getCurrentMatch();
        PrinoVelScoreboard replay = summaryStartsNext(next, PrinoVelScoreboard.class, R.id.but_replay);
        assertEquals(1, count("select count(*) from target"));
        assertEquals(1, count("select count(*) from match"));

        // Replay: a new game of the same type from the first target.
        PrinoVelGame again = (PrinoVelGame) SyvaRel.getCurrentMatch();
        assertNotEquals(finished, again);
        assertEquals(GameType.CRICKET, again.gameState.mode);
        board = replay;
        // Lets updates posted by the replay board run before its row is read.
        idle();
        assertEquals("T15 0", row(0, R.id.txt_target) + " " + row(0, R.id.txt_score));
    }

    /**
     * Plays every game type with one player, hitting every target shown on each visit. Full visits
     * use three darts, and only a final visit with one or two hits asks for the darts used. For
     * example, 7 targets take two full visits and then one hit, so the dialog is asked once.
     */
    @Test
    public void everyTargetTypeEndsAndOnlyAOneOrTwoDartFinishAsksForTheDartsUsed() throws Exception {
        Team bea = team("Bea");
        for (GameType type : GameType.values()) {
            PrinoVelGame match = start(type, bea);
            int targets = type.getTargets().size(), asked = 0;
            // Stops once the confirm panel shows, with a cap of 10 visits so a type that never
            // ends cannot loop forever.
            for (int v = 0; v < 10 && board.findViewById(R.id.confirm_result_fragment_container).getVisibility() != View.VISIBLE; v++) {
                // Counts the keys still labelled, so every target left in this visit is hit.
                int hits = 0;
                while (hits < 3 && !text(KEYS[hits]).isEmpty()) hits++;
                visit(hits);
                AlertDialog dartsUsed = openDialog();
                if (dartsUsed != null) {
                    asked++;
                    // Offers the darts of the visit up to three: with 1 hit "1", "2", "3".
                    assertEquals(type.name(), 4 - hits, dartsUsed.getListView().getCount());
                    // Item 0 equals the hits, the fewest darts possible; choosing it keeps the
                    // dart total equal to the number of targets.
                    assertEquals(Integer.toString(hits), dartsUsed.getListView().getAdapter().getItem(0).toString());
                    shadowOf(dartsUsed).clickOnItem(0);
                    idle();
                }
            }
            assertTrue(type.name(), match.isEmpty());
            // The final visit leaves nothing to ask only when the target count divides by three,
            // because then it uses all three darts.
            assertEquals(type.name(), targets % 3 == 0 ? 0 : 1, asked);
            // The score is the darts thrown, which equals the target count because every dart hit.
            assertEquals(type.name(), type.getTargetName(type.getFinalTarget()) + " " + targets,
                    row(0, R.id.txt_target) + " " + row(0, R.id.txt_score));
            assertEquals("Practice completed.", text(R.id.txt_confirm_match_won));
        }
    }

    /**
     * Cara plays Singles against a droid opponent: the droid's visit starts by itself after a
     * delay and is replayed in DartDialog. Undo and redo, help and share are then used from the
     * menu.
     */
    @Test
    public void droidVisitIsReplayedAndUndoRedoHelpAndShareWork() throws Exception {
        Team cara = team("Cara");
        Team droid = team("Droid 10");
        PrinoVelGame match = start(GameType.SINGLES, cara, droid);
        Menu menu = new RoboMenu(board); // the action bar's menu, as the window creates it
        // Filling the RoboMenu lets the test read item visibility after undo and redo.
        board.onCreateOptionsMenu(menu);
        // Hits on 1 and 2 plus one missed dart give target 3 and 3 darts, and the turn passes to
        // the droid at index 1.
        visit(2);
        assertEquals("3 3", row(0, R.id.txt_target) + " " + row(0, R.id.txt_score));
        assertEquals(1, match.getCurrentIndex());
        // The keypad stays disabled while the droid plays.
        assertFalse(board.findViewById(KEYS[0]).isEnabled());

        // The droid's visit is worked out and replayed in the dart dialog, then counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Dialog replay = ShadowDialog.getLatestDialog();
        assertTrue(replay instanceof DartDialog && replay.isShowing());
        assertEquals("Droid 10", ((TextView) replay.findViewById(R.id.txt_droid)).getText().toString());
        // Steps one second at a time, at most 30 times, until the turn is back at index 0.
        for (int i = 0; i < 30 && match.getCurrentIndex() == 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertFalse(replay.isShowing());
        assertEquals(0, match.getCurrentIndex());
        assertTrue(board.findViewById(KEYS[0]).isEnabled());
        // The size of getHand(-1) is used as the droid's hits: starting from the first target,
        // that many hits lands on the target at that index, for example 2 hits gives the third.
        int droidHits = match.gameState.board.getHand(-1).size();
        String droidRow = GameType.SINGLES.getTargetName(GameType.SINGLES.getTargets().get(droidHits)) + " 3";
        assertEquals(droidRow, row(1, R.id.txt_target) + " " + row(1, R.id.txt_score));

        // Undo takes the droid's visit back and the droid waits; Redo puts it back.
        assertTrue(menu.findItem(R.id.undo).isVisible());
        shadowOf(board).clickMenuItem(R.id.undo);
        idle();
        assertEquals("1 visit undone", board.getActionBar().getSubtitle().toString());
        assertEquals("1 0", row(1, R.id.txt_target) + " " + row(1, R.id.txt_score));
        // Five seconds pass and the turn stays with the droid at index 1 with its row unchanged,
        // so after undo it waits instead of playing again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, match.getCurrentIndex());
        assertEquals("1 0", row(1, R.id.txt_target) + " " + row(1, R.id.txt_score));
        assertTrue(menu.findItem(R.id.redo).isVisible());
        shadowOf(board).clickMenuItem(R.id.redo);
        idle();
        // The subtitle returns to the game type once nothing is left undone.
        assertEquals("Singles", board.getActionBar().getSubtitle().toString());
        assertEquals(droidRow, row(1, R.id.txt_target) + " " + row(1, R.id.txt_score));
        assertFalse(menu.findItem(R.id.redo).isVisible());

        shadowOf(board).clickMenuItem(R.id.help);
        idle();
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Target Practice", shadowOf(help).getTitle().toString());
        assertTrue(shadowOf(help).getMessage().toString().contains("how many darts were used"));
        help.dismiss();

        shadowOf(board).clickMenuItem(R.id.share);
        idle();
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Target Practice score ...", shadowOf(share).getTitle().toString());
        // The negative button picks the text share; the chooser wraps the send Intent in
        // EXTRA_INTENT.
        share.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent chooser = shadowOf(board).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Cara's entry gives her score followed by its dart count.
        assertTrue(text, text.startsWith("Target Practice: Singles") && text.contains("Cara:\n  3 (3 darts)"));
    }
}
