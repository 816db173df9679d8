/*
 * Shows the match scoreboard as a list of player rows, with a player label, a sets text and three
 * child fragments for the checkout score, an outshots grid and a statistics bar. The host activity
 * must implement ValueChangeListener; onAttach stores it and each row tap is forwarded to it.
 * Lifecycle order matters: onCreateView finds the text views and child fragments, and
 * onActivityCreated installs the PlayerRowAdapter. The ScoreboardView methods that read the
 * adapter or the list can only run after both. applyThrow and setUndoEnabled share the statistics
 * bar, and each shows or hides it through its own child fragment transaction.
 */
package pritatia.syvarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;

import app.core.PlayerRowAdapter;
import app.core.TurnMessageBuilder;
import app.core.ValueChangeListener;
import share.ShareUtils;

public class ScoreboardListFragment extends ListFragment implements ScoreboardView {
    /**
     * Host activity, set in onAttach; onListItemClick reports each tapped row to it.
     */
    private ValueChangeListener parent;

    /**
     * These three views are found in onCreateView and stay null until it has run.
     */
    TextView txtSets;
    TextView txtPlayer;
    View checkoutContainer;
    private CheckoutFragment checkoutFragment;
    private OutshotsGridFragment outshotsGridFragment;
    private StatbarFragment statbarFragment;


