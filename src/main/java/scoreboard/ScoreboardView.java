/*
 * Inflates one layout and keeps either its row container or a player list fragment in step with a
 * match. The constructor builds the rows to the requested count. attach must be called once the
 * view is the activity's content, because until then list stays null, and update,
 * setControlsEnabled and getBitmap then touch only the rows. update reads names, targets, scores
 * and backgrounds from the match on every call, and setInPlay decides whether the current player's
 * marker shows. A layout without score_rows leaves rows null, and every method then skips the row
 * work.
 */
package scoreboard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.core.AbstractMatch;
import app.darts.ScoreboardListFragment;
import pritatia.syvarel.R;
import share.ShareUtils;

/**
 * The scoreboard part of a scoring screen, built from getLayoutId(). Its layout holds the keypad,
 * confirm and history fragments of the screen, and either one row per player (score_rows) or a
 * player list fragment (scoreboard_list).
 */
public class ScoreboardView {

    private final View view;
    private final ViewGroup rows;
    private ScoreboardListFragment list;
    private boolean inPlay = true;

    public ScoreboardView(Activity activity, int rowCount) {
        // Inflated with the activity's inflater, so the fragments in the layout join its
        // fragment manager.
        this.view = activity.getLayoutInflater().inflate(getLayoutId(), null);
        this.rows = (ViewGroup) view.findViewById(R.id.score_rows);
        setRoundCount(rowCount);
    }

    public int getLayoutId() {
        return R.layout.scoreboard_view;
    }

    public View getView() {
        return view;
    }

    /**
     * Looks up the player list fragment once the view is the activity's content.
     */
    public void attach(Activity activity, FragmentManager fm) {
        list = (ScoreboardListFragment) fm.findFragmentById(R.id.scoreboard_list);
    }

    public void setControlsEnabled(boolean enabled) {
        if (rows != null) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                rows.getChildAt(i).setEnabled(enabled);
            }
        }
        // The fragment's list view exists only once the fragment has created its view, so both
        // checks are needed before touching it.
        if (list != null && list.getView() != null) {
            list.getListView().setEnabled(enabled);
        }
    }

    public Bitmap getBitmap() {
        if (list != null && list.getView() != null) {
            // With a list fragment, the image is taken from its list view together with the header
            // view; otherwise it is taken from the rows, or from the whole view when the layout
            // has no rows.
            return ShareUtils.captureListView(list.getListView(), view.findViewById(R.id.scoreboard_header));
        }
        return ShareUtils.captureView(rows != null ? rows : view);
    }

    /**
     * Out of play (game over) no row is marked as the one to throw.
     */
    public void setInPlay(boolean inPlay) {
        this.inPlay = inPlay;
    }

    public void update(AbstractMatch match) {
        if (rows != null) {
            // Stops at whichever is fewer, row views or players, so a count mismatch leaves extra
            // rows untouched instead of asking the match for an index it lacks.
            for (int i = 0; i < rows.getChildCount() && i < match.getPlayerCount(); i++) {
                View rowView = rows.getChildAt(i);
                ScoreRow row = match.createRow(i);
                ((TextView) rowView.findViewById(R.id.txt_player)).setText(match.getPlayerName(i));
                ((TextView) rowView.findViewById(R.id.txt_target)).setText(row.target);
                ((TextView) rowView.findViewById(R.id.txt_score_label)).setText(row.label);
                ((TextView) rowView.findViewById(R.id.txt_score)).setText(row.score);
                rowView.findViewById(R.id.txt_score).setBackgroundResource(row.background);
                // INVISIBLE rather than GONE keeps the marker's space, so marked and unmarked rows
                // stay aligned.
                rowView.findViewById(R.id.img_active).setVisibility(
                        inPlay && i == match.getCurrentIndex() ? View.VISIBLE : View.INVISIBLE);
            }
        }
        if (list != null) {
            list.scrollToPlayer(match.getCurrentIndex());
        }
    }

    /**
     * Shows count player rows, adding or removing rows when the count has changed.
     */
    public void setRoundCount(int count) {
        if (rows == null) {
            return;
        }
        // Example: with 2 rows and count 4, two score_row views are inflated and appended. A later
        // count of 1 removes views from the end until only the first remains.
        while (rows.getChildCount() < count) {
            rows.addView(LayoutInflater.from(view.getContext()).inflate(R.layout.score_row, rows, false));
        }
        while (rows.getChildCount() > count) {
            rows.removeViewAt(rows.getChildCount() - 1);
        }
    }
}
