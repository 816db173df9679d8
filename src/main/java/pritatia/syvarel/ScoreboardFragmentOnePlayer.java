/*
 * Drives one player's panel on the scoreboard by pushing each update into four child fragments:
 * name, checkout, outshots and statbar. updateScoreNeeded is the main entry point. From a
 * TurnMessageBuilder and this player's CheckoutHints it builds the message under the name, chooses
 * the active or highlight style and the start-leg marker, writes the set and leg counters, and
 * decides whether the statbar shows. Taps on the name come back through onNameClick and go to the
 * parent fragment as onScoreSelected with selectedIndex. The parent fragment must implement
 * ScoreSelectionListener, and the views and children exist only after onCreateView.
 */
package pritatia.syvarel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.ScoreSelectionListener;
import app.core.TurnMessageBuilder;
import darts.match.WinnerSet;

// Shows one player's name, message, legs and sets, checkout and statistics.
public class ScoreboardFragmentOnePlayer extends Fragment implements PlayerNameFragment.NameClickListener {
    View borderTop;
    View borderBottom;
    View borderLeft;
    View borderRight;
    TextView setsLabel;
    TextView setsView;
    TextView legsLabel;
    TextView legsView;
    TextView legsOnlyLabel;
    TextView legsOnlyView;
    TextView messageView;

    private PlayerNameFragment playerNameFragment;
    private StatbarGridFragment statbarFragment;
    private OutshotsGridFragment outshotsFragment;
    private CheckoutFragment checkoutFragment;

    private ScoreSelectionListener parentCallback;	// Parent must implement this interface to receive name clicks.
    /**
     * Stays -1 until setStartingPlayer is first called.
     */
    private int selectedIndex = -1;
    /**
     * When false, taps on the name are not forwarded to the parent.
     */
    boolean enabled = true;

    public ScoreboardFragmentOnePlayer() {
        super();
        enabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scoreboard_fragment_player, container, false);
        messageView = (TextView)view.findViewById(R.id.txt_message);
        legsView = (TextView)view.findViewById(R.id.txt_legs);
        legsLabel = (TextView)view.findViewById(R.id.txt_legs_label);
        setsView = (TextView)view.findViewById(R.id.txt_sets);
        setsLabel = (TextView)view.findViewById(R.id.txt_sets_label);
        legsOnlyView = (TextView)view.findViewById(pritatia.syvarel.R.id.txt_legs_only);
        legsOnlyLabel = (TextView)view.findViewById(R.id.txt_legs_only_label);

        // Decorations.
        borderTop = view.findViewById(R.id.border_top);
        borderBottom = view.findViewById(R.id.border_bottom);
        borderLeft = view.findViewById(R.id.border_left);
        borderRight = view.findViewById(R.id.border_right);

        // The children are looked up in this fragment's child fragment manager by the ids of their
        // containers.
        FragmentManager fragMgr = getChildFragmentManager();
        // Find the child fragments.
        playerNameFragment = (PlayerNameFragment)fragMgr.findFragmentById(R.id.player_name_fragment);
        outshotsFragment = (OutshotsGridFragment)fragMgr.findFragmentById(R.id.outshots_grid_fragment);
        checkoutFragment = (CheckoutFragment)fragMgr.findFragmentById(R.id.checkout_fragment);
        statbarFragment = (StatbarGridFragment)fragMgr.findFragmentById(R.id.statbar_fragment);

