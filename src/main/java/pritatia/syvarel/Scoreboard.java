/*
 * Runs the scoring screen for the X01 match held by SyvaRel.getCurrentMatch(): digit keys build a
 * pending score, Enter submits it to the engine in match.match, and handleScoreResult turns the
 * returned ScoreResult into a toast and a redraw. refreshBoard is the central redraw: it shows or
 * hides the confirm fragment, computes CheckoutHints, sets up the keypad, history panel, subtitle
 * and menu items, and posts droidScoreTask when the current player isIndividual(). A droid visit
 * is worked out in showDroidScore and either applied at once through onReplayRequested or handed
 * to the ReplayController, which calls onReplayRequested back. Shared state ties the methods
 * together: pendingScore (-1 when nothing is typed), selectedIndex with actionMode for the player
 * selection, and instanceSaved, which blocks refreshBoard between onSaveInstanceState and
 * onResumeFragments.
 */
package pritatia.syvarel;

import pritatia.dartmatchcommon.ConfirmResultFragment;
import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.share.SharedDataNotCreatedException;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.LegOutcome;
import app.core.ScoreItem;
import app.core.ThrowResult;
import app.core.TurnMessageBuilder;
import app.core.ValueChangeListener;
import app.core.X01Scoreboard;

import app.darts.Cell;
import app.darts.GameMode;
import app.darts.LookupTables;
import app.darts.ScoreHistory;
import app.darts.TargetNameFormatter;

import darts.match.ScoreResult;

import share.ImageShare;
import share.ShareAction;
import share.ShareDialogFragment;
import share.ShareKind;
import share.ShareUtils;
import share.TextShare;

import pritatia.syvarel.widget.HelpDialog;

import java.io.IOException;
import java.util.ArrayList;

public class Scoreboard extends FragmentActivity implements
        View.OnClickListener,
        DialogInterface.OnClickListener,
        View.OnLongClickListener,
        ReplayController.ReplayCallbacks,
        ActionMode.Callback,
        ValueChangeListener,
        ConfirmResultFragment.ConfirmListener,
        ScoreboardHistoryFragment.HistoryProvider,
        ShareUtils.ShareListener

