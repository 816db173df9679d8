/*
 * Drives the new-match flow through Robolectric: the main screen opens the setup screen, and each
 * picker or options screen is built from the intent the screen before it started. Results come
 * back either as new intents delivered to the one kept setup controller, or as an activity result
 * for the options request. Each test first clears static state so the setup and the database start
 * empty. The helpers share setupScreen and optionsRequest, so newMatch must run before addPlayer
 * or backToSetup, and openOptions before closeOptions. Each test ends by checking the match
 * SyvaRel holds as current and the scoreboard class named by the start intent.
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
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.core.AbstractMatch;
import app.core.CricketMatch;
import app.core.X01Scoreboard;
import bobs27.Bobs27Game;
import game.GameType;
import prinovel.PrinoVelGame;

/**
 * Main screen, New match, players, options, Start.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchSetupTest {

    /**
     * Main screen, built fresh for each test; newMatch clicks its New match button.
     */
    private SyvaRel main;
    /**
     * Kept so backToSetup can hand new intents to the same setup instance rather than a new one;
     * it stays null until newMatch runs.
     */
    private ActivityController<MatchSetup> setupScreen;

    @Before
    public void freshSetup() throws Exception {
        // the setup and the database's context are kept in statics while the process lives; each
        // test starts with a new setup and its own (empty) database
        clearStatic(MatchSetup.class, "setup");
        clearStatic(StatsDatabase.class, "appContext");
        // The current match is static too, so it is cleared and getCurrentMatch then reflects only
        // a Start made in this test.
        SyvaRel.setCurrentMatch(null);
        main = Robolectric.buildActivity(SyvaRel.class).setup().get();
    }

    static void clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        // Needed because the fields are not public; without it set throws IllegalAccessException.
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void playersAndOptionsChosenStartOpensX01ScoreboardWithThemInOrder() {
        insertPlayer("Ben");
        MatchSetup setup = newMatch();

        // a new player, made from the player picker
        PickPlayer picker = open(setup, R.id.but_add_player, PickPlayer.class);
        shadowOf(picker).clickMenuItem(R.id.create_player);
        // The create_player menu item starts EditPlayer; its intent is taken from the picker's
        // queue of started activities.
        EditPlayer editor = Robolectric.buildActivity(EditPlayer.class, next(picker)).setup().get();
        ((EditText) editor.findViewById(R.id.edt_name)).setText("Anna");
        editor.findViewById(R.id.but_ok).performClick();
        // Saving from the editor opened by the picker leads straight back to the setup screen;
        // backToSetup asserts this.
        backToSetup(editor);

        // an existing player
        picker = open(setup, R.id.but_add_player, PickPlayer.class);
        clickRow(picker.getListView(), "Ben");
        backToSetup(picker);

        // a droid
        PickDroidPlayer droids = open(setup, R.id.but_add_droid, PickDroidPlayer.class);
        // The droid picker offers 20 droids.
        assertEquals(20, droids.getListView().getAdapter().getCount());
        clickRow(droids.getListView(), "Droid 7");
        backToSetup(droids);

        // options: 301, race to 2 legs, handicap on
        MatchOptionsActivity options = openOptions(setup);
        choose(options, R.id.but_points, "301");
        choose(options, R.id.but_legs, "2");
        options.findViewById(R.id.chk_handicap).performClick();
        closeOptions(setup, options, R.id.but_ok);
        // The options button summarises the game, start points, legs and the handicap flag.
        assertEquals("X01, 301, Race to 2 legs, handicap", ((Button) setup.findViewById(R.id.but_options)).getText().toString());

        // the handicap of the second team
        ListView teams = setup.findViewById(R.id.lst_teams);
        // One row per player added, in order: Anna, Ben, Droid 7.
        assertEquals(3, teams.getAdapter().getCount());
        // The row view is built from the adapter directly, so no layout pass is needed; position 1
        // is Ben's row.
        teams.getAdapter().getView(1, null, teams).findViewById(R.id.handicap_points).performClick();
        // Item 4 of the handicap dialog gives Ben's row a limit of 501 while the others keep 301,
        // as the visitLimits check below shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        idle();

        setup.findViewById(R.id.but_start).performClick();
        Intent scoreboard = next(setup);
        assertEquals(Scoreboard.class.getName(), scoreboard.getComponent().getClassName());
        X01Scoreboard match = (X01Scoreboard) SyvaRel.getCurrentMatch();
        assertEquals(3, match.getPlayerCount());
        assertEquals("Anna", match.getPlayerName(0));
        assertEquals("Ben", match.getPlayerName(1));
        assertEquals("Droid 7", match.getPlayerName(2));
        assertEquals(301, match.match.getStartingScore());
        assertEquals("2 legs", match.getTitle2());
        // Limits follow player order: Anna 301, Ben 501 from the handicap, Droid 7 301.
        assertArrayEquals(new int[] {301, 501, 301}, match.match.visitLimits);
        // The scoreboard can be set up from the start intent alone, reading the current match.
        assertNotNull(Robolectric.buildActivity(Scoreboard.class, scoreboard).setup().get());
    }

    @Test
    public void newPlayerNamesEmptyOrTakenAreRefusedAndNothingIsSaved() {
        insertPlayer("Anna");
        EditPlayer editor = Robolectric.buildActivity(EditPlayer.class).setup().get();
        // Each pair is a typed name and the toast expected for it; a name of only spaces counts as
        // empty.
        String[][] refused = {{"  ", "Name cannot be empty."}, {"Anna", "A player with this name already exists."}};
        for (String[] name : refused) {
            ((EditText) editor.findViewById(R.id.edt_name)).setText(name[0]);
            editor.findViewById(R.id.but_ok).performClick();
            assertEquals(name[1], ShadowToast.getTextOfLatestToast());
            // A refused name leaves the editor open, so the same editor is reused on the next
            // pass.
            assertFalse(editor.isFinishing());
        }
        // Only the player inserted at the start exists, so neither refused name was saved.
        assertEquals(1, countPlayers());

        // the same name with another nickname is a new player, handed back to the caller
        ((EditText) editor.findViewById(R.id.edt_nickname)).setText("The Arrow");
        editor.findViewById(R.id.but_ok).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(2, countPlayers());
        // Built here without an intent, the editor returns RESULT_OK and starts nothing, whereas
        // when opened from the picker it led back to the setup screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void teamNeedsTwoPlayersAndIsAddedOnce() {
        insertPlayer("Anna");
        insertPlayer("Ben");
        MatchSetup setup = newMatch();
        PickOpponent teamPicker = open(setup, R.id.but_add_team, PickOpponent.class);
        // No team exists yet, even though two players do.
        assertEquals(0, teamPicker.getListView().getAdapter().getCount());
        shadowOf(teamPicker).clickMenuItem(R.id.create_team);
        PickPlayers players = Robolectric.buildActivity(PickPlayers.class, next(teamPicker)).setup().get();
        clickRow(players.getListView(), "Anna");
        players.findViewById(R.id.but_ok).performClick();
        // A single selected player is refused and the picker stays open.
        assertEquals("Teams must have at least 2 players.", ShadowToast.getTextOfLatestToast());
        assertFalse(players.isFinishing());
        clickRow(players.getListView(), "Ben");
        // The title counts the players selected so far.
        assertEquals("Select Players (2)", players.getSupportActionBar().getTitle().toString());
        players.findViewById(R.id.but_ok).performClick();
        backToSetup(players);
        assertEquals(1, setup.<ListView>findViewById(R.id.lst_teams).getAdapter().getCount());

        // the team made is now offered by the team picker; picking it again adds nothing
        teamPicker = open(setup, R.id.but_add_team, PickOpponent.class);
        // A team is listed by its players' names joined with " & ".
        clickRow(teamPicker.getListView(), "Anna & Ben");
        backToSetup(teamPicker);
        // A second pick of the same team shows a toast and leaves the list at one row.
        assertEquals("Anna & Ben is already in the match.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, setup.<ListView>findViewById(R.id.lst_teams).getAdapter().getCount());
    }

    @Test
    public void eachGameStartsItsOwnMatchAndScoreboard() {
        long anna = insertPlayer("Anna");
        long ben = insertPlayer("Ben");
        MatchSetup setup = newMatch();

        setup.findViewById(R.id.but_start).performClick();
        // Start with no players only shows a toast; next returns null because no activity was
        // started.
        assertEquals("Add at least one player.", ShadowToast.getTextOfLatestToast());
        assertNull(next(setup));

        addPlayer(anna);
        addPlayer(ben);

        // Each row holds the game label, the button for its variant, the variant label (null when
        // the game has none), the expected match class and the expected scoreboard activity. Bob's
        // 27 has no variant, so its 0 button id is never used.
        Object[][] games = {
                {"Cricket", R.id.but_cricket_type, "Cut-throat", CricketMatch.class, pritatia.cricketscoreboard.CricketScoreboard.class},
                {"Bob's 27", 0, null, Bobs27Game.class, pritatia.bobs27scoreboard.Bobs27Scoreboard.class},
                {"Target Practice", R.id.but_target_practice_type, "Trebles", PrinoVelGame.class, pritatia.targetpracticescoreboard.PrinoVelScoreboard.class},
        };
        AbstractMatch[] started = new AbstractMatch[games.length];
        // Options are changed on the same setup screen each time, and every Start replaces the
        // current match, so each match is kept in started for the checks after the loop.
        for (int g = 0; g < games.length; g++) {
            Object[] game = games[g];
            MatchOptionsActivity options = openOptions(setup);
            choose(options, R.id.but_game, (String) game[0]);
            if (game[2] != null) {
                choose(options, (Integer) game[1], (String) game[2]);
            }
            closeOptions(setup, options, R.id.but_ok);
            setup.findViewById(R.id.but_start).performClick();
            Intent scoreboard = next(setup);
            AbstractMatch match = started[g] = SyvaRel.getCurrentMatch();
            assertEquals(game[3], match.getClass());
            assertEquals("Anna", match.getPlayerName(0));
            assertEquals("Ben", match.getPlayerName(1));
            assertEquals(((Class<?>) game[4]).getName(), scoreboard.getComponent().getClassName());
        }
        // made with the options chosen for them
        assertTrue(((CricketMatch) started[0]).cricketGame instanceof darts.CutThroatGame);
        assertEquals(GameType.TREBLES, ((PrinoVelGame) started[2]).gameState.mode);
        // The summary shows the last game chosen together with its variant.
        assertEquals("Target Practice, Trebles", ((Button) setup.findViewById(R.id.but_options)).getText().toString());

        // Cancel keeps the options as they were
        MatchOptionsActivity options = openOptions(setup);
        choose(options, R.id.but_game, "X01");
        closeOptions(setup, options, R.id.but_cancel);
        assertTrue(((Button) setup.findViewById(R.id.but_options)).getText().toString().startsWith("Target Practice"));
    }

    // ---------------------------------------------------------------- helpers

    private static long insertPlayer(String name) {
        // Each call opens and closes its own connection to the database cleared in freshSetup.
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication());
        db.open();
        try {
            return db.insertPlayer(name, null);
        } catch (DuplicatePlayerException e) {
            // A duplicate name means the test's own data is wrong, so it fails the test.
            throw new AssertionError(e);
        } finally {
            db.close();
        }
    }

    private MatchSetup newMatch() {
        // Sets setupScreen, which addPlayer and backToSetup rely on.
        main.findViewById(R.id.but_new_match).performClick();
        setupScreen = Robolectric.buildActivity(MatchSetup.class, next(main)).setup();
        return setupScreen.get();
    }

    private static int countPlayers() {
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication());
        db.open();
        try {
            return db.getPlayers().getCount();
        } finally {
            db.close();
        }
    }

    /**
     * Picks a player by row id rather than by text; if no row has that id, nothing is clicked and
     * backToSetup fails because no intent was started.
     */
    private void addPlayer(long playerId) {
        PickPlayer picker = open(setupScreen.get(), R.id.but_add_player, PickPlayer.class);
        ListView list = picker.getListView();
        // Lets the picker's list load and lay out its rows before they are searched.
        idle();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getItemIdAtPosition(i) == playerId) {
                list.performItemClick(list.getChildAt(i), i, playerId);
            }
        }
        backToSetup(picker);
    }

    /**
     * Intent of the last options request; closeOptions needs it to route the result back as the
     * answer to that request.
     */
    private Intent optionsRequest;

    private MatchOptionsActivity openOptions(MatchSetup setup) {
        setup.findViewById(R.id.but_options).performClick();
        // The setup starts the options screen for a result, so the intent is read from the
        // for-result queue.
        Intent request = optionsRequest = shadowOf(setup).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MatchOptionsActivity.class, request).setup().get();
    }

    private void closeOptions(MatchSetup setup, MatchOptionsActivity options, int buttonId) {
        options.findViewById(buttonId).performClick();
        assertTrue(options.isFinishing());
        // Delivers the options screen's result code and data to the setup as its activity result;
        // with Cancel the last test shows the options stay unchanged.
        shadowOf(setup).receiveResult(optionsRequest, shadowOf(options).getResultCode(),
                shadowOf(options).getResultIntent());
        idle();
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, so work posted by clicks and list layout
        // finishes before the test reads any state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so activities started by posted work are seen; returns null when nothing was
     * started.
     */
    private static Intent next(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Activity from, int buttonId, Class<T> screen) {
        from.findViewById(buttonId).performClick();
        Intent intent = next(from);
        // Fails early if the click opened a different screen than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A picker hands its choice to the setup screen below it (CLEAR_TOP onto a singleTop). */
    private void backToSetup(Activity picker) {
        Intent intent = next(picker);
        assertEquals(MatchSetup.class.getName(), intent.getComponent().getClassName());
        assertTrue(picker.isFinishing());
        // onNewIntent on the kept setup instance, as singleTop would deliver it, so the choices
        // pile up on one setup screen.
        setupScreen.newIntent(intent);
        idle();
    }

    private static void clickRow(ListView list, String text) {
        idle();
        // Only laid-out children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView line1 = list.getChildAt(i).findViewById(android.R.id.text1);
            // contentEquals because getText returns a CharSequence, not a String.
            if (text.contentEquals(line1.getText())) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void choose(Activity screen, int buttonId, String item) {
        screen.findViewById(buttonId).performClick();
        // The latest dialog is the one just opened by the click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are matched by their string form against the label shown.
            if (item.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                shadowOf(dialog).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no choice " + item);
    }
}