        // Registers this panel so a tap on the name reaches onNameClick.
        playerNameFragment.setCallback(this);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is the parent fragment, not the hosting activity. A parent of the wrong
            // type fails the cast here and is rethrown as a ClassCastException at attach time.
            parentCallback = (ScoreSelectionListener)this.getParentFragment();
        } catch (ClassCastException cce) {
            throw new ClassCastException(context.toString() + " must implement IScoreboardOnePlayerParent");
        }
    }

    public void clearPanels() {
    }

    public void setScoreboardVisible(boolean show) {
    }

    public void setLegsAndSetsVisibility(int numberOfLegs, int numberOfSets) {
        // One set or fewer shows only the legs-only pair, so 1 shows legs alone and 3 shows legs
        // and sets. INVISIBLE keeps each hidden view's space, so the panel layout does not shift
        // when switching.
        if (numberOfSets <= 1) {
            // Show legs only.
            Log.d("ScoreboardFrag1P", "setLegsAndSets: showing legs only");
            legsOnlyLabel.setVisibility(View.VISIBLE);
            legsOnlyView.setVisibility(View.VISIBLE);
            legsLabel.setVisibility(View.INVISIBLE);
            legsView.setVisibility(View.INVISIBLE);
            setsLabel.setVisibility(View.INVISIBLE);
            setsView.setVisibility(View.INVISIBLE);
        } else {
            // Show legs and sets.
            Log.d("ScoreboardFrag1P", "setLegsAndSets: showing legs and sets");
            legsOnlyLabel.setVisibility(View.INVISIBLE);
            legsOnlyView.setVisibility(View.INVISIBLE);
            legsLabel.setVisibility(View.VISIBLE);
            legsView.setVisibility(View.VISIBLE);
            setsLabel.setVisibility(View.VISIBLE);
            setsView.setVisibility(View.VISIBLE);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only the first call takes effect, so later calls cannot move selectedIndex.
     */
    public void setStartingPlayer(int startingIndex) {
        if (selectedIndex < 0) {
            selectedIndex = startingIndex;
        }
    }

    private void updateCounts(int sets, int legs) {
        setsView.setText(Integer.toString(sets));
        legsView.setText(Integer.toString(legs));
        // Legs are written to both leg views, so whichever pair is visible stays current.
        legsOnlyView.setText(Integer.toString(legs));
    }

    public void updateScoreNeeded(TurnMessageBuilder turn, CheckoutHints checkoutHints) {
        // Update the screen with the message and checkout.
        boolean arrivalLeg = checkoutHints.index == turn.legCount;
        StringBuilder message = new StringBuilder();

        // Build the message shown under the player's name.
        if (turn.finished) {
            if (turn.matchOver) {
                if (arrivalLeg) {
                    message.append("to start final leg");
                }
            } else if (turn.winnerId != null) {
                if (arrivalLeg) {
                    message.append("to start leg ");
                    message.append(turn.winnerId);
                }
            }
        } else if (arrivalLeg) {
            // The tests are checked in order, so with no checkouts allowed "to play" wins even on
            // a bogey, and a bogey outranks setups and outshots.
            if (ScoreboardOptions.maxCheckouts == 0) {
                message.append("to play");
            } else if (checkoutHints.isBogey()) {
                message.append("on a bogey");
            } else if (checkoutHints.hasSetups()) {
                message.append("alternative targets");
            } else if (checkoutHints.hasOutshots()) {
                message.append("outshots available");
            } else {
                message.append("to play");
            }
        } else {
            // Otherwise show how far this player leads or trails.
            if (checkoutHints.position != null) {
                String plural = checkoutHints.startsWithDouble ? "s" : "";
                if (checkoutHints.position > 0) {
                    message.append("lead");
                    message.append(plural);
                    message.append(" by ");
                    message.append(checkoutHints.position);
                } else if (checkoutHints.position < 0) {
                    message.append("trail");
                    message.append(plural);
                    message.append(" by ");
                    message.append(Integer.toString(-checkoutHints.position));
                } else {
                    message.append("joint leader");
                }
            }
        }
        Log.d("ScoreboardFrag1P", "updateScoreNeeded: message = " + message);

        // Now update the components...
        playerNameFragment.setName(checkoutHints.name);
        messageView.setText(message);
        checkoutFragment.showScoreWithStyle(checkoutHints.ruleId, checkoutHints.outshotState);
        outshotsFragment.showResult(turn, checkoutHints);
        statbarFragment.setPlayerIndex(checkoutHints.index);    // Keep track of which player this is.

        // Set the "active" state.
        if (checkoutHints.result == WinnerSet.LegResult.NO_RESULT) {
            playerNameFragment.setPlayerActive(arrivalLeg);
        } else {
            boolean legWon = checkoutHints.result == WinnerSet.LegResult.WON || checkoutHints.result == WinnerSet.LegResult.DRAWN;
            playerNameFragment.applyActiveStyle(false, legWon);
        }
        // Show who started the leg.
        if (turn.startScore == checkoutHints.index) {
            if (turn.game.isBlocked()) {
                playerNameFragment.setStartLegIndicator(PlayerNameFragment.StartLegIndicator.CHOOSE_PLAYER);
            }
            else {
                playerNameFragment.setStartLegIndicator(PlayerNameFragment.StartLegIndicator.VISIBLE);
            }
        } else {
            playerNameFragment.setStartLegIndicator(PlayerNameFragment.StartLegIndicator.HIDDEN);
        }
        // The set counter takes this player's entry from getVisitScores and the leg counter from
        // getHitCounts, both indexed by the player index.
        updateCounts(turn.stats.getVisitScores().get(checkoutHints.index), turn.stats.getHitCounts().get(checkoutHints.index));

        Context context = this.requireContext();
        int greyColor = ContextCompat.getColor(context, R.color.lightgrey);
        int whiteColor = ContextCompat.getColor(context, R.color.white);

        // White while this player is to throw, or has won or drawn; grey otherwise. The borders stay hidden.
        if ((arrivalLeg && checkoutHints.result != WinnerSet.LegResult.LOST) ||
            checkoutHints.result == WinnerSet.LegResult.WON ||
            checkoutHints.result == WinnerSet.LegResult.DRAWN) {
            messageView.setTextColor(whiteColor);
            borderTop.setVisibility(View.INVISIBLE);
            borderLeft.setVisibility(View.INVISIBLE);
            borderRight.setVisibility(View.INVISIBLE);
            borderBottom.setVisibility(View.INVISIBLE);
        } else {
            messageView.setTextColor(greyColor);
            borderTop.setVisibility(View.INVISIBLE);
            borderBottom.setVisibility(View.INVISIBLE);
            borderLeft.setVisibility(View.INVISIBLE);
            borderRight.setVisibility(View.INVISIBLE);
        }
        // Runs after the message was set and coloured, so any leg result replaces the built
        // message with the result's label.
        if (checkoutHints.result != WinnerSet.LegResult.NO_RESULT) {
            messageView.setText(checkoutHints.result.label);
        }

        // Set the visibility of the statbars area.
        if (ScoreboardOptions.showStats && !turn.winners.hasAny()) {
            this.getChildFragmentManager().beginTransaction()
                    .show(statbarFragment)
                    .commit();
        } else {
            this.getChildFragmentManager().beginTransaction()
                    .hide(statbarFragment)
                    .commit();
        }
    }

    public void showCheckoutFor(int index) {
        checkoutFragment.showScore(index);
    }

    /**
     * Showing always reveals the outshots, while the statbar still follows
     * ScoreboardOptions.showStats; hiding removes both.
     */
    public void showStatbar(boolean show) {
        if (show) {
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            if (ScoreboardOptions.showStats) {
                transaction.show(statbarFragment);
            } else {
                transaction.hide(statbarFragment);
            }
            transaction.show(outshotsFragment)
               .commit();
        } else {
            this.getChildFragmentManager().beginTransaction()
                    .hide(statbarFragment)
                    .hide(outshotsFragment)
                    .commit();
        }
    }

    @Override
    public void onNameClick() {
        // Forwards selectedIndex, which is still -1 if setStartingPlayer was never called.
        if (enabled) {
            parentCallback.onScoreSelected(selectedIndex);
        }
    }
}
