/*
 * Replays a recorded turn in a DartDialog one dart at a time, with a Handler posting a
 * StepRunnable whose step index grows each time. bind must come before start; start shows the
 * dialog and schedules step 0, and each run renders its step and schedules the next with a delay
 * taken from the entry data. Past the last entry the final state is shown, and when the steps run
 * out the dialog closes and onReplayRequested receives the match. stop, called from outside or
 * from the dialog's back press through onDismiss, sets a flag that blocks further scheduling and
 * removes pending steps.
 */
package pritatia.syvarel;

import android.app.Activity;
import android.os.Handler;

import app.darts.Cell;
import app.darts.GameMode;
import app.darts.ScoreEntry;
import app.darts.ScoreHistory;
import app.darts.TargetNameFormatter;

public class ReplayController implements DartDialog.DismissListener {

    ReplayCallbacks listener;
    private Activity activity;
    protected DartDialog dialog;
    protected ScoreHistory match;
    private final TargetNameFormatter formatter;
    private String matchName;
    private boolean stopped = false;
    /**
     * The no-argument Handler posts to the Looper of the thread that creates this controller.
     */
    private Handler handler = new Handler();
    private StepRunnable stepRunnable = new StepRunnable();
    private final GameMode settings;

    public ReplayController(Activity activity,
                            ReplayCallbacks listener,
                            GameMode settings,
                            TargetNameFormatter formatter) {
        this.activity = activity;
        this.listener = listener;
        this.settings = settings;
        this.dialog = new DartDialog(this.activity, this, settings.countsDown);
        this.formatter = formatter;
    }

    private void renderState(int stepIndex) {
        // Final-state branch: shows the last entry's title and dart, then returns before the
        // status and reset steps below.
        if (stepIndex >= match.getCount()) {
            int idx = match.getCount() - 1;
            dialog.setScoreText(match.entries.get(idx).text.getTitle());
            renderDart(idx, match.entries.get(idx));
            // On this path the status comes from the last cell's description; with no cell the
            // status line keeps its earlier text.
            if (match.getLastDetail().isDouble()) {
                Cell cell = match.getLastCell();
                if (cell != null) {
                    dialog.setStatus(cell.getDescription());
                }
            } else {
                dialog.setStatus(match.getLastLabel());
            }
            dialog.setMarks(match.getRowLabel(idx));
            return;
        }

        if (stepIndex == 0) {
            dialog.setScoreText(match.getHeader());
            dialog.setMarks(match.getFooter());
            dialog.showAim(0, formatter.formatName(match.entries.get(0).getTargetName()));
            dialog.resetDart(1);
            dialog.resetDart(2);
        } else {
            // The score line shows the title of the entry just thrown, one before the step.
            dialog.setScoreText(match.entries.get(stepIndex - 1).text.getTitle());
            for (int i = 0; i < match.getCount(); ++i) {
                ScoreEntry entry = match.entries.get(i);
                // Darts before the step show their results, the current one shows its target with
                // the previous row's marks, later ones are blanked.
                if (i < stepIndex) {
                    renderDart(i, entry);
                } else if (i == stepIndex) {
                    dialog.showAim(i, formatter.formatName(entry.getTargetName()));
                    dialog.setMarks(match.getRowLabel(i-1));
                } else {
                    dialog.resetDart(i);
                }
            }
        }
        String msg = match.entries.get(stepIndex).cell.getName();
        // An empty cell name falls back to a counter, so step 1 reads "throwing dart 2...".
        if(msg.isEmpty()) {
            msg = String.format("throwing dart %d...", stepIndex + 1);
        }
        dialog.setStatus(msg);

        // Blanks slots that have no entry; with two entries, slot 2 is reset.
        for(int i=match.getCount();i<3;++i) {
            dialog.resetDart(i);
        }
    }

    private void renderDart(int dart, ScoreEntry entry) {
        // The checks run in this order, so a double segment shows as a miss whatever its
        // multiplier.
        if (entry.isDoubleSegment()) {
            dialog.showMiss(dart);
        } else if (entry.isTripleSegment()) {
            dialog.showBounceOut(dart);
        } else if (entry.detail.getMultiplier() >= 0) {
            dialog.showDartScore(dart,
                    entry.detail.getMultiplier(),
                    entry.formatSegment(formatter));
        } else {
            if(entry.isTarget())
                dialog.showHit(dart, entry.formatSegment(formatter));
            else
                dialog.showScoreMiss(dart, entry.formatSegment(formatter));
        }
        dialog.setDartInfo(dart, entry.getText());
    }

    public void onDismiss() {
        stop();
        listener.onReplayClosed();
    }

    public void stop() {
        stopped = true;
        // A null token removes every pending post of stepRunnable.
        handler.removeCallbacks(stepRunnable, null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void resume() {
        // Only clears the flag; nothing is posted until start or scheduleStep runs.
        stopped = false;
    }

    public void bind(ScoreHistory match, String matchName) {
        this.match = match;
        this.matchName = matchName;
    }

    public boolean isRunning() {
        return !stopped;
    }

    public void scheduleStep(int stepIndex, int delayTicks) {
        handler.removeCallbacks(stepRunnable, null);

        // Allows stepIndex up to count + 1: with three entries, steps 0 to 2 show darts, steps 3
        // and 4 both show the final state, and step 5 ends the replay.
        if (!stopped && (stepIndex - 1) <= match.getCount()) {
            stepRunnable.setStep(stepIndex);
            handler.postDelayed(stepRunnable, delayTicks);
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onReplayRequested(match, matchName);
        }
    }

    public void start() {
        if (!stopped && activity != null && !activity.isFinishing()) {
            dialog.show();
            if(settings.countsDown) dialog.collapseInfo();
            dialog.setDroidText(matchName);
            scheduleStep(0, 0);
        }
    }

    public interface ReplayCallbacks {
        void onReplayClosed();
        void onReplayRequested(ScoreHistory entries, String matchName);
    }

    private class StepRunnable implements Runnable {
        int stepIndex = 0;
        public void setStep(int stepIndex) {
            this.stepIndex = stepIndex;
        }
        public void run() {
            // Delays are milliseconds: cell points 300 plus a previous score of 200 wait 500 ms,
            // and a hit on the last entry adds 500 more (3 * 1000 / 6).
            boolean stepFinish = (stepIndex == match.entries.size() - 1);
            renderState(stepIndex);
            int msgDelay;
            if(stepIndex < match.entries.size()) {
                msgDelay = match.entries.get(stepIndex).cell.getPoints();
                if(stepIndex > 0) {
                    msgDelay += match.entries.get(stepIndex - 1).detail.getScore();
                }
                if(stepFinish && match.entries.get(stepIndex).cell.isHit()) {
                    msgDelay += 3 * 1000 / 6;
                }
            }
            else {
                // Beyond the last entry the final state stays up for fixedStart plus two seconds.
                msgDelay = settings.fixedStart + 2 * 1000;
            }
            scheduleStep(stepIndex + 1, msgDelay);
        }
    }
}
