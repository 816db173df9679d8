package app.darts;

import pritatia.cricketscoreboard.CricketBoardState;
import pritatia.cricketscoreboard.CricketGame;
import darts.CutThroatGame;
import darts.Segment;
import java.util.HashMap;

public enum LookupTables {
    ;

    public final String averageKey;
    public final int tolerance;

    public HashMap<Integer, String> secondaryTable;

    public DartTarget chooseShot (CutThroatGame current, CricketBoardState cricket, int turnPos) {
        int segments = Segment.values().length;
        int players = current.getPlayerCount();
        class Candidate {
            int[] marks = new int[segments];
            int total, index, marksCount, marksLeft, points, totalMargin, pointsMargin, pointsBehind, rank;
            boolean safe;
            double weight;

            /**
             * Recomputes the derived fields from marks and total. marksLeft counts down from 21 (7
             * targets × 3 marks). points is the marks weighted by segment.points, minus total.
             */
            public void update() {
                marksCount = 0;
                for (int i = 0; i < segments; i++) {
                    marksCount += marks[i];
                }
                marksLeft = 21 - marksCount;
                points = 0;
                for (Segment segment : Segment.values()) {
                    points += marks[segment.ordinal()] * segment.points;
                }
                points -= total;
            }
        }
        Candidate[] a = new Candidate[players];
        int player = current.getCurrentPlayer(), mostPoints;
        // Rotate seats so a[0] is always the current player. With 4 players and current player 2,
        // a[0..3] map to seats 2, 3, 0, 1. index keeps the real seat.
        for (int i = 0; i < players; i++) {
            a[i] = new Candidate();
            int j = i + player;
            if (j >= players) {
                j -= players;
            }
            for (Segment segment : Segment.values()) {
                a[i].marks[segment.ordinal()] = current.playerStates[j].marks[segment.ordinal()];
            }
            a[i].total = current.playerStates[j].score;
            a[i].update();
            a[i].index = j;
        }
        for (int i = 0; i < players; i++) {
            a[i].totalMargin = Integer.MAX_VALUE;
            a[i].pointsMargin = Integer.MIN_VALUE;
            for (int j = 0; j < players; j++) {
                if (i != j) {
                    if (a[j].total < a[i].totalMargin) {
                        a[i].totalMargin = a[j].total;
                    }
                    if (a[j].points > a[i].pointsMargin) {
                        a[i].pointsMargin = a[j].points;
                    }
                }
            }
        }
        // Each target the current player has not closed adds 1, plus 1 more if one hit of its
        // multiplier still leaves it short of 3. For example, 0 marks on a multiplier-2 target
        // adds 2.
        int lessThanThree = 0;
        for (int i = 0; i < segments; i++) {
            if (a[0].marks[i] < 3) {
                ++lessThanThree;
                if (a[0].marks[i] + Segment.values()[i].multiplier < 3) {
                    ++lessThanThree;
                }
            }
        }
        for (int i = 0; i < players; i++) {
            a[i].totalMargin = a[i].total - a[i].totalMargin;
            a[i].pointsMargin = a[i].points - a[i].pointsMargin;
            // Example: 2 marks left and 10 ahead on total gives 2*30+10 = 70.
            a[i].rank = a[i].marksLeft * 30 + a[i].totalMargin;
            if (i == 0) {
                // The current player is safe when rank is below turnPos*100/3.0 (3 → 100, 1 →
                // about 33), or when its remaining darts cover lessThanThree and it is not ahead
                // on total. Opponents use a flat limit of 100.
                a[i].safe = a[i].rank < turnPos * 100 / 3.0 || lessThanThree <= turnPos && a[i].totalMargin <= 0;
            } else {
                a[i].safe = a[i].rank < 100;
            }
            a[i].pointsBehind = a[0].points - a[i].points;
            // 90 points behind gives 0.5. 180 or more behind clamps to 0. A rival ahead of the
            // current player gets a weight above 1.
            a[i].weight = 1 - (double) a[i].pointsBehind / 180;
            if (a[i].weight < 0) {
                a[i].weight = 0;
            }
        }
        int[] e = new int[segments];
        double[] f = new double[segments];
        for (int i = 0; i < segments; i++) {
            e[i] = 0;
            f[i] = 0;
            for (int k = 0; k < players; k++) {
                e[i] += a[k].marks[i];
                if (k != 0) {
                    f[i] += a[k].marks[i];
                }
            }
        }
        for (int i = 0; i < segments; i++) {
            // f becomes the rivals' average fraction of the 3 marks on each target, from 0 to 1.
            f[i] = f[i] / (double) ((players - 1) * 3);
        }
        double[] populationSD = new double[segments];
        for (int i = 0; i < segments; i++) {
            // Ranges from 1 to about 1.41. f = 0.5 with no own marks gives sqrt(1.5), about 1.22.
            populationSD[i] = Math.sqrt(1 + f[i] * (1 - (double) a[0].marks[i] / 3));
        }
        boolean[][] needToClose = new boolean[players - 1][segments];
        for (int i = 1; i < current.getPlayerCount(); i++) {
            for (int j = 0; j < segments; j++) {
                needToClose[i - 1][j] = a[0].marks[j] < 3 && a[i].marks[j] == 3;
            }
        }
        double[] fracBatLot = new double[segments];
        boolean[] continueBatting = new boolean[segments];
        for (int i = 0; i < segments; i++) {
            fracBatLot[i] = (double) e[i] / (double) (players * 3);
            // True only for an own-closed target where at least half of all players' possible
            // marks are placed.
            continueBatting[i] = (a[0].marks[i] == 3 && fracBatLot[i] * 100 >= 50);
        }
        int[] closings = new int[segments];
        for (int i = 0; i < segments; i++) {
            closings[i] = 0;
            for (int j = 1; j < players; j++) {
                if (needToClose[j - 1][i]) {
                    ++closings[i];
                }
            }
        }
        int[] unclosed = new int[segments];
        for (int i = 0; i < segments; i++) {
            unclosed[i] = 0;
            for (int j = 1; j < players; j++) {
                if (a[j].marks[i] < 3) {
                    ++unclosed[i];
                }
            }
        }
        double[] danger = new double[segments];
        for (int i = 0; i < segments; i++) {
            for (int j = 1; j < players; j++) {
                if (a[j].marks[i] == 3) {
                    // Danger is the largest rival weight among those still open, with a floor of
                    // 0.3 once any rival has closed the target.
                    if (danger[i] < 0.3) danger[i] = 0.3;
                } else {
                    if (danger[i] < a[j].weight) danger[i] = a[j].weight;
                }
            }
        }
        DartTarget[] pointTarget = new DartTarget[7];
        DartTarget[] alternate = new DartTarget[7];
        BoardLayout templateBoardState = current.getBoardLayout();
        int s = 0;
        // All 7-slot arrays below follow this order: 20 down to 15, then BULL.
        Segment[] segmentArray = {Segment.N20, Segment.N19, Segment.N18, Segment.N17, Segment.N16, Segment.N15, Segment.BULL};
        for (Segment segment : segmentArray) {
            pointTarget[s] = segment.getIcon(templateBoardState, true);
            alternate[s++] = segment.getTripleIcon(templateBoardState);
        }
        double[] percentage = new double[7];
        double[] accuracy = new double[7];
        double[] pUp = new double[7];
        GameStats s1 = CricketGame.instance.getPlayer(averageKey);
        // the numbers 20 to 15 all take the hit chances measured on 20
        for (int i = 0; i < 6; i++) {
            percentage[i] = s1.getHitChance(Segment.N20.getDefaultIcon(templateBoardState));
            accuracy[i] = s1.getHitChance(Segment.N20.getTripleIcon(templateBoardState));
        }
        percentage[6] = s1.getHitChance(pointTarget[6]);
        accuracy[6] = s1.getHitChance(alternate[6]);
        for (int i = 0; i < 7; i++) {
            // pUp is the chance that aiming at the triple still lands on the plain target.
            pUp[i] = s1.getOutcomeProbability(alternate[i], pointTarget[i]);
        }
        int[] numCloses = new int[7];
        int[] numSpace = new int[7];
        boolean[][] useCloses = new boolean[players - 1][7];
        boolean[][] useSpace = new boolean[players - 1][7];
        for (s = 0; s < 7; s++) {
            numCloses[s] = 0;
            if (a[0].marks[s] == 3) {
                for (int n = 1; n < players; n++) {
                    if (a[n].marks[s] < 3) {
                        ++numCloses[s];
                        useCloses[n - 1][s] = true;
                    }
                }
            }
        }
        for (s = 0; s < 7; s++) {
            numSpace[s] = 0;
            // Counts space only when the current player has marks here, excluding exactly 1 mark
            // on a multiplier-2 target.
            if (a[0].marks[s] != 0 && (a[0].marks[s] != 1 || segmentArray[s].multiplier != 2)) {
                for (int n = 1; n < players; n++) {
                    if (a[n].marks[s] < 3) {
                        ++numSpace[s];
                        useSpace[n - 1][s] = true;
                    }
                }
            }
        }
        // opponent to watch: the first one close to winning, else the first safe one, else the one with most points
        mostPoints = Integer.MIN_VALUE;
        // rank 70 or less marks an opponent as close to winning.
        int z = -1;
        for (int i = 1; i < players; i++) {
            if (a[i].rank > 70) continue;
            z = i;
            break;
        }
        if (z < 0) {
            for (int i = 1; i < players; i++) {
                if (a[i].safe) {
                    z = i;
                    break;
                }
            }
        }
        // mostPoints starts at MIN_VALUE so the first opponent always becomes leader.
        int leader = -1;
        for (int i = 1; i < players; i++) {
            if (a[i].points > mostPoints) {
                leader = i;
                mostPoints = a[i].points;
            }
        }
        if (z < 0) {
            z = leader;
        }
        boolean allSafe = a[0].safe && lessThanThree <= turnPos;
        boolean finalMarks = a[0].marksCount == 21
                || allSafe == false && (a[z].safe || a[0].total - a[z].total > 200);
        boolean losing = a[0].totalMargin < 0;
        boolean nearlyThere = losing == false || allSafe == false;
        double threatWeight = nearlyThere ? 1.0 : 0.1;
        boolean[] canClose = new boolean[7];
        boolean[] canWaste = new boolean[7];
        boolean hopeless = false;
        for (s = 0; s < 7; s++) {
            canClose[s] = useCloses[z - 1][s];
            canWaste[s] = useSpace[z - 1][s];
            if (hopeless == false && (canClose[s] || canWaste[s])) {
                hopeless = true;
            }
        }
        int[] gainClosed = new int[7];
        int[] gainWasted = new int[7];
        for (s = 0; s < 7; s++) {
            if (canClose[s]) {
                gainClosed[s] = numCloses[s];
            }
            if (canWaste[s]) {
                gainWasted[s] = numSpace[s];
            }
        }
        int[] neitherClosed = new int[7];
        int[] alreadyOpen = new int[7];
        for (s = 0; s < 7; s++) {
            if (a[0].marks[s] < 3) {
                neitherClosed[s] = 1;
            }
            // Marks still needed, capped at one hit's multiplier. For example, 1 mark on a
            // multiplier-3 target gives 2, so wastedSpace is 1.
            alreadyOpen[s] = 3 - a[0].marks[s];
            if (alreadyOpen[s] > segmentArray[s].multiplier) {
                alreadyOpen[s] = segmentArray[s].multiplier;
            }
        }
        int[] wastedClosed = new int[7];
        int[] wastedSpace = new int[7];
        for (s = 0; s < 7; s++) {
            wastedClosed[s] = 1 - neitherClosed[s];
            wastedSpace[s] = segmentArray[s].multiplier - alreadyOpen[s];
        }
        double[] potentialValue = new double[7];
        double[] potentialWaste = new double[7];
        for (s = 0; s < 7; s++) {
            potentialValue[s] = neitherClosed[s];
            potentialWaste[s] = alreadyOpen[s];
            if (closings[s] != 0) {
                // Scale by sqrt of how many rivals closed it first: 4 closings doubles the value.
                potentialValue[s] *= (double) Math.sqrt(closings[s]);
                potentialWaste[s] *= (double) Math.sqrt(closings[s]);
            }
            // 0 or 3 own marks scale by 2/3. 1 or 2 marks scale by the mark count.
            if (a[0].marks[s] == 0 || a[0].marks[s] == 3) {
                potentialValue[s] *= 2.0 / 3;
                potentialWaste[s] *= 2.0 / 3;
            } else {
                potentialValue[s] *= a[0].marks[s];
                potentialWaste[s] *= a[0].marks[s];
            }
        }
        double[] potentialGain = new double[7];
        double[] potentialLoss = new double[7];
        for (s = 0; s < 7; s++) {
            if (a[0].marks[s] == 0) {
                potentialGain[s] = 0.0;
                potentialLoss[s] = 0.0;
                continue;
            }
            potentialGain[s] = wastedClosed[s] * (double) Math.sqrt(numCloses[s]);
            potentialLoss[s] = wastedSpace[s] * (double) Math.sqrt(numSpace[s]);
        }
        double[] opportunity = new double[7];
        double[] opportunityLoss = new double[7];
        for (s = 0; s < 7; s++) {
            opportunity[s] = potentialValue[s];
            opportunityLoss[s] = potentialWaste[s];
            // In the final-marks phase, targets that cannot act on z keep a tenth of their value.
            if (finalMarks) {
                if (canClose[s] == false) opportunity[s] *= 0.1;
                if (canWaste[s] == false) opportunityLoss[s] *= 0.1;
            }
        }
        double[] gainTurn = new double[7];
        double[] lossTurn = new double[7];
        for (s = 0; s < 7; s++) {
            gainTurn[s] = potentialGain[s];
            lossTurn[s] = potentialLoss[s];
            if (finalMarks) {
                if (canClose[s] == false) gainTurn[s] *= 0.1;
                if (canWaste[s] == false) lossTurn[s] *= 0.1;
            }
        }
        double[] gainHit = new double[7];
        double[] lossHit = new double[7];
        for (s = 0; s < 7; s++) {
            gainHit[s] = opportunity[s] * segmentArray[s].points;
            lossHit[s] = opportunityLoss[s] * segmentArray[s].points;
        }
        double[] turnHit = new double[7];
        double[] hitLoss = new double[7];
        for (s = 0; s < 7; s++) {
            turnHit[s] = gainTurn[s] * segmentArray[s].points;
            hitLoss[s] = lossTurn[s] * segmentArray[s].points;
        }
        double[] P = new double[7];
        double[] Q = new double[7];
        for (s = 0; s < 7; s++) {
            P[s] = canClose[s] ? 1.0 : 0.1;
            // Q grows with z's marks: 0 → 1/3, 2 → 1.
            Q[s] = canWaste[s] ? (double)((a[z].marks[s] + 1)) / 3: 0.1;
        }
        double[] elutions = new double[7];
        double[] submissions = new double[7];
        for (s = 0; s < 7; s++) {
            // Outside the final-marks phase, the canClose/canWaste factors apply only when the
            // current player is all safe and nearlyThere.
            if (finalMarks == false && (allSafe == false || nearlyThere == false)) {
                elutions[s] = 1.0;
                submissions[s] = 1.0;
            } else {
                elutions[s] = P[s];
                submissions[s] = Q[s];
            }
        }
        double[] D = new double[7];
        for (s = 0; s < 7; s++) {
            // Ahead in final marks, a target z has already closed keeps a tenth.
            if (finalMarks && losing == false && a[z].marks[s] == 3) {
                D[s] = 0.1;
            } else {
                D[s] = 1.0;
            }
        }
        double[] evictions = new double[7];
        double[] overages = new double[7];
        for (s = 0; s < 7; s++) {
            evictions[s] = gainHit[s] * D[s] + turnHit[s] * elutions[s] * danger[s] * threatWeight;
            overages[s] = lossHit[s] * D[s] + hitLoss[s] * submissions[s] * danger[s] * threatWeight;
        }

        double[] sauces = new double[7];
        double[] nonGrowing = new double[7];
        for (s = 0; s < 7; s++) {
            sauces[s] = evictions[s];
            if (a[0].marks[s] < 2 || numSpace[s] > numCloses[s]) sauces[s] *= 0.5;
            if ((evictions[s] == overages[s])) nonGrowing[s] = 0.01;
            else nonGrowing[s] = overages[s];
        }
        if (evictions[6] == overages[6]) {
            sauces[6] = 0.0;
        }
        double[] profit = new double[7];
        double[] loss = new double[7];
        for (s = 0; s < 7; s++) {
            profit[s] = sauces[s]* percentage[s];
            loss[s] = nonGrowing[s] * accuracy[s];
        }
        for (s = 0; s < 7; s++) {
            // A missed triple that still lands on the plain target earns the single-hit gain.
            loss[s] += (1 - accuracy[s]) * pUp[s] * sauces[s];
        }
        double[] predictedGrowth = new double[7];
        double[] tendencies = new double[7];
        for (s = 0; s < 7; s++) {
            predictedGrowth[s] = profit[s];
            tendencies[s] = loss[s];
            if (continueBatting[s]) {
                predictedGrowth[s] *= 65.0 / 100;
                tendencies[s] *= 65.0 / 100;
            }
        }
        double[] growth = new double[7];
        double[] trend = new double[7];
        for (s = 0; s < 7; s++) {
            growth[s] = predictedGrowth[s];
            trend[s] = tendencies[s];
            if (hopeless == false && a[z].marks[s] < 3 && turnPos > 1 && nearlyThere) {
                // Both sides are multiplied by 2.25 together, so their ratio is kept.
                growth[s] *= 1.5 * 1.5;
                trend[s] *= 1.5 * 1.5;
            }
        }
        double[] error = new double[7];
        double[] errorRate = new double[7];
        for (s = 0; s < 7; s++) {
            error[s] = growth[s];
            errorRate[s] = trend[s];
            if (allSafe == false) {
                error[s] *= populationSD[s];
                errorRate[s] *= populationSD[s];
            }
        }
        int[][] wastedRisk = new int[players - 1][7];
        int[][] warningLight = new int[players - 1][7];
        for (s = 0; s < 7; s++) {
            for (int i = 1; i < players; i++) {
                if (useCloses[i - 1][s])
                    wastedRisk[i - 1][s] = wastedClosed[s] * pointTarget[s].getScore();
                if (useSpace[i - 1][s])
                    warningLight[i - 1][s] = wastedSpace[s] * pointTarget[s].getScore();
            }
        }
        boolean[][] winPotential = new boolean[players - 1][7];
        boolean[][] networthEqualizable = new boolean[players - 1][7];
        boolean[] winners = new boolean[7];
        boolean[] overlapMightBeWeird = new boolean[7];
        for (s = 0; s < 7; s++) {
            // A target is a winner only when one hit uses up all marks left and no rival's total
            // plus its wastedRisk still falls short of the current total.
            winners[s] = a[0].marksLeft <= neitherClosed[s];
            overlapMightBeWeird[s] = a[0].marksLeft <= alreadyOpen[s];
            for (int i = 1; i < players; i++) {
                winPotential[i - 1][s] = a[i].total + wastedRisk[i - 1][s] >= a[0].total;
                networthEqualizable[i - 1][s] = a[i].total  + warningLight[i - 1][s] >= a[0].total;
                if (winners[s] && winPotential[i - 1][s] == false) winners[s] = false;
                if (overlapMightBeWeird[s] && networthEqualizable[i - 1][s] == false) overlapMightBeWeird[s] = false;
            }
        }
        double[] hateMe3001 = new double[7];
        double[] commander = new double[7];
        double canYouSicem = 0.0;
        DartTarget leroy = null;
        for (s = 0; s < 7; s++) {
            if (winners[s]) {
                hateMe3001[s] = percentage[s];
                if (hateMe3001[s] > canYouSicem) {
                    canYouSicem = hateMe3001[s];
                    leroy = pointTarget[s];
                }
            }
            if (overlapMightBeWeird[s]) {
                commander[s] = accuracy[s];
                // The triple may override a single when its accuracy plus the fall-back chance
                // (1-accuracy)*pUp is higher.
                if (winners[s]) commander[s] += (1 - accuracy[s]) * pUp[s];
                if (commander[s] > canYouSicem) {
                    canYouSicem = commander[s];
                    leroy = alternate[s];
                }
            }
        }
        // Any finishing shot found above is returned before the general scoring.
        if (leroy != null) {
            return leroy;
        }
        // Starting at -1 means index 0 is taken even when every score is 0.
        canYouSicem = -1;
        boolean stopCalling = false;
        s = 0;
        for (int i = 0; i < 7; i++) {
            // For the same target, errorRate is checked first, and error replaces it only when
            // strictly larger. A later target needs a strictly higher value, so ties keep the
            // earlier target.
            if (errorRate[i] > canYouSicem) {
                canYouSicem = errorRate[i];
                s = i;
                stopCalling = true;
            }
            if (error[i] > canYouSicem) {
                canYouSicem = error[i];
                s = i;
                stopCalling = false;
            }
        }
        if (stopCalling == false) {
            // Winners aim at the plain target. Otherwise the plain target is used only when f
            // reaches 1, meaning every rival has closed it.
            if (!(winners[s] == false && f[s] < 1)) return pointTarget[s];
            else return alternate[s];
        } else return alternate[s];
    }
}
