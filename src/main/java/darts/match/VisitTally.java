package darts.match;

/**
 * Counts for the visits begun on one score: visits, checkout attempts, checkouts with one, two or
 * three darts, and visits that scored instead.
 */
public class VisitTally {
    public int visits = 0;
    public int attempts = 0;
    public int oneDartHits = 0;
    public int twoDartHits = 0;
    public int threeDartHits = 0;
    public int scoringVisits = 0;

    /**
     * Same order as MatchStats.serialize writes them.
     */
    public void load(int visits, int attempts, int oneDartHits, int twoDartHits, int threeDartHits, int scoringVisits) {
        this.visits = visits;
        this.attempts = attempts;
        this.oneDartHits = oneDartHits;
        this.twoDartHits = twoDartHits;
        this.threeDartHits = threeDartHits;
        this.scoringVisits = scoringVisits;
    }

    public int getHits() {
        return oneDartHits + twoDartHits + threeDartHits;
    }

    /**
     * Checkout attempts that did not check out.
     */
    public int getDoubleHits() {
        return attempts - getHits();
    }

    public int getAttempts() {
        return attempts;
    }

    public void merge(VisitTally other) {
        visits += other.visits;
        attempts += other.attempts;
        oneDartHits += other.oneDartHits;
        twoDartHits += other.twoDartHits;
        threeDartHits += other.threeDartHits;
        scoringVisits += other.scoringVisits;
    }
}
