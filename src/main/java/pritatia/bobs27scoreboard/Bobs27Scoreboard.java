package pritatia.bobs27scoreboard;

import bobs27.Bobs27Game;

import darts.game.Multiplier;
import darts.game.ThrowResult;

import pritatia.dartmatchcommon.ConfirmResultFragment;
import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.R;
import pritatia.syvarel.ReplayController;
import pritatia.share.SharedDataNotCreatedException;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.darts.GameMode;
import app.darts.LookupTables;
import app.darts.ScoreHistory;
import app.darts.TargetNameFormatter;

import scoreboard.ScoreboardListener;
import scoreboard.ScoreboardView;

import share.ImageShare;
import share.ShareAction;
import share.ShareDialogFragment;
import share.ShareKind;
import share.ShareUtils;
import share.TextShare;

import pritatia.syvarel.widget.HelpDialog;

import java.util.ArrayList;

/**
 * Displays in-progress Bob's 27 scores and updates scores as keypad buttons are pressed.
 */
public class Bobs27Scoreboard extends FragmentActivity
        implements ReplayController.ReplayCallbacks, ScoreboardListener, Bobs27KeypadFragment.KeypadListener, ConfirmResultFragment.ConfirmListener, ScoreboardHistoryFragment.HistoryProvider, ShareUtils.ShareListener {

    private Bobs27Game game;

    private ScoreboardView scoreboardView;
    private Bobs27KeypadFragment keypadFragment;
    private ConfirmResultFragment confirmResultFragment;
    private ScoreboardHistoryFragment historyFragment;


    MenuItem undoItem;
    MenuItem redoItem;
    MenuItem helpItem;
    ReplayController controller;
    private boolean exitOnPause = true;

    /**
     * Handler for submitting the round.
     */
    private Handler handler = new Handler();

    /**
     * Posted through handler with a delay to finish a droid's visit. refreshScoreboard clears
     * earlier posts first, so at most one is pending.
     */
    private Runnable submitRunnable = new Runnable() {
        @Override
        public void run() {
            submitCurrentVisit();
        }
    };

    /**
     * Sets all scoreboard control buttons enabled or disabled.
     */
    private void setInputEnabled(boolean enabled) {
        keypadFragment.setButtonsEnabled(enabled);
        scoreboardView.setControlsEnabled(enabled);
    }

    /**
     * Sets the usability state of all menu items, deciding between standard action items
     * (i.e., visible icons) and collapsed menu items (i.e., those inside the overflow menu)
     */
    private void updateMenuItems() {
        // Hide undo/redo and disable help while a droid visit is being replayed.
        boolean droidTurn = game.getCurrentPlayer().isIndividual();
        // replaying and inputEnabled are exact opposites. Both are true or false only on a droid
        // turn with the controller running.
        boolean replaying = droidTurn && controller.isRunning();
        boolean inputEnabled = !droidTurn || !controller.isRunning();
        if (this.undoItem != null) {
            // Undo stays hidden once the game is complete, even if history remains.
            this.undoItem.setVisible(!game.game.game.isHistoryEmpty() && inputEnabled && !game.isGameOver());
        }
        if (this.redoItem != null) {
            this.redoItem.setVisible(game.game.canRedo() && inputEnabled);
        }
        if (this.helpItem != null) {
            this.helpItem.setEnabled(!replaying);
        }
        // Redo is promoted to an always-visible action while there is something to redo.
        if (game.game.canRedo()) {
            if (this.redoItem != null) this.redoItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            if (this.redoItem != null) this.redoItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    private boolean fastDroids = false;
    private boolean superFastDroids  = false;

    private void submitCurrentVisit() {
        // Don't auto-finish the visit if the scoreboard has stopped the controller
        // (for example because someone pressed undo or left the screen).
        if (!controller.isRunning()) return;
        int visitEnd = this.game.game.game.currentRound().getThrowCount();

        String player = SyvaRel.getCurrentMatch().getCurrentPlayerName();
        // A null table means the player name maps to no droid table, and no visit is generated.
        LookupTables table = LookupTables.fromLabel(player);
        if (table != null) {
            int round = this.game.game.game.currentRound().getScore();
            ScoreHistory history = this.game.game.evaluateOptions(table, visitEnd, round);
            // fastDroids scores the visit at once. Otherwise the controller replays it first and
            // reports back through onReplayRequested.
            if (fastDroids) {
                onReplayRequested(history, player);
            } else {
                controller.bind(history, player);
                controller.start();
            }
        }
    }

    /**
     * Converts the ScoreHistory of a visit into the Multiplier that the core game expects.
     */
    private Multiplier toScoreType(ScoreHistory history) {
        // The number of flagged entries becomes the multiplier. For example, 2 flagged darts give
        // Multiplier.fromValue(2), the same as pressing key 2.
        int value = history.countFlagged();
        return Multiplier.fromValue(value);
    }

    @Override
    public void onReplayRequested(ScoreHistory history, String segmentName) {
        handleResult(game.game.addThrow(toScoreType(history)));
    }

    /**
     * Gets an image of the scoreboard - used for Share functionality.
     */
    private Bitmap getScoreboardBitmap() {
        // Generate a Bitmap object from the current Scoreboard View
        return this.scoreboardView.getBitmap();
    }

    @Override
    public void onKeyPressed(int value) {
        // Resumes the controller before scoring so the refresh that follows can schedule a droid
        // visit if one is next.
        controller.resume();
        this.handleResult(game.game.addThrow(Multiplier.fromValue(value)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a current match there is nothing to show, so the activity closes before touching
        // any views.
        if (SyvaRel.getCurrentMatch() == null) {
            this.finish();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            this.fastDroids = intent.hasExtra("FAST_DROIDS");
            this.superFastDroids = intent.hasExtra("SUPER_FAST_DROIDS");
        }


        this.game = (Bobs27Game) SyvaRel.getCurrentMatch();

        // The scoreboard view must exist before setContentView. The fragment lookups below only
        // succeed after attach.
        this.scoreboardView = new RecyclerScoreboardPage(this, this.game.getPlayerCount());

        setContentView(scoreboardView.getView());

        FragmentManager fm = getSupportFragmentManager();
        scoreboardView.attach(this, fm);

        this.keypadFragment = (Bobs27KeypadFragment) fm.findFragmentById(R.id.bobs27_keypad);
        this.keypadFragment.setListener(this);

        this.confirmResultFragment = (ConfirmResultFragment) fm.findFragmentById(R.id.confirm_result_fragment);

        // Set the fragment's listener to be this class, so callbacks are routed back here.
        this.confirmResultFragment.setConfirmListener(this);

        this.historyFragment = (ScoreboardHistoryFragment) fm.findFragmentById(R.id.scoreboard_history);

        getActionBar().setIcon(android.R.color.transparent);

        this.game = (Bobs27Game) SyvaRel.getCurrentMatch();

        getActionBar().setTitle(this.game.getTitle());

        // Show player scores as subheading of action bar title
        getActionBar().setSubtitle(this.game.describePlayers());

        // Created last in onCreate. It must exist before onResumeFragments calls
        // refreshScoreboard, which reads it through updateMenuItems.
        this.controller = new ReplayController(this, this, GameMode.Bobs27, new TargetNameFormatter());
    }

    @Override
    /**
     * Creates the action bar for this activity
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu can be built after the match has been cleared, so this guards the game access
        // below.
        if (SyvaRel.getCurrentMatch() == null) { finish(); return false; }
        getMenuInflater().inflate(R.menu.bobs27_scoreboard, menu);
        this.undoItem = menu.findItem(R.id.undo);
        this.redoItem = menu.findItem(R.id.redo);
        this.helpItem = menu.findItem(R.id.help);
        if (game.isGameOver()) {
            this.undoItem.setVisible(false);
            this.redoItem.setVisible(false);
        }

        updateMenuItems();

        return true;
    }

    @Override
    /**
     * Handles menu item selection
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.share:
                ShareDialogFragment dialogFragment = new ShareDialogFragment();
                Bundle dialogArgs = new Bundle();
                dialogArgs.putString("SHARE_TITLE_KEY", "Share Bob's 27 score ...");

                dialogFragment.setArguments(dialogArgs);
                dialogFragment.show(getSupportFragmentManager(), "share_dialog");
                return true;

            case R.id.help:
                HelpDialog.show(this, "Bob's 27", Html.fromHtml(getResources().getString(R.string.bobs27_scoreboard_help)));
                return true;

            case R.id.undo:
                undo();
                return true;

            case R.id.redo:
                redo();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Stopping the controller halts any droid replay, and makes a still-queued submission
        // return early.
        this.controller.stop();

        // Unless leaving for the match summary, hand the current match back to SyvaRel.
        if (this.exitOnPause) {
            SyvaRel.resumeCurrentMatch();
        }

        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        this.updateMenuItems();

        return true;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Make sure that the history is minimised.
        Log.d("Bobs27Scoreboard","onResumeFragments - forcing Undo panel height to 0.");
        // The panel is collapsed first. refreshScoreboard shows it again if there are undone
        // visits.
        historyFragment.hidePanel();
        this.refreshScoreboard();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The match can be cleared while the activity is stopped, so it closes here instead of
        // showing stale state.
        if (SyvaRel.getCurrentMatch() == null){
            finish();
        }
    }

    /**
     * Refreshes the scoreboard after a scored visit, or reports that the game is already over.
     */
    private void handleResult(ThrowResult result) {
        switch (result) {
            // Both results only refresh. refreshScoreboard decides whether to show the confirm
            // panel.
            case MATCH_FINISHED:
            case CARRY_ON:
                this.refreshScoreboard();
                break;

            case MATCH_ALREADY_FINISHED:
                Toast.makeText(this, "This game is already over.", Toast.LENGTH_LONG).show();
                break;

        }
    }

    private void redo() {
        // Input is re-enabled before redo. refreshScoreboard disables it again if a droid is next.
        this.setInputEnabled(true);
        boolean success = this.game.game.redo();

        if (success) {
            this.refreshScoreboard();
        } else {
            Toast.makeText(this, "There is nothing to redo.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showConfirmResult() {
        getSupportFragmentManager().beginTransaction()
                .hide(this.keypadFragment)
                .commit();

        // Show the confirm result fragment.
        View confirmResultView = this.findViewById(R.id.confirm_result_fragment_container);
        if (confirmResultView != null) confirmResultView.setVisibility(View.VISIBLE);
    }

    /**
     * Refresh the scoreboard. Update player and round score and check for finished matches.
     */
    private void refreshScoreboard() {
        // A busted or completed game swaps the keypad for the confirm panel and takes the board
        // out of play.
        boolean needToShowSavePanel = this.game.isBusted() || this.game.isGameOver();

        if (needToShowSavePanel) {
            this.showConfirmResult();

            this.scoreboardView.setInPlay(false);

            this.confirmResultFragment.setSummary("Practice completed.");
        } else {
            // Put the keypad back in place of the confirm result panel.
            this.scoreboardView.setInPlay(true);
            this.hideConfirmResult();
        }

        // Update the scoreboard with the current game state.
        this.scoreboardView.update(this.game);

        // Show the history panel while there are undone visits.
        if (game.game.canRedo()) {
            this.historyFragment.updateHistory(this);

            this.historyFragment.setPanelVisible(true);

            // Sets *undone* label
            int undoCount = game.game.getUndoDepth();

            StringBuilder sb = new StringBuilder(undoCount);


            // For example, 1 gives "1 visit undone" and 3 gives "3 visits undone".
            sb.append(undoCount);
            sb.append(" visit");

            if (undoCount > 1) sb.append("s");
            sb.append(" undone");
            this.getActionBar().setSubtitle(sb.toString());
        } else {
            historyFragment.setPanelVisible(false);
            this.getActionBar().setSubtitle(game.describePlayers());
        }

        // On a droid's turn the keypad stays disabled, and the visit is submitted after the delay
        // below.
        boolean replaying = game.getCurrentPlayer().isIndividual();
        this.updateMenuItems();

        // Disable the keypad while a droid is throwing.
        this.keypadFragment.setButtonsEnabled(!replaying);

        // Release all keypad buttons.
        this.keypadFragment.setButtonsPressed(false);

        if (replaying) {
            // During a droid's turn, input stays enabled only while there are undone visits to
            // redo.
            setInputEnabled(game.game.canRedo());

            // Just in case this runs multiple times.
            handler.removeCallbacksAndMessages(null);

            // A busted droid gets no further visits, so the controller is stopped instead of
            // posting a submission.
            if (this.game.isBusted()) {
                this.controller.stop();
            } else {
                // Super fast droids submit the visit with no waiting.
                int delayMs = (this.superFastDroids) ? 0 : 2000;
                handler.postDelayed(submitRunnable, delayMs);
            }
        } else {
            this.setInputEnabled(true);
        }

        // Set after update so the round count reflects the new state.
        this.scoreboardView.setRoundCount(game.getRoundCount());
    }

    /**
     * Hides the confirm result panel, instead showing the keypad.
     */
    private void hideConfirmResult() {
        View confirmResultView = this.findViewById(R.id.confirm_result_fragment_container);

        if (confirmResultView != null) confirmResultView.setVisibility(View.GONE);

        // Show the keypad.
        getSupportFragmentManager().beginTransaction()
                .show(this.keypadFragment)
                .commit();
    }

    @Override
    /**
     * Called after the user confirms the result.
     */
    public void onConfirm() {
        // Leaving for the match summary, so don't hand the match back on pause.
        this.exitOnPause = false;

        // Go to the match stats page
        Intent intent = new Intent(this, Bobs27MatchSummary.class);

        // Start the stats summary.
        startActivity(intent);

        finish();
    }

    @Override
    public void onReplayClosed() {
        finish();
    }

    /**
     * Undo the previous visit.
     */
    private void undo() {
        // Stops any droid replay before undoing, so a pending submission cannot score against the
        // restored state.
        this.controller.stop();
        this.setInputEnabled(true);
        boolean success = this.game.game.undo();

        if (success) {
            this.refreshScoreboard();
        } else {
            Toast.makeText(this, "There is nothing to undo.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int fillHistory(ArrayList<ScoreboardHistoryFragment.HistoryLine> list, int roundsToSkip, int count) {
        return game.fillHistory(list, roundsToSkip, count);
    }

    @Override
    public void onShareTypeChosen(ShareKind shareKind) {

        // Stays null for any other ShareKind, in which case nothing is shared.
        ShareAction messageFactory = null;
        if (shareKind == ShareKind.text) {
            messageFactory = new TextShare(this.game);
        } else if (shareKind == ShareKind.image) {
            messageFactory = new ImageShare(this.game, this.getScoreboardBitmap());
        }

        if (messageFactory != null) {
            try {
                // prepareData must succeed before share. A SharedDataNotCreatedException from
                // either call is reported with a toast.
                messageFactory.prepareData(this);
                messageFactory.share(this);
            } catch (SharedDataNotCreatedException e) {
                Toast.makeText(this, "An error occurred while while trying to share the score.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
