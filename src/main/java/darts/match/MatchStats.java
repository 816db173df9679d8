/*
 * Keeps a player's checkout and visit statistics as one VisitTally per visit score in visitMap,
 * plus running totals that the add and remove methods update in step with those tallies.
 * parseStats rebuilds both from the text serialize writes, deriving darts and missed points per
 * tally, and merge adds another instance in. The average and rate getters return -1 or -1.0 when
 * the count they test is zero, and the toBuckets methods turn tallies into ScoreBuckets histograms
 * keyed by score.
 */
package darts.match;

import java.util.HashMap;
import java.util.Map;

public class MatchStats {
    public int attempts = 0;
    public int oneDartHits = 0;
    public int twoDartHits = 0;
    public int threeDartHits = 0;
    public int dartsThrown = 0;
    public int visits = 0;
    public int missedVisits = 0;
    public int nonScoringDarts = 0;
    public int totalScore = 0;
    public int hitPoints = 0;
    public int missedPoints = 0;
    private HashMap<Integer, VisitTally> visitMap = new HashMap<>();

    /**
     * Creates and stores an empty tally the first time a score is seen, so the remove methods also
     * create one for a score that was never added.
     */
    private VisitTally getOrCreateStats(int score) {
        if(!visitMap.containsKey(score)) {
            VisitTally visitTally = new VisitTally();
            visitMap.put(score,visitTally);
            return visitTally;
        } else
            return visitMap.get(score);
    }

    public int getNetScore() {
        return totalScore - missedPoints;
    }
    public int getNetVisits() {
        return visits - missedVisits;
    }

