/*
 * Builds the main screen and clicks each of its four buttons in turn. After each click it reads
 * the intent Robolectric recorded instead of launching, checks the target class, and builds that
 * screen from the same intent to prove it starts.
 */
package pritatia.syvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyvaRelTest {

    @Test
    public void mainScreenStartsAndEachEntryOpensItsScreen() {
        SyvaRel main = Robolectric.buildActivity(SyvaRel.class).setup().get();
        // The resume button starts hidden, yet performClick still runs its listener, so its target
        // is checked below as well.
        assertEquals(View.GONE, main.findViewById(R.id.but_resume_match).getVisibility());
        assertOpens(main, R.id.but_new_match, MatchSetup.class);
        assertOpens(main, R.id.but_statistics, StatisticsMenuActivity.class);
        assertOpens(main, R.id.but_manage_teams, ManageTeams.class);
        assertOpens(main, R.id.but_resume_match, MatchResumeActivity.class);
    }

    /**
     * Each click's intent is taken off the recorded queue, so the calls must alternate click and
     * check.
     */
    private static void assertOpens(Activity main, int buttonId, Class<? extends Activity> screen) {
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(screen, intent).setup().get());
    }
}