    /**
     * A host that does not implement ValueChangeListener fails here, at attach time, rather than
     * on the first row tap; the rethrown exception carries the host's toString.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            parent = (ValueChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IScoreboardParent");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Log.d("ScoreboardFragList", "onCreateView");
        View v = inflater.inflate(R.layout.scoreboard_fragment_list, container, false);
        txtSets = v.findViewById(R.id.txt_sets);
        txtPlayer = v.findViewById(R.id.txt_player);
        checkoutContainer = v.findViewById(R.id.checkout);

        // Child fragments are looked up by id in the child fragment manager; applyThrow,
        // setUndoEnabled and highlightDart call them without null checks, so the layout has to
        // provide all three.
        FragmentManager fm = getChildFragmentManager();
        outshotsGridFragment = (OutshotsGridFragment)fm.findFragmentById(R.id.outshots_grid_fragment);
        checkoutFragment = (CheckoutFragment)fm.findFragmentById(R.id.checkout_fragment);
        statbarFragment = (StatbarFragment)fm.findFragmentById(R.id.statbar_fragment);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("ScoreboardFragList", "onActivityCreated");

        // Decide whether to display legs (sets) and adapt display to setsCount
        int setsCount = 1;
        Bundle args = getArguments();
        if (args != null) {
            // getInt yields 0 when the key is absent, so arguments without a sets count give 0 and
            // take the no-sets branch. A null bundle keeps the default of 1 and takes the same
            // branch.
            setsCount = args.getInt("SCOREBOARD_ARG_SETS_COUNT");
        }

        // Only more than one set turns the adapter's boolean on; for 1 or fewer the sets text is
        // also blanked. For example, setsCount 3 gives PlayerRowAdapter(activity, true).
        if (setsCount <= 1) {
            txtSets.setText("");
            Log.d("ScoreboardFragList", "onActivityCreated - adding List Adapter without sets");
            setListAdapter(new PlayerRowAdapter(getActivity(), false));
        }
        else {
            Log.d("ScoreboardFragList", "onActivityCreated - adding List Adapter with sets");
            setListAdapter(new PlayerRowAdapter(getActivity(), true));
        }
   }

    @Override
    public ScoreboardOptions.ScoreboardLayout getScoreListener() {
        return ScoreboardOptions.ScoreboardLayout.SCOREBOARD_LIST;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("ScoreboardFragList", "onViewCreated");
        // Single choice mode lets one row at a time be checked; refresh clears those checks.
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    @Override
    public void highlightDart(int dartNum, int position) {
        checkoutFragment.showScore(dartNum);
    }

    @Override
    public void setInputEnabled(boolean active) {
        // The cast assumes onActivityCreated has already installed a PlayerRowAdapter.
        PlayerRowAdapter adapter = (PlayerRowAdapter)getListAdapter();
        adapter.setEnabled(active);
    }

    @Override
    public void setUndoEnabled(boolean enabled)
    {
        // When enabled, the checkout container is shown, and the statistics bar is shown only if
        // showStats is on; when disabled, both are hidden. Each branch commits exactly one
        // transaction, and a FragmentTransaction commit throws once the host has saved its state.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (enabled) {
            checkoutContainer.setVisibility(View.VISIBLE);
            if (ScoreboardOptions.showStats) {
                transaction.show(statbarFragment);
                transaction.commit();
            }
            else {
                transaction.hide(statbarFragment);
                transaction.commit();
            }
        }
        else {
            checkoutContainer.setVisibility(View.GONE);
            transaction.hide(statbarFragment);
            transaction.commit();
        }
    }

    @Override
    public void setSetCount(int setCount) {
        // Scrolls through setActivePlayer, with setCount passed in as the row index.
        Log.d("ScoreboardFragList", "makePlayerVisible3");
        setActivePlayer(setCount);
    }

    @Override
    public void setActivePlayer(int activePlayerRow) {
        Log.d("ScoreboardFragList", "makePlayerVisible start");
        // When the fragment is not visible the list is left alone, and only a non-fatal report with
        // the added, detached and resumed flags is sent.
        if (!isVisible()) {
            final boolean listAdapter = isAdded();
            final boolean listData = isDetached();
            final boolean resumed = isResumed();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                    .recordException(new Exception("SFL.makePlayerVisible: A:" + listAdapter + " D:" + listData + " R:" + resumed));
        }
        else if (getView() != null)
        {
            ListView listView = getListView();
            ((BaseAdapter)getListAdapter()).notifyDataSetChanged();
            int first = listView.getFirstVisiblePosition();
            int last = listView.getLastVisiblePosition();
            // Picks the row to put at the top so the active row sits near the top of the window.
            // With first 0 and last 3 (four rows shown), active row 6 gives 6 - 3 + 0 + 2 = 5, so
            // rows 5 to 8 show with row 6 second.
            int row = activePlayerRow - last + first + 2;

            Log.d("ScoreboardFragList", "makePlayerVisible index=" + activePlayerRow +
                    " first=" + first + " last=" + last +
                    " preferred top=" + row + " fragment=" + this);
            // Rows near the start give a negative top: active row 0 with first 0 and last 3 gives
            // -1, which is clamped to the first row.
            if (row < 0)
                row = 0;
            listView.setSelection(row);

            Log.d("ScoreboardFragList", "makePlayerVisible end");
        }
    }

    @Override
    public void showWinner(int legWinnerIndex) {
        Log.d("ScoreboardFragList", "makePlayerVisible2");
        // Scrolls to the leg winner's row the same way as for the active player.
        setActivePlayer(legWinnerIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ScoreboardFragList", "onResume");

        ListView listView = getListView();
        // Dividers are removed on every resume; getListView needs the view created in
        // onCreateView.
        listView.setDividerHeight(0);
    }

    @Override
    public void setLegCount(int legCount) {
        // legCount is handed to the adapter as its highlight value.
        PlayerRowAdapter adapter = (PlayerRowAdapter) getListView().getAdapter();
        adapter.setHighlight(legCount);
    }

    @Override
    public void refresh() {
        // Unchecks every row, undoing any single-choice selection; getCount is read afresh on each
        // pass.
        for (int i = 0; i < getListView().getCount(); i++)
            getListView().setItemChecked(i, false);
    }

    @Override
    public void clearScores() {
        ((PlayerRowAdapter)getListAdapter()).clearHighlight();
    }

    @Override
    public Bitmap captureBoard()
    {
        // ShareUtils builds the bitmap from the list and the header view; this needs the fragment
        // view, so it only works while that view exists.
        View listViewHeader = getView().findViewById(R.id.scoreboard_header);
        return ShareUtils.captureListView(getListView(), listViewHeader);
    }

    @Override
    public void applyThrow(TurnMessageBuilder builder, CheckoutHints hints) {
        // The label depends on the turn state. Finished: 'Final leg - <name> to throw' when the
        // match is over, else 'Leg 2 - <name> to throw' with winnerId 2, else '<name> to throw'.
        // Not finished: the name, then outside practice the position, so 15 gives ' (+15)' and -20
        // gives ' (-20)'. In practice with maxCheckouts above 0, one hint suffix follows instead,
        // with bogey checked first, then setups, then outshots.
        StringBuilder playerLabel = new StringBuilder();
        if (builder.finished) {
            if (builder.matchOver)
                playerLabel.append("Final leg - ");
            else if (builder.winnerId != null) {
                playerLabel.append("Leg ")
                        .append(builder.winnerId)
                        .append(" - ");
            }
            playerLabel.append(hints.name).append(" to throw");
        } else {
            playerLabel.append(hints.name);
            if (!builder.practice && hints.position != null) {
                if (hints.position >= 0)
                    playerLabel.append(" (+").append(hints.position).append(")");
                else
                    playerLabel.append(" (-").append(Integer.toString(-hints.position)).append(")");
            }

            if (builder.practice && ScoreboardOptions.maxCheckouts > 0) {
                if (hints.isBogey())
                    playerLabel.append(" - on a bogey...");
                else if (hints.hasSetups())
                    playerLabel.append(" - alternative targets:");
                else if (hints.hasOutshots())
                    playerLabel.append(" - outshots available:");
            }
        }

        txtPlayer.setText(playerLabel);
        // The checkout fragment gets the rule id and outshot state; the outshots grid gets the
        // whole builder and hints.
        checkoutFragment.showScoreWithStyle(hints.ruleId, hints.outshotState);
        outshotsGridFragment.showResult(builder, hints);

        // The bar is updated even while hidden, so it is current once shown. It is shown only when
        // showStats is on and there is no winner yet.
        statbarFragment.update(builder.legCount);
        if (ScoreboardOptions.showStats && !builder.winners.hasAny()) {
            // Each call commits its own transaction, so the bar's visibility follows the latest
            // throw even if setUndoEnabled changed it before.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.show(statbarFragment);
            transaction.commit();
        }
        else {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(statbarFragment);
            transaction.commit();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The tapped position goes to the host with the flag true.
        parent.onValueChanged(position, true);
    }
}
