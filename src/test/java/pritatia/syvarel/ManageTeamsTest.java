/*
 * Opens the team screen from the main screen and checks creating, renaming, resetting and deleting
 * teams through the same clicks, dialogs and action mode a user meets. Players are written
 * straight into a fresh database; teams are made by round-tripping the player picker, with the
 * team screen paused and stopped while the picker is in front and then restarted, given the result
 * and resumed. The selection action mode is read by reflection from the screen's list helper, and
 * its menu items are fired directly. Checks go through toasts, the list rows and, for deletes, the
 * database itself.
 */
package pritatia.syvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ActionMode;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import app.core.Team;
import bobs27.Bobs27Game;

/**
 * Main screen, Manage teams: create, rename, reset name, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageTeamsTest {

    /**
     * Kept so createTeam can pause, stop, restart and resume the screen around the picker.
     */
    private ActivityController<ManageTeams> controller;
    private ManageTeams screen;

    @Before
    public void openScreen() throws Exception {
        // Clears the static context StatsDatabase holds, so this test's application, with its own
        // empty database, is used.
        MatchSetupTest.clearStatic(StatsDatabase.class, "appContext");
        // the delete runs as an AsyncTask: run it at once
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SyvaRel main = Robolectric.buildActivity(SyvaRel.class).setup().get();
        // The main screen's button starts the team screen; it is built from that started intent.
        main.findViewById(R.id.but_manage_teams).performClick();
        controller = Robolectric.buildActivity(ManageTeams.class, shadowOf(main).getNextStartedActivity()).setup();
        screen = controller.get();
    }

    @After
    public void resetExecutor() {
        // Puts the default executor back so later test classes get normal task behaviour.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void createRenameResetAndDeleteATeam() throws Exception {
        insertPlayers("Anna", "Ben", "Cleo");
        // Players alone are not listed; only teams are.
        assertEquals(0, rowCount());

        assertEquals("Created team: Anna & Ben", createTeam("Anna", "Ben"));
        assertEquals(1, rowCount());
        assertRow(0, "Anna & Ben", "Anna, Ben");

        // rename
        select(0);
        // A team still carrying its built name offers no reset-name item.
        assertFalse(actionMode().getMenu().findItem(R.id.manage_teams_reset_name).isVisible());
        // Fires the edit item straight through the action mode's menu.
        actionMode().getMenu().performIdentifierAction(R.id.manage_teams_edit, 0);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_input)).setText("The Arrows");
        input.findViewById(R.id.but_ok).performClick();
        idle();
        // A valid name closes the dialog.
        assertFalse(input.isShowing());
        assertRow(0, "The Arrows", "Anna, Ben");

        // reset the name, offered only for a renamed team
        select(0);
        // Once renamed, the team offers the reset-name item.
        assertTrue(actionMode().getMenu().findItem(R.id.manage_teams_reset_name).isVisible());
        actionMode().getMenu().performIdentifierAction(R.id.manage_teams_reset_name, 0);
        idle();
        assertEquals("Reset name: Anna & Ben", ShadowToast.getTextOfLatestToast());
        assertRow(0, "Anna & Ben", "Anna, Ben");

        // delete, after a confirmation that counts the team's matches
        long teamId = saveMatchFor(screen.getListView().getItemIdAtPosition(0));
        select(0);
        actionMode().getMenu().performIdentifierAction(R.id.manage_teams_delete, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // With a saved match the message counts it; with none, as in the next test, the count
        // clause is left out.
        assertEquals("Delete Anna & Ben? This will also delete 1 match and any related statistics.",
                shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Deleted Anna & Ben", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rowCount());
        StatsDatabase db = openDb();
        // The team opponent and its matches are gone from the database, not just from the list.
        assertNull(db.getOpponent(teamId));
        assertEquals(0, db.countMatchesForOpponent(teamId));
        db.close();
    }

    @Test
    public void refusedTeamsAndNames() throws Exception {
        insertPlayers("Anna", "Ben", "Cleo");

        // a player created from the player list is listed, and the ticks made stay
        PickPlayers picker = openPickPlayers();
        // Anna is ticked before a new player is created, to check that the tick survives the list
        // reload.
        tick(picker, "Anna");
        shadowOf(picker).clickMenuItem(R.id.create_player);
        // Create player starts the editor for a result; that request is replayed to the picker
        // with the editor's result below.
        Intent editRequest = shadowOf(picker).getNextStartedActivityForResult().intent;
        EditPlayer editor = Robolectric.buildActivity(EditPlayer.class, editRequest).setup().get();
        ((EditText) editor.findViewById(R.id.edt_name)).setText("Dora");
        editor.findViewById(R.id.but_ok).performClick();
        shadowOf(picker).receiveResult(editRequest, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
        assertEquals("Created new player, Dora", ShadowToast.getTextOfLatestToast());
        // Three seeded players plus Dora.
        assertEquals(4, picker.getListView().getAdapter().getCount());
        // The count in the title is still one, so the earlier tick was kept.
        assertEquals("Select Players (1)", picker.getSupportActionBar().getTitle().toString());

        // The built name does not follow tick order: ticking Cleo then Anna still gives "Anna &
        // Cleo".
        assertEquals("Created team: Anna & Cleo", createTeam("Cleo", "Anna"));
        // The same pair in the other order is refused as a duplicate, and no second row appears.
        assertEquals("Team already exists: Anna & Cleo", createTeam("Anna", "Cleo"));
        assertEquals(1, rowCount());

        // an empty name is refused and the team keeps its name
        select(0);
        actionMode().getMenu().performIdentifierAction(R.id.manage_teams_edit, 0);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_input)).setText("   ");
        input.findViewById(R.id.but_ok).performClick();
        idle();
        assertEquals("Name cannot be empty.", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after a refused name, so the user can correct it.
        assertTrue(input.isShowing());
        assertRow(0, "Anna & Cleo", "Anna, Cleo");

        // No keeps the team
        select(0);
        actionMode().getMenu().performIdentifierAction(R.id.manage_teams_delete, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Anna & Cleo? This will also delete any related statistics.",
                shadowOf(confirm).getMessage().toString());
        // Choosing No dismisses without deleting.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, rowCount());
    }

    // ---------------------------------------------------------------- helpers

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StatsDatabase openDb() {
        // Each call opens a new StatsDatabase; callers close it.
        return new StatsDatabase(RuntimeEnvironment.getApplication()).open();
    }

    private static void insertPlayers(String... names) throws DuplicatePlayerException {
        StatsDatabase db = openDb();
        for (String name : names) {
            // Names must be new; insertPlayer declares DuplicatePlayerException for a repeat.
            db.insertPlayer(name, null);
        }
        db.close();
    }

    /** Saves a Bob's 27 match played by the team; returns the team's id. */
    private static long saveMatchFor(long teamId) {
        StatsDatabase db = openDb();
        // The id given is the team's opponent id, loaded back as the single player of the match.
        Team team = db.getOpponent(teamId);
        db.saveMatch(new Bobs27Game(new ArrayList<>(Collections.singletonList(team))));
        db.close();
        return teamId;
    }

    private PickPlayers openPickPlayers() {
        // Unlike createTeam, the team screen is not paused here, and the picker is returned open
        // to the test.
        shadowOf(screen).clickMenuItem(R.id.create_team);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PickPlayers.class, request).setup().get();
    }

    /** Create team: tick the players and OK; returns the toast shown back on the team list. */
    private String createTeam(String... names) {
        shadowOf(screen).clickMenuItem(R.id.create_team);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The team screen is paused and stopped while the picker is in front, as when the picker
        // really covers it.
        controller.pause().stop();
        PickPlayers picker = Robolectric.buildActivity(PickPlayers.class, request).setup().get();
        for (String name : names) {
            tick(picker, name);
        }
        picker.findViewById(R.id.but_ok).performClick();
        // OK must finish the picker, or no result would come back.
        assertTrue(picker.isFinishing());
        // back on the team list: restarted, then handed the result, then resumed
        controller.restart();
        // Before the resume, as Android delivers results; the toast shown is what the team screen
        // did with this result.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        controller.resume();
        idle();
        // If handling the result showed no toast, an older toast's text would be returned.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void tick(PickPlayers picker, String name) {
        ListView list = picker.getListView();
        // Idles so the adapter's rows are bound before the children are scanned.
        idle();
        // Only attached child rows are searched, so a player scrolled out of view is not found and
        // raises the AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText())) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no player " + name);
    }

    private int rowCount() {
        return screen.getListView().getAdapter().getCount();
    }

    private void assertRow(int position, String name, String players) {
        ListView list = screen.getListView();
        idle();
        // Measuring and laying out makes the rows exist as children; position is taken as a child
        // index, which holds while the first visible row is row 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView line1 = list.getChildAt(position).findViewById(android.R.id.text1);
        TextView line2 = list.getChildAt(position).findViewById(android.R.id.text2);
        assertEquals(name, line1.getText().toString());
        assertEquals(players, line2.getText().toString());
    }

    private void select(int position) {
        ListView list = screen.getListView();
        idle();
        // A row click on this screen starts the selection action mode; the idle lets it set up its
        // menu.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    private ActionMode actionMode() throws Exception {
        // Reads the list helper's private actionMode field by reflection; it is null when no row
        // is selected, and renaming the field breaks this lookup.
        Field field = screen.listHelper.getClass().getDeclaredField("actionMode");
        field.setAccessible(true);
        return (ActionMode) field.get(screen.listHelper);
    }
}
