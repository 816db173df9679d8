/*
 * Keeps a leg's turns as LegRecord entries and derives per-player win counts from each record's
 * finishing player. The constructor adds the first turn, later turns come from addTurn, and
 * updateCounts rebuilds counts before every read. findWinningTurn, getResult and isFinished apply
 * the first-to-target rule that FinishTurnHistory overrides. backtrack drops trailing turns until
 * one applies to the given stack.
 */
package darts.match;

import app.darts.StatsEntry;

import java.util.ArrayList;
import java.util.Iterator;

public class TurnHistory implements Iterable<LegRecord> {
    public ArrayList<LegRecord> turns = new ArrayList<>();
    private final int[] lookupTable;
    private final int startOffset;
    private final int rowWidth;
    protected final int target;
    protected final int playerCount;
    protected int[] counts;

    public TurnHistory(int startOffset, int rowWidth, int target, int playerCount,
                       int[] lookupTable) {
        this.lookupTable = lookupTable;
        this.target = target;
        this.playerCount = playerCount;
        this.startOffset = startOffset;
        this.rowWidth = rowWidth;
        counts = new int[playerCount];
        addTurn();
    }

    private void clearCounts() {
        for (int i = 0; i < playerCount; i++)
            counts[i] = 0;
    }
    public void addTurn() {
        // Player order rotates from startOffset: with offset 1 and two players, turns go to
        // players 1, 0, 1 and so on.
        int turnIndex = (turns.size() + startOffset) % playerCount;
        turns.add(new LegRecord(
                turnIndex, playerCount, rowWidth, lookupTable));
    }

    public String joinTurns() {
        StringBuilder turnsStr = new StringBuilder();
        for(LegRecord t : this) {
            if(!t.isRecorded())
                continue;
            if (turnsStr.length() > 0)
                turnsStr.append(",");
            String turn = t.getValue();
            turnsStr.append(turn);
        }
        return turnsStr.toString();
    }

    /**
     * The constructor always adds one turn, so a history that holds only that turn, while it is
     * still empty, also counts as empty.
     */
    public boolean isEmpty() {
        return turns.isEmpty() || turns.size()==1 && turns.get(0).isEmptyTurn();
    }

    @Override
    @androidx.annotation.NonNull
    public Iterator<LegRecord> iterator() {
        return turns.iterator();
    }

    public LegRecord getLastTurn() {
        return turns.get(turns.size()-1);
    }
    public void collectValues(int playerIndex, ArrayList<Integer> latestTurns) {
        for(LegRecord  t : this)
            if (t.getFinishingPlayer() == playerIndex)
                latestTurns.add(t.getScoreFor(playerIndex));
    }

    public int getTurnCount() {
        return turns.size();
    }

    public int getTarget() { return target; }

    public int getCount(int playerIndex) {
        // Counts are rebuilt on every call. Open legs, with no finishing player, are not counted.
        updateCounts();
        return counts[playerIndex];
    }

    public ArrayList<Integer> getCounts() {
        ArrayList<Integer> c = new ArrayList<>(playerCount);
        updateCounts();
        for (int i : counts)
            c.add(i);
        return c;
    }


    /**
     * Only the lowest-indexed player whose count equals target is added, so the set holds at most
     * one winner.
     */
    public WinnerSet findWinningTurn() {
        WinnerSet winner = new WinnerSet();

        updateCounts();
        for (int i = 0; i < counts.length; i++)
            if (counts[i] == target) {
                winner.addWinner(i);
                break;
            }
        return winner;
    }

    /**
     * With two players and target 3, the history is finished at 2 * 2 + 1 = 5 turns.
     */
    public boolean isFinished() {
        return turns.size() == playerCount*(target-1) + 1;
    }

    public WinnerSet.LegResult getResult(int h){
        if (getCounts().get(h) == target - 1)
            return WinnerSet.LegResult.WON;
        else
            return WinnerSet.LegResult.NO_RESULT;
    }
    /**
     * Tries the last turn first and removes it only when it does not apply. The first turn is
     * never removed, so the history always keeps at least one turn and returns false when even
     * that turn fails.
     */
    public boolean backtrack(ArrayList<StatsEntry> stack) {
        while(turns.size()>0) {
            LegRecord lastTurn = getLastTurn();
            if(lastTurn.applyTo(stack))
                return true;

            if(turns.size()==1)
                return false;

            turns.remove(turns.size()-1);
        }

        return false;
    }

    protected void updateCounts() {
        clearCounts();
        for(LegRecord t : this) {
            int player =  t.getFinishingPlayer();
            if(player>=0)
                counts[player]++;
        }
    }
}