{

    /**
     * Log tag used for the Log.d calls in loadScoreboardFragment and onResumeFragments.
     */
    private static final String TAG = "ds: X01_Scoreboard";
    /**
     * Sentinel for selectedIndex meaning no player row is selected; startSelection ignores it
     * because it is negative.
     */
    private final int UNSELECTED = -1;
    /**
     * Resolved in onCreate; highlightTextColour marks the digit keys 1 to 3 that a long-press
     * turns into a checkout, and dimTextColour greys those keys while a droid throws.
     */
    int normalTextColour, highlightTextColour, dimTextColour;

    /**
     * All ten keys call onClick; keys 1, 2 and 3 also get the long-press listener that submits a
     * checkout.
     */
    Button digitButton0, digitButton1, digitButton2, digitButton3,
            digitButton4, digitButton5, digitButton6, digitButton7,
            digitButton8, digitButton9;
    /**
     * Enter and delete swap their backgrounds between the idle look (refreshBoard) and the entry
     * look (showPendingScore).
     */
    ImageButton enterButton, deleteButton;

    /**
     * Menu items stay null until onCreateOptionsMenu runs, which is why updateMenuItems checks
     * each one before use.
     */
    MenuItem undoItem;
    MenuItem redoItem;
    MenuItem outchartItem;
    MenuItem statsItem;
    MenuItem preferencesItem;
    MenuItem helpItem;

    /**
     * Hidden while the confirm fragment is shown and made visible again when it is hidden.
     */
    View keyPad;

    /**
     * Stopped on undo, on pause and when the match is over; showDroidScore returns at once unless
     * it is running.
     */
    ReplayController scoreInputHandler;

    /**
     * The same object as SyvaRel.getCurrentMatch(), cast once in onCreate; match.match is the
     * engine that takes scores, undo and checkouts.
     */
    private X01Scoreboard match;
    /**
     * Either the two-player or the list scoreboard fragment, assigned by loadScoreboardFragment.
     */
    ScoreboardView scoreboardFragment;

    private ConfirmResultFragment confirmFragment;

    private ScoreboardHistoryFragment historyFragment;

    /**
     * Non-null only while a player selection is shown; endActionMode finishes it and resets it to
     * null.
     */
    private ActionMode actionMode;
    /**
     * Saved in onSaveInstanceState and restored in onCreate, then reapplied by startSelection in
     * onResume.
     */
    private int selectedIndex = UNSELECTED;

    /**
     * Lowest remaining score for which the out-chart is offered; the highest is
     * match.getMaxCheckout().
     */
    private final int NULL_OUTSHOT = 41;
    /**
     * pendingScore is stored under this key as a string and parsed back in onCreate.
     */
    private final String SCORE_KEY = "SCORE";

    /**
     * Smallest dart count listed in the darts-used dialog; the dialog's onClick adds it to the
     * chosen row to get the real count.
     */
    private int dialogBase = -1;
    /**
     * -1 means nothing typed, so Enter submits a no-score; it is set to 0 after an accepted visit
     * and back to -1 by refreshBoard.
     */
    private int pendingScore = -1;

    private int scoreOffset = 0;

    /**
     * onPause saves the match through SyvaRel.resumeCurrentMatch() only while this is true;
     * onConfirm clears it before leaving for the summary.
     */
    private boolean shouldSave = true;

    /**
     * Taken from whether the intent carries the extra, not from its value; fastDroids applies
     * droid visits at once with no replay and no toasts in handleScoreResult.
     */
    private boolean fastDroids;
    /**
     * Drops the 2000 ms pause refreshBoard waits before a droid throws.
     */
    private boolean superFastDroids;

    /**
     * Set in onSaveInstanceState; while it is true refreshBoard does nothing and returns false,
     * until onResumeFragments clears it.
     */
    boolean instanceSaved;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * activity.
     */
    private Handler handler = new Handler();

    /**
     * Posted by refreshBoard when the current player is a droid; it runs the droid's visit.
     */
    private Runnable droidScoreTask = new Runnable() {
        @Override
        public void run() {
            showDroidScore();
        }
    };

    /**
     * displayTask, pointsTask and noScoreTask each redraw the scoreboard fragment for the current
     * player index; the schedule methods cancel all three before posting one, so at most one is
     * pending.
     */
    private Runnable displayTask = new Runnable() {
        @Override
        public void run() {
            scoreboardFragment.setActivePlayer(match.getCurrentIndex());
        }
    };

    private Runnable pointsTask = new Runnable() {

        @Override
        public void run() {
            scoreboardFragment
                    .showWinner(match.getCurrentIndex());
        }
    };

    private Runnable noScoreTask = new Runnable() {

        @Override
        public void run() {
            scoreboardFragment
                    .setSetCount(match.getCurrentIndex());
        }
    };

    /**
     * Re-enables scoreboard input first; on success it redraws the engine display and then the
     * board, and an empty history gives a toast instead.
     */
    private void redo() {
        scoreboardFragment.setInputEnabled(true);

        // The engine's undo() re-applies the most recently undone visit.
        if (match.match.undo()) {
            match.match.updateDisplay();
            refreshAfterChange();
        } else {
            Toast.makeText(this, "There is nothing to redo.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only on a real index while match.isBlocked(); the selection is closed before the
     * current player changes, and a replay is resumed when the new player is a droid.
     */
    private void selectVisit(int selectedIndex) {
        if ((selectedIndex >= 0) && (match.isBlocked())) {
            endActionMode();
            match.match.setCurrentPlayer(selectedIndex);
            match.match.updateDisplay();
            if (SyvaRel.getCurrentMatch().getCurrentPlayer().isIndividual()) {
                scoreInputHandler.resume();
            }
            refreshAfterChange();
        }
    }

    /**
     * Cancels any pending display, points or no-score task so only the newest redraw runs;
     * onResumeFragments calls it with 300 ms.
     */
    private void scheduleDisplayUpdate(long delay) {
        this.handler.removeCallbacks(this.displayTask);
        this.handler.removeCallbacks(this.pointsTask);
        this.handler.removeCallbacks(this.noScoreTask);
        this.handler.postDelayed(this.displayTask, delay);
    }

    /**
     * Same cancelling as scheduleDisplayUpdate but posts noScoreTask; refreshAfterChange calls it
     * with 1 ms.
     */
    private void scheduleNoScoreUpdate(long delay) {
        this.handler.removeCallbacks(this.displayTask);
        this.handler.removeCallbacks(this.pointsTask);
        this.handler.removeCallbacks(this.noScoreTask);
        this.handler.postDelayed(this.noScoreTask, delay);
    }

    /*
     * Hides the keypad and shows the confirm result fragment.
     */
    private void showConfirmFragment() {
        // Undo on the scoreboard is turned off before the keypad goes, so no score can be entered
        // while the result is being confirmed.
        scoreboardFragment.setUndoEnabled(false);
        keyPad.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(confirmFragment);
        transaction.commit();
    }

    /*
     * The scoreboard must be up to date before calling this method!
     */
    private boolean refreshBoard() {
        // Returns true only when the redraw ran, which refreshAfterChange uses to decide whether
        // to schedule the follow-up task.
        boolean result = false;

        if (!this.instanceSaved) {
            result = true;
            // Any typed digits are dropped and the keys get their idle look, because the board has
            // changed under them.
            pendingScore = -1;
            enterButton
                    .setBackgroundResource(R.drawable.keypad_enter_button);
            deleteButton
                    .setBackgroundResource(R.drawable.keypad_enter_button);

            // show or hide the confirm fragment
            TurnMessageBuilder turn = new TurnMessageBuilder(match);
            // A winner or a game-over state shows the confirm fragment in place of the keypad;
            // otherwise the keypad is shown.
            boolean hasWinner = turn.winners.hasAny();
            if (hasWinner || match.isGameOver()) {
                showConfirmFragment();
                // With one player the summary speaks of practice; with more it names the match
                // outcome.
                if (match.getPlayerCount() == 1) {
                    if (hasWinner) {
                        confirmFragment.setSummary("Practice completed.");
                    } else {
                        confirmFragment.setSummary("Practice incomplete.");
                    }
                } else {
                    // match over - draw or normal win:
                    String modifier;
                    String matchWinner = match.getPlayerNames();
                    // More than one entry in winners means a draw. It reads "drawn" when every
                    // player shares it, otherwise "drawn by" the winner name. A single entry is a
                    // plain win.
                    if (turn.winners.size() > 1) {
                        if (match.getPlayerCount() == turn.winners.size()) {
                            modifier = "drawn";
                        } else {
                            modifier = "drawn by " + matchWinner;
                        }
                    } else {
                        modifier = "won by " + matchWinner;
                    }

                    // With two players who both win, the text reads "Match drawn!"; with three
                    // players and two winners it reads "Match drawn by " and the names.
                    String summary = "Match " + modifier + "!";
                    confirmFragment.setSummary(summary);
                }
            } else {
                hideConfirmFragment();
            }

            // Compute what the checkout options are for this visit ...
            CheckoutHints hints = new CheckoutHints(match.getCurrentIndex(),
                    turn);
            // Display the results to the user ...
            scoreboardFragment.applyThrow(turn, hints);

            // The keypad :
            updateButtonColours(hints.hasOutshots());

            // The undo panel (if any) ...
            if (match.match.hasUndoActions()) {
                historyFragment.updateHistory(this);
                historyFragment.setPanelVisible(true);
                int undone = match.match.countScoreActions();

                StringBuilder sb = new StringBuilder(undone);
                sb.append(undone);
                sb.append(" visit");
                if (undone > 1) {
                    sb.append("s");
                }
                sb.append(" undone");
                getActionBar().setSubtitle(sb.toString());
            } else {
                historyFragment.setPanelVisible(false);
                getActionBar().setSubtitle(match.getTitle2());
            }

            // The keypad, delete and enter are disabled while a droid is throwing
            boolean disabled = match.getCurrentPlayer().isIndividual();
            // Menu visibility depends on the same droid and replay state, so it is refreshed here
            // with the keys.
            updateMenuItems();

            // Pressed states are cleared too, so a key held during the change does not stay drawn
            // down.
            this.digitButton0.setEnabled(!disabled);
            this.digitButton1.setEnabled(!disabled);
            this.digitButton2.setEnabled(!disabled);
            this.digitButton3.setEnabled(!disabled);
            this.digitButton4.setEnabled(!disabled);
            this.digitButton5.setEnabled(!disabled);
            this.digitButton6.setEnabled(!disabled);
            this.digitButton7.setEnabled(!disabled);
            this.digitButton8.setEnabled(!disabled);
            this.digitButton9.setEnabled(!disabled);
            this.digitButton0.setPressed(false);
            this.digitButton1.setPressed(false);
            this.digitButton2.setPressed(false);
            this.digitButton3.setPressed(false);
            this.digitButton4.setPressed(false);
            this.digitButton5.setPressed(false);
            this.digitButton6.setPressed(false);
            this.digitButton7.setPressed(false);
            this.digitButton8.setPressed(false);
            this.digitButton9.setPressed(false);

            deleteButton.setEnabled(!disabled);
            enterButton.setEnabled(!disabled);

            if (disabled) {
                // Runs after updateButtonColours, so it overrides any highlight on keys 1 to 3 for
                // the droid's turn.
                this.digitButton1.setTextColor(dimTextColour);
                this.digitButton2.setTextColor(dimTextColour);
                this.digitButton3.setTextColor(dimTextColour);
                // During a droid turn the scoreboard takes input only when there are undone visits
                // to bring back.
                scoreboardFragment.setInputEnabled(match.match.hasUndoActions());
                // Clears every pending task on the handler, including the display updates, before
                // deciding whether the droid throws. A droid only throws when isGameOver() is false.
                // Its throw is posted after 2000 ms, or at once with superFastDroids.
                this.handler.removeCallbacksAndMessages(null);
                if (match.isGameOver()) {
                    scoreInputHandler.stop();
                } else {
                    int delay = superFastDroids ? 0 : 2000;
                    this.handler.postDelayed(droidScoreTask, delay);
                }
            } else {
                // A human turn gets full scoreboard input.
                scoreboardFragment.setInputEnabled(true);
            }

        }
        return result;
    }

    /*
     * Hides the confirm result fragment and shows the keypad.
     */
    private void hideConfirmFragment() {
        // Reverses showConfirmFragment: the fragment is hidden, then the keypad and undo come
        // back.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(confirmFragment);
        transaction.commit();

        keyPad.setVisibility(View.VISIBLE);
        scoreboardFragment.setUndoEnabled(true);
    }

    /**
     * A negative index, such as UNSELECTED, is ignored; otherwise the row is marked and
     * startActionMode calls back onCreateActionMode.
     */
    private void startSelection(int itemIndex) {
        if (itemIndex >= 0) {
            selectedIndex = itemIndex;
            scoreboardFragment.setLegCount(itemIndex);
            actionMode = startActionMode(this);
        }
    }

    /*
     * Loads one of the following fragments for use in the scoreboard:
     * <ul> <li>ScoreboardListFragment</li>
     * <li>TwoPlayerScoreboardFragment</li> </ul>
     *
     * @param allowReuse <code>true</code>, if the fragment currently in the
     * activity's fragment manager may be kept; otherwise <code>false</code>
     */
    private void loadScoreboardFragment(boolean allowReuse) {

        final String TAG_SCOREBOARD_FRAGMENT = "X01_SCOREBOARD_FRAGMENT";

        FragmentManager dfm = getSupportFragmentManager();

        // is there an old fragment around that we can reuse?
        Fragment oldFragment = dfm.findFragmentByTag(TAG_SCOREBOARD_FRAGMENT);

        // A restored fragment is kept only when reuse is allowed and its score listener is still
        // active; otherwise a new one replaces it.
        if (oldFragment != null && allowReuse) {
            scoreboardFragment = (ScoreboardView) oldFragment;
            if (scoreboardFragment.getScoreListener().isActive()) {
                Log.d(TAG,
                        "Already have the correct scoreboard fragment");
                return;
            }
        }

        Fragment fragment;
        ScoreboardView newScoreboard;
        // The two-player layout is used only when the option is on and exactly two players take
        // part; every other case gets the list layout.
        if (ScoreboardOptions.twoPlayerScoreboard && match.getPlayerCount() == 2) {
            Log.d(TAG, "Creating new 2-player scoreboard fragment");
            TwoPlayerScoreboardFragment tpFragment = new TwoPlayerScoreboardFragment();
            fragment = tpFragment;
            newScoreboard = tpFragment;
        } else {
            Log.d(TAG, "Creating new list scoreboard fragment");
            ScoreboardListFragment listFragment = new ScoreboardListFragment();
            fragment = listFragment;
            newScoreboard = listFragment;
        }

        // The new fragment reads its set and leg counts from these arguments.
        Bundle args = new Bundle();
        args.putInt("SCOREBOARD_ARG_SETS_COUNT",
                match.match.getLegsToWin());
        args.putInt("SCOREBOARD_ARG_LEGS_COUNT",
                match.match.getSetsToWin());

        fragment.setArguments(args);

        // The transaction is skipped while the activity is finishing, but scoreboardFragment is
        // still pointed at the new instance.
        if (!isFinishing()) {
            FragmentTransaction transaction = dfm.beginTransaction();
            transaction.replace(R.id.scoreboard_fragment_container, fragment,
                    TAG_SCOREBOARD_FRAGMENT);
            transaction.commit();
        }

        scoreboardFragment = newScoreboard;
    }

    /**
     * Any running replay is stopped before the visit is taken back; success redraws, an empty
     * history gives a toast.
     */
    private void undo() {
        scoreInputHandler.stop();
        scoreboardFragment.setInputEnabled(true);

        // The engine's rollbackLeg() takes back the last visit.
        if (match.match.rollbackLeg()) {
            match.match.updateDisplay();
            refreshAfterChange();
        } else {
            Toast.makeText(this, "There is nothing to undo.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The follow-up task is scheduled only when refreshBoard actually redrew.
     */
    private void refreshAfterChange() {
        boolean refreshed = refreshBoard();

        if (refreshed) {
            scheduleNoScoreUpdate(1);
        }
    }

    /**
     * Shows the typed number on the current player's row and gives Enter and delete their entry
     * look until refreshBoard resets them.
     */
    private void showPendingScore() {
        scoreboardFragment.highlightDart(pendingScore, match.getCurrentIndex());
        enterButton
                .setBackgroundResource(R.drawable.keypad_enter_score_entry);
        deleteButton.setBackgroundResource(R.drawable.keypad_delete);
    }

    private boolean isOutChartAvailable() {
        // Offered only when isGameOver() is false and the remaining score is from NULL_OUTSHOT to
        // getMaxCheckout(), both ends included.
        if (match.isGameOver()){
            return false;
        } else {
            // The remaining points of the current turn decide availability; for example
            // NULL_OUTSHOT itself is offered, one point below it is not.
            int currentScore = match.match.getCurrentTurn().getRemaining();
            return currentScore <= match.getMaxCheckout() && currentScore >= NULL_OUTSHOT;
        }
    }

    /*
     * Cancels the context menu.
     */
    private void endActionMode() {
        // Can be called with no selection open: it still resets selectedIndex and refreshes the
        // scoreboard.
        if (actionMode != null) {
            actionMode.finish();
        }
        selectedIndex = UNSELECTED;
        actionMode = null;
        scoreboardFragment.refresh();
    }

    private void updateMenuItems() {

        // A droid turn counts as disabled; the out-chart is hidden for it even when not replaying.
        boolean disabled = match.getCurrentPlayer().isIndividual();
        // finishing means a droid's visit is being played back. While it lasts, undo, redo,
        // preferences and stats are hidden and help is disabled; once the match is over they stay
        // hidden, as onCreateOptionsMenu sets them. Each item is null-checked because
        // this can run before the options menu exists.
        boolean finishing = disabled
                && scoreInputHandler.isRunning();

        if (undoItem != null) {
            undoItem.setVisible(match.match.hasStartedLeg() && !finishing && !match.isGameOver());
        }

        if (redoItem != null) {
            redoItem.setVisible(match.match.hasUndoActions() && !finishing && !match.isGameOver());
        }

        if (outchartItem != null) {
            outchartItem.setVisible(isOutChartAvailable() && !disabled);
        }

        if (preferencesItem != null) {
            preferencesItem.setVisible(!finishing && !match.isGameOver());
        }

        if (statsItem != null) {
            statsItem.setVisible(!finishing && !match.isGameOver());
        }

        if (helpItem != null) {
            helpItem.setEnabled(!finishing);
        }

        // With undone visits, redo moves into the action bar and out-chart and stats drop to the
        // overflow; without them the placement is reversed.
        if (match.match.hasUndoActions()) {
            if (redoItem != null) {
                redoItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
            if (outchartItem != null) {
                outchartItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            }
            if (statsItem != null) {
                statsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            }
        } else {
            if (redoItem != null) {
                redoItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
            if (outchartItem != null) {
                outchartItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
            if (statsItem != null) {
                statsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    private void updateButtonColours(boolean hasOutshots) {
        // The fewest darts that can finish picks the keys to highlight, for example 2 lights keys
        // 2 and 3 and leaves 1 normal.
        int dartsRemaining = match.match.getMinDartsToFinish();
        // Any other dart count with outshots leaves the keys as they were; without outshots all
        // three are reset.
        if (hasOutshots) {
            if (dartsRemaining == 1) {
                this.digitButton1.setTextColor(highlightTextColour);
                this.digitButton1.setLongClickable(true);
                this.digitButton2.setTextColor(highlightTextColour);
                this.digitButton2.setLongClickable(true);
                this.digitButton3.setTextColor(highlightTextColour);
                this.digitButton3.setLongClickable(true);
            } else if (dartsRemaining == 2) {
                this.digitButton1.setTextColor(normalTextColour);
                this.digitButton1.setLongClickable(false);
                this.digitButton2.setTextColor(highlightTextColour);
                this.digitButton2.setLongClickable(true);
                this.digitButton3.setTextColor(highlightTextColour);
                this.digitButton3.setLongClickable(true);
            } else if (dartsRemaining == 3) {
                this.digitButton1.setTextColor(normalTextColour);
                this.digitButton1.setLongClickable(false);
                this.digitButton2.setTextColor(normalTextColour);
                this.digitButton2.setLongClickable(false);
                this.digitButton3.setTextColor(highlightTextColour);
                this.digitButton3.setLongClickable(true);
            }
        } else {
            this.digitButton1.setTextColor(normalTextColour);
            this.digitButton1.setLongClickable(false);
            this.digitButton2.setTextColor(normalTextColour);
            this.digitButton2.setLongClickable(false);
            this.digitButton3.setTextColor(normalTextColour);
            this.digitButton3.setLongClickable(false);
        }
    }

    /*
     * Works out the droid's visit and either replays it at once or hands it
     * to the replay controller.
     */
    private void showDroidScore() {

        // The task may fire after the replay was stopped by undo, pause or a selection; it then
        // does nothing.
        if (!scoreInputHandler.isRunning()){
            return;
        }

        int scoreRequired = match.match.getCurrentTurn().getRemaining();

            try {
                boolean needs3DartOut = scoreOffset < 0 &&
                        match.getThreeDartHint(scoreRequired + scoreOffset) != null;


                // The current player's name is the label that LookupTables.fromLabel resolves; an
                // unknown label yields null and no visit is thrown.
                String rules = SyvaRel.getCurrentMatch().getCurrentPlayerName();

                LookupTables lookupTables = LookupTables.fromLabel(rules);
                if (lookupTables != null) {

                    // With fastDroids the computed visit is applied at once; otherwise the replay
                    // controller plays it and later calls onReplayRequested.
                    ScoreHistory history = match.match.computeTurnResult(lookupTables, scoreRequired, needs3DartOut);

                    if (this.fastDroids) {
                        onReplayRequested(history, rules);
                    } else {
                        scoreInputHandler.bind(history, rules);
                        scoreInputHandler.start();
                    }
                }
            } catch (IOException ioE) {
                // An IOException leaves the turn unplayed and shows a toast.
                Toast.makeText(this, "Error obtaining score for Droid", Toast.LENGTH_SHORT).show();
            }

    }

    private void submitNoScore() {
        // A no-score is submitted as 0 points through the normal path, and the toast follows the
        // result handling.
        pendingScore = 0;
        submitScore();

        Toast.makeText(this, "No score.", Toast.LENGTH_SHORT).show();
    }

    /*
     * Loads the OutChart activity.
     */
    private void openOutChart() {
        // The remaining score is sent to the out-chart as the OUTSHOT extra; outside the allowed
        // range a toast gives the bounds instead.
        int currentScore = match.match.getCurrentTurn().getRemaining();

        if (isOutChartAvailable()) {
            Intent intent = new Intent(this, OutChart.class);
            intent.putExtra("OUTSHOT", currentScore);
            endActionMode();
            startActivity(intent);
        } else {
            Toast.makeText(this, "The out-chart is only available between "
                    + NULL_OUTSHOT + " and " + match.getMaxCheckout(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * Submits a checkout.
     *
     * @param visitId the number of darts used: 1, 2 or 3
     */
    private void submitVisitByType(int visitId) {
        // Any visitId other than 1 or 2 is handled as a three-dart finish.
        ScoreResult result;

        String rules = SyvaRel.getCurrentMatch().getCurrentPlayerName();

        switch (visitId) {
            case 1:
                result = match.match.finishOneDart();
                break;
            case 2:
                result = match.match.finishTwoDart();
                break;
            case 3:
            default:
                result = match.match.finishThreeDart();
                break;
        }

        // The replay is resumed before the result is handled; the visit is reported as not
        // replayed.
        scoreInputHandler.resume();
        handleScoreResult(result, rules, false);
    }

    private void deleteDigit() {
        // Integer division drops the last digit, for example 140 becomes 14 and 7 becomes 0; with
        // nothing typed, -1 also becomes 0.
        pendingScore = pendingScore / 10;
        if (pendingScore == 0) {
            // Reaching 0 redraws the board, which resets pendingScore to -1 unless the instance is
            // saved.
            refreshBoard();
        } else {
            scoreboardFragment.highlightDart(pendingScore, match.getCurrentIndex());
        }
    }

    private void appendDigit(int digit) {
        // A fresh entry starts from 0 so the first digit becomes the whole number, for example 0
        // then 5 gives 5.
        if (pendingScore == -1){
            pendingScore = 0;
        }
        // Below 100 the digit is appended, so 18 then 0 gives 180; from 100 up the last digit is
        // replaced, so 180 then 5 gives 185 and the number stays within three digits.
        if (pendingScore < 100) {
            pendingScore = pendingScore * 10 + digit;
        } else {
            pendingScore = 10 * (pendingScore / 10) + digit;
        }
        showPendingScore();
    }

    private void submitScore() {
        // 1. cancel the context menu
        endActionMode();

        // 2. submit the pending score
        ScoreResult result = match.match.submitScore(pendingScore);
        String rules = SyvaRel.getCurrentMatch().getCurrentPlayerName();

        // The engine needs to know how many darts finished the leg; three is the only choice when
        // three is the minimum, so no dialog is shown.
        if (result == ScoreResult.NUMBER_OF_DARTS_MISSING) {
            // show the dialog :
            int darts = match.match.getMinDartsToFinish();
            dialogBase = darts;
            if (darts == 3){
                result = match.match.finishThreeDart();
            } else {
                // The dialog lists each count from the minimum up to 3, for example a minimum of 1
                // gives "1", "2" and "3"; the choice returns through onClick(DialogInterface,
                // int).
                String[] items = new String[4 - darts];
                for (; darts <= 3; darts++) {
                    items[darts - dialogBase] = Integer.toString(darts);
                }
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setTitle("Darts used?");
                b.setItems(items, this);
                AlertDialog alert = b.create();

                alert.show();
                // result will be handled asynchronously by
                // dialog's onClick() method
                return;
            }
        }

        handleScoreResult(result, rules, false);
    }

    /*
     * Reports the result of a submitted visit and refreshes the board.
     *
     * @param result
     * @param rules
     * @param replaying <code>true</code> if the visit came from a droid replay
     */
    private void handleScoreResult(ScoreResult result, String rules, boolean replaying) {
        // An accepted visit resets pendingScore to 0 and redraws; win toasts are skipped with
        // fastDroids.
        boolean success = result.isAccepted();
        if (success) {
            if (!fastDroids) {

                switch (result){
                    case LEG_WON:
                        String winText;
                        if (match.getPlayerCount() == 1) {
                            // practice mode
                            winText = "Leg completed.";
                        } else {
                            winText = "Leg won by " + rules + ".";
                        }
                        Toast.makeText(this, winText, Toast.LENGTH_SHORT).show();
                        break;
                    case SET_WON:
                        if (match.getPlayerCount() == 1) {
                            winText = "Set completed.";
                        } else {
                            winText = "Set won by " + rules + ".";
                        }
                        Toast.makeText(this, winText, Toast.LENGTH_SHORT).show();
                        break;
                    case SET_DRAWN:
                        Toast.makeText(this, "Set drawn.", Toast.LENGTH_SHORT).show();
                        break;
                    case SET_LOST:
                        Toast.makeText(this, "Set completed.", Toast.LENGTH_SHORT).show();
                        break;
                }

            }
            pendingScore = 0;
            match.match.updateDisplay();
            refreshAfterChange();

        } else if (!fastDroids) {

            String errorMsg = null;
            int duration = Toast.LENGTH_SHORT;

            switch (result){

                case SCORE_INVALID:
                    // A negative pendingScore comes from a long-press on Enter with more points
                    // typed than remain, for example 40 remaining and 50 typed gives -10.
                    if (pendingScore >= 0) {

                        errorMsg = pendingScore + " is not a valid score ("
                                + match.getRules().getName()
                                + " dartboard)";

                    } else {
                        errorMsg = "The new points cannot be more than "
                                + match.match.getCurrentTurn().getRemaining();
                    }
                    break;

                case ILLEGAL_OUTSHOT:
                    errorMsg = "No outshot from "
                            + match.match.getCurrentTurn().getRemaining();

                    break;

                // During a replay the bust message is left out, so no toast appears even though
                // the long duration is set.
                case BUST:
                    if (!replaying) {
                        errorMsg = "Score has bust! Press <Enter> for a no-score.";
                    }
                    duration = Toast.LENGTH_LONG;
                    break;

                case MATCH_ALREADY_FINISHED:
                    if (match.getPlayerCount() == 1) {
                        errorMsg = "Practice already completed.";
                    } else {
                        errorMsg = "Match already won by "
                                + SyvaRel.getCurrentMatch()
                                .getPlayerNames() + ".";
                    }
                    duration = Toast.LENGTH_LONG;
                    break;

                case START_SCORE_INVALID:
                    errorMsg = pendingScore
                            + " is not a valid starting score for the current match.";
                    break;

                case SINGLE_LEG_VISIT_SCORE_INVALID:
                    errorMsg = pendingScore
                            + " is not a valid score for the current start points and rules.";
                    duration = Toast.LENGTH_LONG;
                    break;
            }

            if (errorMsg != null) {
                Toast.makeText(this, errorMsg, duration).show();
            }
            refreshBoard();
        }
    }

    /*
     * Shares the current scoreboard.
     */
    @Override
    public void onShareTypeChosen(ShareKind shareKind) {
        // Text and image are the two kinds handled; any other kind leaves shareAction null and
        // nothing is shared.
        ShareAction shareAction = null;
        // the image share needs a capture of the scoreboard
        if (shareKind == ShareKind.text) {
            shareAction = new TextShare(match);
        } else if (shareKind == ShareKind.image) {
            shareAction = new ImageShare(match, scoreboardFragment.captureBoard());
        }

        if (shareAction != null) {
            try {
                // Data is prepared before the share is sent; a SharedDataNotCreatedException from
                // either step gives a long toast.
                shareAction.prepareData(this);
                shareAction.share(this);
            } catch (SharedDataNotCreatedException e) {
                Toast.makeText(this, "An error occurred while while trying to share the score.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public int fillHistory(ArrayList<ScoreboardHistoryFragment.HistoryLine> history, int startLineNumber, int startTurnNumber) {
        // Delegates to the match, which fills the list from the given line and turn numbers and
        // returns the count it reports.
        return match.fillHistory(history, startLineNumber,
                startTurnNumber);
    }

    @Override
    public void onConfirm() {
        // When this activity pauses we should NOT try to save the match ...
        this.shouldSave = false;

        // Closes any selection, opens the match summary and finishes this screen.
        endActionMode();
        startActivity(new Intent(this, MatchSummary.class));
        finish();
    }

    @Override
    public void onReplayClosed() {
        // The scoreboard closes when the replay view is closed.
        finish();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // pendingScore is kept aside because refreshBoard resets it to -1; it is put back and
        // redrawn afterwards.
        int score = pendingScore;

        Log.d(TAG, "Post Resume - forcing Undo panel height to 0.");
        historyFragment.hidePanel();

        if (this.isFinishing()){
            return;
        }
        // Cleared before refreshBoard so the redraw is not blocked by the saved-instance flag.
        this.instanceSaved = false;
        refreshBoard();
        scheduleDisplayUpdate(300);

        if (score >= 0) {
            pendingScore = score;
            showPendingScore();
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        final int selectedIndex = this.selectedIndex;
        // Only the has-the-darts item acts; every item is reported as handled.
        if (item.getItemId() == R.id.scoreboard_context_has_the_darts) {
            selectVisit(selectedIndex);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the preferences screen; on OK the scoreboard fragment is rebuilt
        // without reuse so a changed layout option shows.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                loadScoreboardFragment(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == digitButton0) {
            appendDigit(0);
        } else if (view == digitButton1) {
            appendDigit(1);
        } else if (view == digitButton2) {
            appendDigit(2);
        } else if (view == digitButton3) {
            appendDigit(3);
        } else if (view == digitButton4) {
            appendDigit(4);
        } else if (view == digitButton5) {
            appendDigit(5);
        } else if (view == digitButton6) {
            appendDigit(6);
        } else if (view == digitButton7) {
            appendDigit(7);
        } else if (view == digitButton8) {
            appendDigit(8);
        } else if (view == digitButton9) {
            appendDigit(9);
        } else if (view == enterButton) {
            // The replay is resumed before Enter submits; with nothing typed Enter records a
            // no-score.
            scoreInputHandler.resume();
            if (pendingScore == -1) {
                submitNoScore();
            } else {
                submitScore();
            }
        } else if (view == deleteButton) {
            // Delete removes the last digit of the pending score.
            deleteDigit();
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Colours are resolved before the match check so they are set even if the activity
        // finishes at once.
        normalTextColour = ContextCompat.getColor(getApplicationContext(),
                R.color.keypad_button_text_colour);
        highlightTextColour = ContextCompat.getColor(getApplicationContext(), R.color.lightgreen);
        dimTextColour = ContextCompat.getColor(getApplicationContext(),
                R.color.lightgrey);

        // With no current match there is nothing to show, so the activity finishes before setting
        // its layout.
        if (SyvaRel.getCurrentMatch() == null){
            finish();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {

            this.fastDroids = intent.hasExtra("FAST_DROIDS");
            this.superFastDroids = intent.hasExtra("SUPER_FAST_DROIDS");
        }

        setContentView(R.layout.scoreboard);

        getActionBar().setIcon(android.R.color.transparent);

        this.match = (X01Scoreboard) SyvaRel.getCurrentMatch();

        getActionBar().setTitle(this.match.getTitle());
        getActionBar().setSubtitle(match.getTitle2());

        boolean success = true;

        // A failed checkout-table load only shows a toast; the screen still opens.
        success = success
                && match
                .loadCheckoutTables();
        if (!success) {
            Toast.makeText(this, "Error: Unable to load match data!", Toast.LENGTH_LONG).show();
        }
        scoreInputHandler = new ReplayController(this, this, GameMode.X01, new TargetNameFormatter());

        this.keyPad = findViewById(R.id.key_pad);
        FragmentManager dfm = getSupportFragmentManager();
        this.confirmFragment = (ConfirmResultFragment) dfm
                .findFragmentById(R.id.confirm_result_fragment);
        confirmFragment.setConfirmListener(this);

        this.historyFragment = (ScoreboardHistoryFragment) dfm
                .findFragmentById(R.id.scoreboard_history);

        this.digitButton0 = (Button) findViewById(R.id.but_0);
        this.digitButton1 = (Button) findViewById(R.id.but_1);
        this.digitButton2 = (Button) findViewById(R.id.but_2);
        this.digitButton3 = (Button) findViewById(R.id.but_3);
        this.digitButton4 = (Button) findViewById(R.id.but_4);
        this.digitButton5 = (Button) findViewById(R.id.but_5);
        this.digitButton6 = (Button) findViewById(R.id.but_6);
        this.digitButton7 = (Button) findViewById(R.id.but_7);
        this.digitButton8 = (Button) findViewById(R.id.but_8);
        this.digitButton9 = (Button) findViewById(R.id.but_9);
        this.deleteButton = (ImageButton) findViewById(R.id.but_delete);
        this.enterButton = (ImageButton) findViewById(R.id.but_enter);

        digitButton1.setOnLongClickListener(this);
        digitButton2.setOnLongClickListener(this);
        digitButton3.setOnLongClickListener(this);
        enterButton.setOnLongClickListener(this);

        digitButton0.setOnClickListener(this);
        digitButton1.setOnClickListener(this);
        digitButton2.setOnClickListener(this);
        digitButton3.setOnClickListener(this);
        digitButton4.setOnClickListener(this);
        digitButton5.setOnClickListener(this);
        digitButton6.setOnClickListener(this);
        digitButton7.setOnClickListener(this);
        digitButton8.setOnClickListener(this);
        digitButton9.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);

        // The saved pendingScore is parsed back from its string; a missing or unparsable value
        // falls back to -1.
        if (savedState != null) {
            if (savedState.containsKey("X01_scoreboard_selected_index_key")) {
                this.selectedIndex = savedState
                        .getInt("X01_scoreboard_selected_index_key");
            }
            try {
                pendingScore = Integer.parseInt(savedState.getString(SCORE_KEY));
            } catch (Exception ignored) {
                pendingScore = -1;
            }

        }

        // Reuse of the old scoreboard fragment is allowed only when the activity is being
        // restored.
        loadScoreboardFragment(savedState != null);

    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The context menu is filled only for a player who is not a droid; the mode still starts
        // for a droid, with an empty menu.
        if (!this.match.getCurrentPlayer().isIndividual()) {
            mode.getMenuInflater().inflate(R.menu.scoreboard_context, menu);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With no current match the menu is not created and the activity finishes.
        if (SyvaRel.getCurrentMatch() == null) {
            finish();
            return false;
        } else {
            getMenuInflater().inflate(R.menu.scoreboard, menu);
        }

        this.undoItem = menu.findItem(R.id.undo);
        this.redoItem = menu.findItem(R.id.redo);

        this.preferencesItem = menu.findItem(R.id.preferences);
        this.outchartItem = menu.findItem(R.id.outchart);
        this.statsItem = menu.findItem(R.id.stats);
        this.helpItem = menu.findItem(R.id.help);
        // When the match is over these items are hidden from the start.
        if (match.isGameOver()) {
            this.undoItem.setVisible(false);
            this.redoItem.setVisible(false);
            this.outchartItem.setVisible(false);
            this.statsItem.setVisible(false);
            this.preferencesItem.setVisible(false);
        }

        updateMenuItems();

        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Leaving the selection clears the scores the fragment showed for it.
        scoreboardFragment.clearScores();
    }

    /*
     * A long-press on 1, 2 or 3 submits a checkout with that many darts. A
     * long-press on Enter submits a no-score if no number has been entered,
     * otherwise the entered number is taken as the points left.
     */
    @Override
    public boolean onLongClick(View v) {
        int doubleStartScore;
        if (v == digitButton1) {
            submitVisitByType(1);
            return true;
        } else if (v == digitButton2) {
            submitVisitByType(2);
            return true;
        } else if (v == digitButton3) {
            submitVisitByType(3);
            return true;
        } else if (v == enterButton) {
            scoreInputHandler.resume();
            if (pendingScore == -1) {
                submitNoScore();
                return true;
            } else {
                // The typed number is read as points left, so the points scored are the remaining
                // score minus it, for example 100 remaining and 32 typed submits 68.
                doubleStartScore = match.match.getCurrentTurn()
                        .getRemaining();
                pendingScore = doubleStartScore - pendingScore;
                submitScore();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.undo) {

            undo();

        } else if (item.getItemId() == R.id.redo) {

            redo();

        } else if (item.getItemId() == R.id.outchart) {

            // this will do some checks:
            openOutChart();

        } else if (item.getItemId() == R.id.preferences) {

            endActionMode();
            Intent settings = new Intent(this,
                    ScoreboardOptionsActivity.class);

            // Request code 1 is matched in onActivityResult to reload the scoreboard after the
            // options change.
            startActivityForResult(settings, 1);

        } else if (item.getItemId() == R.id.help) {

            HelpDialog.show(
                    this,
                    "Scoreboard",
                    Html.fromHtml(getResources().getString(
                            R.string.X01_scoreboard_help)));

        } else if (item.getItemId() == R.id.stats) {

            // Viewing stats keeps saving on pause enabled, as the activity stays in the back
            // stack.
            shouldSave = true;

            Intent intent = new Intent(this, MatchSummary.class);
            intent.putExtra("peek", "dummy");
            endActionMode();
            startActivity(intent);

        } else if (item.getItemId() == R.id.menu_item_share) {

            ShareDialogFragment dialogFragment = new ShareDialogFragment();
            Bundle shareArgs = new Bundle();
            shareArgs.putString("SHARE_TITLE_KEY", "Share X01 score ...");
            dialogFragment.setArguments(shareArgs);
            dialogFragment.show(getSupportFragmentManager(), "share_dialog");
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onPause() {
        // Any replay is stopped before the match is saved so a droid does not throw while paused.
        scoreInputHandler.stop();

        if (shouldSave) {
            SyvaRel.resumeCurrentMatch();
        }
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // updateMenuItems then narrows this further, hiding the out-chart during a droid turn.
        if (this.outchartItem != null) {
            outchartItem.setVisible(isOutChartAvailable());
        }

        updateMenuItems();

        return true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens a selection restored from saved state; UNSELECTED is ignored.
        startSelection(this.selectedIndex);
        match.match.updateDisplay();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Blocks refreshBoard until onResumeFragments, and stores the pending score and selection
        // for onCreate to restore.
        this.instanceSaved = true;
        outState.putString(SCORE_KEY, Integer.toString(pendingScore));
        outState.putInt("X01_scoreboard_selected_index_key", this.selectedIndex);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Finishes when the current match has gone, for example after a restart with no match
        // loaded.
        if (SyvaRel.getCurrentMatch() == null) {
            finish();
        }
    }

    @Override
    public void onReplayRequested(ScoreHistory item, String rules) {
        ScoreResult result = ScoreResult.CARRY_ON;

        // A checkout is finished with the dart count from the history, and the last cell decides
        // whether a leg, set or match was won.
        if (item.getLastDetail() == ThrowResult.CHECKOUT) {

            switch (item.getCount()){
                case 1:
                    match.match.finishOneDart();
                    break;
                case 2:
                    match.match.finishTwoDart();
                    break;
                case 3:
                    match.match.finishThreeDart();
                    break;
            }

            Cell cell = item.getLastCell();

            if (cell.equals(LegOutcome.MATCH_WIN)) {
                result = ScoreResult.MATCH_WON;

            } else if (cell.equals(LegOutcome.SET)){
                result = ScoreResult.SET_WON;

            } else if (cell.equals(LegOutcome.LEG)){
                result = ScoreResult.LEG_WON;
            }

        } else {
            // Any other visit is submitted as the plain score of the item.
            result = match.match.submitScore(((ScoreItem) item).getScore());
        }

        handleScoreResult(result, rules, true);
        // The menu is rebuilt so items hidden during the replay come back.
        invalidateOptionsMenu();
    }

    @Override
    public void onValueChanged(int index, boolean usePickerAnimation) {

        // A different, unselected player while blocked either opens a selection (with the picker
        // animation) or takes the darts at once; any other change closes the selection.
        if (match.isBlocked() && match.getCurrentIndex() != index
                && this.selectedIndex != index) {

            scoreInputHandler.stop();

            if (usePickerAnimation) {
                startSelection(index);
            } else {
                selectVisit(index);
            }

        } else {
            endActionMode();
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row in the darts-used dialog; adding dialogBase gives the dart count, for
        // example base 2 and row 1 give 3 darts.
        submitVisitByType(which + dialogBase);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Nothing in the menu changes between shows, so the mode is just kept as it is.
        return true;
    }
}