    /**
     * Resets every total and the map first, then reads ';'-separated entries of seven
     * comma-separated integers, skipping blank entries. A parse error, a short entry or a null
     * string returns false, leaving the totals and map holding the entries read before it.
     */
    public boolean parseStats(String statsStr) {
        visitMap.clear();
        attempts = 0;
        oneDartHits = 0;
        twoDartHits = 0;
        threeDartHits = 0;
        dartsThrown = 0;
        totalScore = 0;
        hitPoints = 0;
        nonScoringDarts = 0;
        missedPoints = 0;
        visits = 0;
        missedVisits = 0;
        try {
            String[] stats = statsStr.split(";");
            for (String v : stats) {
                if(v.trim().length()==0)
                    continue;
                // The key is the visit score, and the six numbers after it go to VisitTally.load
                // in the order serialize writes them.
                String[] vc = v.split(",");
                int score = Integer.parseInt(vc[0]);
                VisitTally visitTally = getOrCreateStats(score);
                visitTally.load(
                        Integer.parseInt(vc[1])
                        ,Integer.parseInt(vc[2])
                        ,Integer.parseInt(vc[3])
                        ,Integer.parseInt(vc[4])
                        ,Integer.parseInt(vc[5])
                        ,Integer.parseInt(vc[6]));

                attempts += visitTally.attempts;
                oneDartHits += visitTally.oneDartHits;
                twoDartHits += visitTally.twoDartHits;
                threeDartHits += visitTally.threeDartHits;
                visits += visitTally.visits;
                totalScore += score * visitTally.visits;
                // Visits of this key that have no attempt counted against it are taken as missed
                // visits.
                missedVisits += visitTally.visits - visitTally.attempts;
                hitPoints += score * visitTally.getHits();
                // A one-dart hit visit uses one dart and a two-dart hit uses two, so 5 visits with
                // one of each give 5*3 - 2 - 1 = 12 darts.
                int visitDarts = visitTally.visits * 3 - visitTally.oneDartHits * 2 - visitTally.twoDartHits;
                dartsThrown += visitDarts;
                int hitDarts = visitTally.getHits() + visitTally.scoringVisits;
                // Darts that hit or scored are taken away, three for each three-dart hit and each
                // scoring visit; the rest are non-scoring darts.
                int nonScoring = visitDarts - (visitTally.oneDartHits*1 + visitTally.twoDartHits*2 + visitTally.threeDartHits*3
                        + visitTally.scoringVisits*3);
                nonScoringDarts += nonScoring;
                // Missed points count the score once for each visit that was neither a hit nor a
                // scoring visit.
                missedPoints += score * (visitTally.visits - hitDarts);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * A missed visit counts three darts, all of them non-scoring, and its whole score as missed
     * points.
     */
    public void addMissVisit(int visitScore) {
        VisitTally visitTally = getOrCreateStats(visitScore);
        visitTally.visits++;
        ++visits;
        totalScore += visitScore;
        missedPoints += visitScore;
        ++missedVisits;
        dartsThrown += 3;
        nonScoringDarts += 3;
    }

    /**
     * The attempt is booked under visitScoring while the visit and scoring visit are booked under
     * visitScore, so one call can touch two tallies. Three darts are counted and no hit.
     */
    public void addScoreVisit(int visitScore, int visitScoring) {
        VisitTally visitTally = getOrCreateStats(visitScoring);
        visitTally.attempts++;
        VisitTally visitTally2 = getOrCreateStats(visitScore);
        visitTally2.visits++;
        visitTally2.scoringVisits++;
        ++attempts;
        ++visits;
        totalScore += visitScore;
        dartsThrown += 3;
    }

    /**
     * A one-dart hit counts an attempt, a visit and one dart, and adds the score to both
     * totalScore and hitPoints.
     */
    public void addSingleHit(int visitScore) {
        VisitTally visitTally = getOrCreateStats(visitScore);
        visitTally.attempts++;
        visitTally.oneDartHits++;
        visitTally.visits++;
        ++attempts;
        ++visits;
        totalScore += visitScore;
        ++oneDartHits;
        ++dartsThrown;
        hitPoints += visitScore;

    }

    /**
     * Same bookkeeping as addSingleHit, but three darts are counted.
     */
    public void addTripleHit(int visitScore) {
        VisitTally visitTally = getOrCreateStats(visitScore);
        visitTally.attempts++;
        visitTally.threeDartHits++;
        visitTally.visits++;
        ++attempts;
        ++visits;
        totalScore += visitScore;
        ++threeDartHits;
        dartsThrown+=3;
        hitPoints += visitScore;
    }

    /**
     * Same bookkeeping as addSingleHit, but two darts are counted.
     */
    public void addDoubleHit(int visitScore) {
        VisitTally visitTally = getOrCreateStats(visitScore);
        visitTally.attempts++;
        visitTally.twoDartHits++;
        visitTally.visits++;
        ++attempts;
        ++visits;
        totalScore += visitScore;
        ++twoDartHits;
        dartsThrown+=2;
        hitPoints += visitScore;
    }

    /**
     * Each remove method undoes its matching add exactly and must follow one, since nothing stops
     * a tally or total from going below zero.
     */
    public void removeMissVisit(int visitScore) {
        VisitTally visitTally = getOrCreateStats(visitScore);
        visitTally.visits--;
        --visits;
        totalScore -= visitScore;
        missedPoints -= visitScore;
        --missedVisits;
        dartsThrown -= 3;
        nonScoringDarts -= 3;
    }

    public void removeScoreVisit(int visitScore, int visitScoring) {
        VisitTally visitTally = getOrCreateStats(visitScoring);
        visitTally.attempts--;
        VisitTally visitTally2 = getOrCreateStats(visitScore);
        visitTally2.visits--;
        visitTally2.scoringVisits--;
        --attempts;
        --visits;
        totalScore -= visitScore;
        dartsThrown -= 3;
    }

    public void removeSingleHit(int visitScore) {
        VisitTally visitTally = getOrCreateStats(visitScore);
        visitTally.attempts--;
        visitTally.oneDartHits--;
        visitTally.visits--;
        --attempts;
        --visits;
        totalScore -= visitScore;
        --oneDartHits;
        --dartsThrown;
        hitPoints -= visitScore;
    }

    public void removeTripleHit(int visitScore) {
        VisitTally visitTally = getOrCreateStats(visitScore);
        visitTally.attempts--;
        visitTally.threeDartHits--;
        visitTally.visits--;
        --attempts;
        --visits;
        totalScore -= visitScore;
        --threeDartHits;
        dartsThrown-=3;
        hitPoints -= visitScore;
    }

    public void removeDoubleHit(int visitScore) {
        VisitTally visitTally = getOrCreateStats(visitScore);
        visitTally.attempts--;
        visitTally.twoDartHits--;
        visitTally.visits--;
        --attempts;
        --visits;
        totalScore -= visitScore;
        --twoDartHits;
        dartsThrown-=2;
        hitPoints -= visitScore;
    }

    /**
     * Merging an instance into itself returns at once so its counts are not doubled. Tallies are
     * merged key by key before the totals are summed, and an exception part way returns false with
     * the merge partly applied.
     */
    protected boolean merge(MatchStats stats) {
        if(this==stats)
            return true;

        try {
            for(Integer v : stats.visitMap.keySet()) {
                VisitTally visitTally2 = stats.visitMap.get(v);
                VisitTally visitTally = getOrCreateStats(v);
                visitTally.merge(visitTally2);
            }

            attempts += stats.attempts;
            oneDartHits += stats.oneDartHits;
            twoDartHits += stats.twoDartHits;
            threeDartHits += stats.threeDartHits;
            dartsThrown += stats.dartsThrown;
            totalScore += stats.totalScore;
            hitPoints += stats.hitPoints;
            nonScoringDarts += stats.nonScoringDarts;
            missedPoints += stats.missedPoints;
            visits += stats.visits;
            missedVisits += stats.missedVisits;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Writes one entry per key as
     * score,visits,attempts,oneDartHits,twoDartHits,threeDartHits,scoringVisits joined by ';', in
     * HashMap iteration order; parseStats reads this back.
     */
    public String serialize() {
        StringBuilder stringBuilder = new StringBuilder();
        for(Integer i : visitMap.keySet()) {
            if(stringBuilder.length()>0)
                stringBuilder.append(";");
            VisitTally visitTally = visitMap.get(i);
            stringBuilder.append(i);
            stringBuilder.append(",");
            stringBuilder.append(visitTally.visits);
            stringBuilder.append(",");
            stringBuilder.append(visitTally.attempts);
            stringBuilder.append(",");
            stringBuilder.append(visitTally.oneDartHits);
            stringBuilder.append(",");
            stringBuilder.append(visitTally.twoDartHits);
            stringBuilder.append(",");
            stringBuilder.append(visitTally.threeDartHits);
            stringBuilder.append(",");
            stringBuilder.append(visitTally.scoringVisits);
        }

        return stringBuilder.toString();
    }

    public double getAveragePerHit() {
        return getTotalHits()==0 ? -1.0 : hitPoints/(double)getTotalHits();
    }

    /**
     * Returns -1.0 when no darts are recorded, and otherwise the total score per visit.
     */
    public double getAverageScore() {
        return dartsThrown==0 ? -1.0 : totalScore/(double)visits;
    }

    public double getAverageMissedScore() {
        return dartsThrown==0 || missedVisits==0 ? -1.0 : missedPoints/(double)missedVisits;
    }

    /**
     * Net score per net visit, which leaves missed visits and their points out of both sides.
     */
    public double getAverageNet() {
        return dartsThrown==0 ? -1.0 : getNetScore()/(double)getNetVisits();
    }

    /**
     * Each score key with hits lands in the highest bucket bound at or below it; addScore drops
     * keys below the lowest bound.
     */
    public ScoreBuckets toBucketsByHits(int[] buckets2) {
        ScoreBuckets buckets = new ScoreBuckets(buckets2);
        for (Map.Entry<Integer, VisitTally> vs : visitMap.entrySet()) {
            int hits = vs.getValue().getHits();
            if (hits > 0)
                buckets.addScore(vs.getKey(), hits);
        }
        return buckets;
    }

    /**
     * Only positive keys with at least one hit can be chosen, so an empty map or one without hits
     * gives -1.
     */
    public int getHighestHitKey() {
        int maxScore = 0;
        for(Integer s : visitMap.keySet())
            if (s > maxScore) {
                VisitTally visitTally = visitMap.get(s);
                if (visitTally.getHits() > 0)
                    maxScore = s;
            }
        return maxScore==0 ? -1 : maxScore;
    }

    /**
     * Unlike getHighestHitKey, any key with a visit counts, including 0, and -1 means there are no
     * visits at all.
     */
    public int getHighestKey() {
        int maxHit = -1;
        for(Integer s : visitMap.keySet())
            if (s > maxHit && visitMap.get(s).visits>0)
                maxHit = s;
        return maxHit;
    }

    public ScoreBuckets toBucketsByDoubles(int[] buckets2) {
        ScoreBuckets buckets = new ScoreBuckets(buckets2);
        for (Map.Entry<Integer, VisitTally> vs : visitMap.entrySet()) {
            int attempts = vs.getValue().getDoubleHits();
            if (attempts > 0)
                buckets.addScore(vs.getKey(), attempts);
        }
        return buckets;
    }

    /**
     * Visits that were neither a checkout nor a scoring visit, counted as ScoreBands.accumulate
     * counts its non-outshot totals.
     */
    public ScoreBuckets toBucketsByNonOutshots(int[] buckets2) {
        ScoreBuckets buckets = new ScoreBuckets(buckets2);
        for (Map.Entry<Integer, VisitTally> vs : visitMap.entrySet()) {
            VisitTally tally = vs.getValue();
            int nonOutshots = tally.visits - tally.getHits() - tally.scoringVisits;
            if (nonOutshots > 0)
                buckets.addScore(vs.getKey(), nonOutshots);
        }
        return buckets;
    }

    public ScoreBuckets toBucketsByAttempts(int[] buckets2) {
        ScoreBuckets buckets = new ScoreBuckets(buckets2);
        for (Map.Entry<Integer, VisitTally> vs : visitMap.entrySet()) {
            int attempts = vs.getValue().getAttempts();
            if (attempts > 0)
                buckets.addScore(vs.getKey(), attempts);
        }
        return buckets;
    }

    /**
     * Returns -1.0 when there are no darts; 300 points over 9 darts, for example, give 33.3.
     */
    public double getAveragePerDart() {
        return dartsThrown==0 ? -1.0 : totalScore/(double)dartsThrown;
    }

    public double getAveragePerNonScoringDart() {
        return nonScoringDarts==0 ? -1.0 : missedPoints/(double)nonScoringDarts;
    }

    /**
     * Net score divided by the darts that were not non-scoring.
     */
    public double getAveragePerScoringDart() {
        return getScoringDarts()==0 ? -1.0 : getNetScore()/(double)getScoringDarts();
    }

    public double getHitRate() {
        return attempts==0 ? - 1.0 : getTotalHits() / (double)(attempts);
    }
    public int getMissCount() {
        return attempts - getTotalHits();
    }

    public int getMissPercent() {
        return attempts==0 ? -1 : 100-getHitPercent();
    }

    public int getTotalHits() {
        return oneDartHits + twoDartHits + threeDartHits;
    }

    /**
     * Rounded to the nearest whole percent: 2 hits in 3 attempts is 66.7, giving 67, and
     * getMissPercent then gives 33.
     */
    public int getHitPercent() {
        return attempts==0 ? -1 : (int) Math.round(getTotalHits()*100.0/attempts);
    }

    /**
     * Returns the live map, so changes made through it alter these statistics without updating the
     * totals.
     */
    public HashMap<Integer, VisitTally> getVisitMap() {
        return visitMap;
    }
    /**
     * Every key is offered to the buckets, including keys with zero visits, which the other
     * toBuckets methods skip.
     */
    public ScoreBuckets toBucketsByVisits(int[] buckets) {
        ScoreBuckets b = new ScoreBuckets(buckets);
        for (Map.Entry<Integer, VisitTally> vs : visitMap.entrySet())
            b.addScore(vs.getKey(), vs.getValue().visits);
        return b;
    }

    /**
     * When the per-dart average is the -1.0 marker this returns -3.0, and the other two per-visit
     * averages behave the same way.
     */
    public double getAveragePerVisit() {
        return getAveragePerDart()*3.0;
    }
    public double getAveragePerMissVisit() {
        return getAveragePerNonScoringDart()*3.0;
    }
    public double getAverageScoringPerVisit() {
        return getAveragePerScoringDart()*3.0;
    }
    public int getScoringDarts() {
        return dartsThrown - nonScoringDarts;
    }
}
