/*
 * Checks every GameType's target list against the board parser, and the CRICKET hit and miss
 * arithmetic from a PlayerStatsSource.
 */
package game;

import app.darts.DartTarget;
import prinovel.PlayerStatsSource;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class GameTypeTest {

    @Test
    public void eachModeResolvesItsTargetsOnTheBoard() throws IOException {
        // Expected target counts indexed by ordinal, so this order must follow the enum's
        // declaration order.
        int[] counts = {21, 21, 20, 7, 10};
        for (GameType mode : GameType.values()) {
            ArrayList<DartTarget> targets = mode.getTargets();
            assertEquals(mode.label, counts[mode.ordinal()], targets.size());
            for (DartTarget target : targets) {
                // assertSame, so parsing a target's name must give back the very same instance,
                // not an equal copy.
                assertSame(target, GameType.getInstance().parseTarget(target.getName()));
            }
            assertSame(targets.get(targets.size() - 1), mode.getFinalTarget());
            assertSame(mode, GameType.fromIndex(mode.ordinal()));
        }
        assertEquals("Bull", GameType.SINGLES.getTargetName(GameType.SINGLES.getFinalTarget()));
        assertEquals("DBull", GameType.CRICKET.getTargetName(GameType.CRICKET.getFinalTarget()));
    }

    @Test
    public void hitsAndMissesComeFromGamesAndDartsThrown() {
        PlayerStatsSource stats = new PlayerStatsSource(2, 20, 9, 11, 10);
        // 14 hits and 6 misses make 20, and 14 / 20 is the 70 percent checked below.
        assertEquals(14, GameType.CRICKET.getHits(stats));
        assertEquals(6, GameType.CRICKET.getMisses(stats));
        assertEquals(70, GameType.CRICKET.getSuccessPercentage(stats));
    }
}
