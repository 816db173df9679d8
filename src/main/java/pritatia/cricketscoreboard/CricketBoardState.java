package pritatia.cricketscoreboard;

import darts.Segment;

/**
 * One TargetState per Segment, indexed by ordinal. CricketGame.buildBoardState fills it for the
 * player to throw.
 */
public class CricketBoardState {

    public class MarkCount {

        public boolean hitByCurrent = false;
        public boolean hitByOthers = false;
        public int currentMarks = 0;
        public int currentScore = 0;
    }

    /**
     * current: hitByCurrent when the thrower has closed the segment. others: hitByCurrent when
     * every opponent has closed it, hitByOthers when any has. closed: closed by every player.
     */
    public class TargetState {
        public MarkCount current = new MarkCount();
        public MarkCount others = new MarkCount();
        public boolean closed = true;
    }

    public final TargetState[] targets;
    public int totalHits = 0;

    public CricketBoardState(){
        targets = new TargetState[Segment.values().length];
        for (int i = 0; i < targets.length; i++){
            targets[i] = new TargetState();
        }
    }

}
