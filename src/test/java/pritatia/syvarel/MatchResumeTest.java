/*
 * Checks that matches left unfinished are saved, listed on the resume screen, loaded back exactly
 * and played on, and that rows can be swiped away, restored or all deleted. The main screen's
 * controller is kept so the tests can pause and stop it while a scoreboard is open and restart and
 * resume it afterwards, which is when the Resume button is shown or hidden. Boards read the
 * current match set on SyvaRel, and leaving a board saves it. Choosing a row on the resume list
 * finishes it with a result that is handed back to the main screen, which loads the match and
 * opens its board. Saved and loaded matches are compared through the ContentValues each writes,
 * along with turn and player details.
 */
package pritatia.syvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.core.AbstractMatch;
import app.core.CricketMatch;
import app.core.Team;
import app.core.X01Match;
import app.core.X01Scoreboard;
import app.darts.BoardType;
import app.darts.FinishPresets;
import app.darts.FinishRules;
import bobs27.Bobs27Game;
import darts.Segment;
import darts.game.Multiplier;
import game.GameType;
import game.Hand;
import pritatia.cricketscoreboard.CricketScoreboard;
import prinovel.PrinoVelGame;

/**
 * Leave a match and resume it later: the scoreboards save on leaving, the main screen offers
 * Resume, the list loads the chosen match back, and rows can be swiped away or all deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchResumeTest {

    private SyvaRel main;
    /**
     * Used to pause and stop the main screen while a board is in front, and to restart and resume
     * it afterwards, so it rechecks for saved matches.
     */
    private ActivityController<SyvaRel> mainCtl;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh database: StatsDatabase keeps the first test's context statically.
        MatchSetupTest.clearStatic(StatsDatabase.class, "appContext");
        // The load and save tasks run at once; their results are posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        mainCtl = Robolectric.buildActivity(SyvaRel.class).setup();
        main = mainCtl.get();
    }

    private ArrayList<Team> teams(String... names) throws Exception {
        // Each name becomes a player, then an opponent, then the Team loaded for that opponent id.
        StatsDatabase db = new StatsDatabase(main).open();
        ArrayList<Team> teams = new ArrayList<>();
        for (String name : names) {
            teams.add(db.getOpponent(db.createOpponentForPlayer(db.insertPlayer(name, null))));
        }
        db.close();
        return teams;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's CursorLoader loads on its own thread: idle until its rows are shown. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about two seconds; a timeout does not fail here, so callers
        // assert the count themselves.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    private static void tap(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
            // Each click is followed by an idle so its posted work finishes before the next key.
            idle();
        }
    }

    private static View find(View v, String text) {
        // Matches the whole text exactly and returns the first hit depth-first; hidden views are
        // searched too, and null means no match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the scoreboard of the current match, as MatchSetup and the main screen do. */
    private <T extends Activity> ActivityController<T> openBoard(Class<T> board) {
        // The board is only built for the class the current match asks for, since the board takes
        // the match from SyvaRel rather than from its intent.
        assertEquals(board, SyvaRel.getCurrentMatch().getScoreboardClass());
        return Robolectric.buildActivity(board, new Intent(main, board)).setup();
    }

    /** Leaves a scoreboard (its onPause saves the match) and comes back to the main screen. */
    private void leave(ActivityController<?> board) {
        // Destroy follows stop, as when the board is finished; the idle lets the save post its
        // result.
        board.pause().stop().destroy();
        idle();
        mainCtl.restart().resume();
        idle();
    }

    private MatchResumeActivity openResumeList() throws InterruptedException {
        main.findViewById(R.id.but_resume_match).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MatchResumeActivity resume = Robolectric.buildActivity(MatchResumeActivity.class, intent).setup().get();
        ListView list = resume.findViewById(android.R.id.list);
        // With no saved matches this waits the full two seconds for rows that never come.
        idleUntil(() -> list.getCount() > 0);
        return resume;
    }

    /** Picks the row whose players read so; the main screen loads the match and opens its board. */
    private AbstractMatch resume(String players) throws InterruptedException {
        MatchResumeActivity resume = openResumeList();
        ListView list = resume.findViewById(android.R.id.list);
        View row = find(list, players);
        // find returns a text view inside the row; getPositionForView maps that descendant to its
        // row position.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Choosing a row finishes the list with a result instead of opening the board itself.
        assertTrue(resume.isFinishing());
        // The result goes to the request the main screen started for it; the idle then lets the
        // main screen's load finish and set the current match.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(resume).getResultCode(), shadowOf(resume).getResultIntent());
        idle();
        return SyvaRel.getCurrentMatch();
    }

    private static ContentValues values(AbstractMatch match) {
        ContentValues values = new ContentValues();
        // A match's serialized form; equal values after a save and load mean nothing was lost.
        match.writeValues(values);
        return values;
    }

    @Test
    public void leftMatchesAreListedAndResumedWherePlayStopped() throws Exception {
        // Hidden while there is no saved match.
        assertEquals(View.GONE, main.findViewById(R.id.but_resume_match).getVisibility());

        // An X01 best of 3 legs: Ann 100, Bob 60, Ann 45, then the scoreboard is left.
        mainCtl.pause().stop();
        FinishRules rules = FinishPresets.select(FinishRules.Variant.STANDARD, false);
        X01Scoreboard x01 = X01Scoreboard.create(rules, BoardType.STANDARD.toPreference(), 501, 3, 0,
                teams("Ann", "Bob"), null);
        SyvaRel.setCurrentMatch(x01);
        ActivityController<Scoreboard> board = openBoard(Scoreboard.class);
        // Scores are typed digit by digit and entered, one visit per enter; after three visits it
        // is Bob's turn.
        tap(board.get(), R.id.but_1, R.id.but_0, R.id.but_0, R.id.but_enter, R.id.but_6, R.id.but_0, R.id.but_enter,
                R.id.but_4, R.id.but_5, R.id.but_enter);
        leave(board);
        // Leaving saved the match, so the resumed main screen now shows the button.
        assertEquals(View.VISIBLE, main.findViewById(R.id.but_resume_match).getVisibility());

        // A cricket match: Cy closes the 20, Di hits a 19, Cy's next 20 is thrown but not entered.
        mainCtl.pause().stop();
        CricketMatch cricket = new CricketMatch(teams("Cy", "Di"), false);
        SyvaRel.setCurrentMatch(cricket);
        ActivityController<CricketScoreboard> cricketBoard = openBoard(CricketScoreboard.class);
        tap(cricketBoard.get(), R.id.but_20, R.id.but_20, R.id.but_20, R.id.but_enter, R.id.but_19, R.id.but_enter,
                R.id.but_20);
        leave(cricketBoard);

        // Both rows show title, options, date and players.
        MatchResumeActivity list = openResumeList();
        View decor = list.getWindow().getDecorView();
        assertEquals(2, ((ListView) list.findViewById(android.R.id.list)).getCount());
        for (String text : new String[]{"501", "Best of 3 legs", "Ann vs Bob", "Cricket", "Standard scoring", "Cy vs Di"}) {
            assertNotNull(text, find(decor, text));
        }
        assertTrue(((TextView) list.findViewById(R.id.txt_match_date)).getText().length() > 0);
        // Finished so the next resume opens a new list with fresh rows.
        list.finish();

        // The X01 match comes back as it was, on its own scoreboard, with Bob to throw.
        AbstractMatch loaded = resume("Ann vs Bob");
        // A new object read back from the database, not the match still held in memory.
        assertNotSame(x01, loaded);
        assertTrue(loaded instanceof X01Match);
        assertEquals(values(x01), values(loaded));
        assertEquals(x01.getTitle2(), loaded.getTitle2());
        // Index 1 is the second team, Bob.
        assertEquals(1, loaded.getCurrentIndex());
        assertEquals(Scoreboard.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        board = Robolectric.buildActivity(Scoreboard.class, new Intent(main, Scoreboard.class)).setup();
        // Bob enters 41: Bob has 501 - 60 - 41 = 400 left and Ann 501 - 100 - 45 = 356, and the
        // turn goes back to Ann at index 0.
        tap(board.get(), R.id.but_4, R.id.but_1, R.id.but_enter);
        assertEquals(0, loaded.getCurrentIndex());
        assertNotNull(find(board.get().getWindow().getDecorView(), "356"));
        assertNotNull(find(board.get().getWindow().getDecorView(), "400"));
        leave(board);

        // The cricket match keeps its marks, points and the dart not yet entered; Cy goes on.
        loaded = resume("Cy vs Di");
        assertEquals(values(cricket), values(loaded));
        assertEquals(0, loaded.getCurrentIndex());
        cricketBoard = openBoard(CricketScoreboard.class);
        // Three 20s give 3 marks, closing the 20; the fourth 20, thrown but not entered, already
        // scores 20 points.
        assertEquals(20, ((CricketMatch) loaded).cricketGame.boards[0].score);
        assertEquals(3, ((CricketMatch) loaded).cricketGame.boards[0].totalMarks);
        // Entering that dart ends Cy's turn and passes it to Di.
        tap(cricketBoard.get(), R.id.but_enter);
        assertEquals(1, loaded.getCurrentIndex());
        leave(cricketBoard);

        // Leaving again updates the saved rows instead of adding new ones.
        StatsDatabase db = new StatsDatabase(main).open();
        assertEquals(2, db.countActiveMatches());
        // Leaving again overwrote the saved row, whose scores now match the match as last played;
        // the row is looked up by the match's opponent id value.
        assertEquals(values(loaded).get("scores"), values(db.getMatch(loaded.getOpponentIdValue())).get("scores"));
        db.close();
    }

    private static AbstractMatch saveAndLoad(Activity context, AbstractMatch match) {
        StatsDatabase db = new StatsDatabase(context).open();
        // saveMatch returns the key that getMatch loads by.
        AbstractMatch loaded = db.getMatch(db.saveMatch(match));
        db.close();
        // Checks class, serialized values, whose turn it is and every player name, in order.
        assertEquals(match.getClass(), loaded.getClass());
        assertEquals(values(match), values(loaded));
        assertEquals(match.getCurrentIndex(), loaded.getCurrentIndex());
        assertEquals(match.getPlayerNames(), loaded.getPlayerNames());
        for (int i = 0; i < match.getPlayerCount(); i++) {
            assertEquals(match.getPlayerName(i), loaded.getPlayerName(i));
        }
        return loaded;
    }

    @Test
    public void everyGameTypeSurvivesTheRoundTripWithItsRedoHistory() throws Exception {
        ArrayList<Team> teams = teams("Ann", "Bob", "Cy");

        CricketMatch cricket = new CricketMatch(teams, true);
        // An empty entry starts a new round; the rest are scored hits in order.
        for (String hit : new String[]{"20", "20", "20", "", "19", "Bull", "", "20", "", "15"}) {
            if (hit.isEmpty()) cricket.cricketGame.startNewRound();
            else cricket.cricketGame.scoreHit(Segment.fromLabel(hit));
        }
        // Undoing a turn leaves a redo step, which must survive the save.
        cricket.cricketGame.undoTurn();
        CricketMatch cricketBack = (CricketMatch) saveAndLoad(main, cricket);
        assertTrue(cricketBack.cricketGame.hasRedo());
        assertEquals(cricket.cricketGame.boards[0].score, cricketBack.cricketGame.boards[0].score);
        assertEquals(cricket.cricketGame.boards[1].totalMarks, cricketBack.cricketGame.boards[1].totalMarks);

        Bobs27Game bobs = new Bobs27Game(teams);
        for (Multiplier m : new Multiplier[]{Multiplier.ONE, Multiplier.MISS, Multiplier.TWO, Multiplier.MISS}) {
            bobs.game.addThrow(m);
        }
        // The undone throw must still be redoable after loading.
        bobs.game.undo();
        Bobs27Game bobsBack = (Bobs27Game) saveAndLoad(main, bobs);
        assertTrue(bobsBack.game.canRedo());
        assertEquals(bobs.game.game.rounds.get(0).getScore(), bobsBack.game.game.rounds.get(0).getScore());

        PrinoVelGame target = PrinoVelGame.create(teams, GameType.DOUBLES);
        target.gameState.submitHand(Hand.parse("D1,D1"));
        target.gameState.submitHand(Hand.parse("D1"));
        target.gameState.submitHand(Hand.parse("D1,D2"));
        target.gameState.redoHand();
        PrinoVelGame targetBack = (PrinoVelGame) saveAndLoad(main, target);
        assertEquals(GameType.DOUBLES, targetBack.gameState.mode);
        // The loaded state keeps the mode and holds one hand.
        assertEquals(1, targetBack.gameState.hands.size());

        // Sets of legs on the doubles board, double-in, tiebreak and handicaps.
        FinishRules rules = FinishPresets.select(FinishRules.Variant.DOUBLES, true);
        rules.bullAllowed = true;
        X01Scoreboard x01 = X01Scoreboard.create(rules, BoardType.DOUBLES.toPreference(), 301, 2, 2,
                teams.subList(0, 2), new int[]{301, 201});
        for (int visit : new int[]{60, 100, 41, 60, 140}) {
            x01.match.submitScore(visit);
        }
        // Rolls the current leg back after the five visits; one throw remains in the loaded match.
        x01.match.rollbackLeg();
        X01Scoreboard x01Back = (X01Scoreboard) saveAndLoad(main, x01);
        assertEquals(x01.getTitle2(), x01Back.getTitle2());
        assertEquals(1, x01Back.getThrowCount());
        // Both displays are rebuilt before comparing, as remaining scores are derived from the
        // match state.
        x01.match.updateDisplay();
        x01Back.match.updateDisplay();
        assertEquals(x01.match.getDisplay().getRemainingScores(), x01Back.match.getDisplay().getRemainingScores());

        // Each loaded game opens its own scoreboard.
        SyvaRel.setCurrentMatch(bobsBack);
        // Each board must open on the loaded match without finishing itself at once.
        assertTrue(!openBoard(pritatia.bobs27scoreboard.Bobs27Scoreboard.class).get().isFinishing());
        SyvaRel.setCurrentMatch(targetBack);
        assertTrue(!openBoard(pritatia.targetpracticescoreboard.PrinoVelScoreboard.class).get().isFinishing());
    }

    private static void swipe(ListView list, int position) {
        // Child index is the position minus the first visible position, as the list only holds
        // rows on screen.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        // Starts 10 px inside the row at its vertical middle and drags to 80 percent of the list
        // width over 300 ms in two moves.
        float x = at[0] + 10, y = at[1] + row.getHeight() / 2f, w = list.getWidth();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + w * 0.4f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x + w * 0.8f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + w * 0.8f, y, 0));
        // Two seconds of looper time let the dismiss animation run and the delete finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private int activeMatches() {
        StatsDatabase db = new StatsDatabase(main).open();
        int count = db.countActiveMatches();
        db.close();
        return count;
    }

    @Test
    public void swipeDeletesWithUndoAndDeleteAllAsksFirst() throws Exception {
        ArrayList<Team> teams = teams("Ann", "Bob");
        // Both matches are saved directly; pausing and resuming the main screen makes it show the
        // Resume button that openResumeList clicks.
        StatsDatabase db = new StatsDatabase(main).open();
        db.saveMatch(new Bobs27Game(teams));
        db.saveMatch(new CricketMatch(teams, false));
        db.close();
        mainCtl.pause().resume();
        MatchResumeActivity resume = openResumeList();
        ListView list = resume.findViewById(android.R.id.list);
        View decor = resume.getWindow().getDecorView();
        assertEquals(2, list.getCount());

        swipe(list, 0);
        assertEquals(1, list.getCount());
        // The swipe deletes from the database at once, not only from the list.
        assertEquals(1, activeMatches());
        assertNotNull(find(decor, "Match deleted"));
        find(decor, "UNDO").performClick();
        // Undo saves the match again and the list reloads in the background, hence the wait.
        idleUntil(() -> list.getCount() == 2);
        assertEquals(2, list.getCount());
        assertEquals(2, activeMatches());
        assertNotNull(find(decor, "Match restored"));
        // The restore message replaces the delete message.
        assertNull(find(decor, "Match deleted"));

        // Delete all: "No" keeps everything, "Yes" empties the list and closes the screen.
        shadowOf(resume).clickMenuItem(R.id.menu_match_resume_delete_all);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, activeMatches());
        // Answering No leaves the list open.
        assertTrue(!resume.isFinishing());
        shadowOf(resume).clickMenuItem(R.id.menu_match_resume_delete_all);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, activeMatches());
        assertTrue(resume.isFinishing());
        assertEquals("All unfinished matches have been deleted", ShadowToast.getTextOfLatestToast());
        // The list closes with no result, so the main screen loads nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(resume).getResultCode());
        mainCtl.pause().resume();
        // After resuming, the main screen finds no saved matches and hides the button.
        assertEquals(View.GONE, main.findViewById(R.id.but_resume_match).getVisibility());
    }
}
