package pritatia.syvarel;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

import app.core.MatchSummaryActivity;

/**
 * Called on completion of an X01 match (or as a peek during play). Pages through the X01 summary
 * stats, four to a page, and saves the results through a retained fragment.
 */
public class MatchSummary extends MatchSummaryActivity {

    /**
     * The stats shown, in page order, four to a page. DARTS_THROWN_IN_LEG only concerns the leg in
     * play, so it has no summary header and is left out.
     */
    private static final ScoreboardOptions.StatType[] SUMMARY_STATS = {
            ScoreboardOptions.StatType.LEGS_WON,
            ScoreboardOptions.StatType.AVERAGE_3_DARTS,
            ScoreboardOptions.StatType.HIGHEST_SCORE,
            ScoreboardOptions.StatType.CHECKOUT_PERCENT,

            ScoreboardOptions.StatType.AVERAGE_1_DART,
            ScoreboardOptions.StatType.NON_OUTSHOT_AVERAGE_SCORE,
            ScoreboardOptions.StatType.CHECKOUTS,
            ScoreboardOptions.StatType.HIGHEST_CHECKOUT,

            ScoreboardOptions.StatType.AVERAGE_CHECKOUT,
            ScoreboardOptions.StatType.DARTS_PER_LEG_MIN,
            ScoreboardOptions.StatType.DARTS_PER_LEG_MAX,
            ScoreboardOptions.StatType.DARTS_PER_LEG_AVERAGE,

            ScoreboardOptions.StatType.RANGE_1,
            ScoreboardOptions.StatType.RANGE_2,
            ScoreboardOptions.StatType.RANGE_3,
            ScoreboardOptions.StatType.RANGE_4
    };

    SaveStatsTaskFactory saveFragment;

    /**
     * stat is the 1-based column on the current (1-based) page.
     */
    private ScoreboardOptions.StatType getStatType(int stat) {
        return SUMMARY_STATS[(getCurrentIndex() - 1) * 4 + (stat - 1)];
    }

    @Override
    public void startSave() {
        FragmentManager fm = getFragmentManager();
        // Reuse the save fragment if one is already attached
        saveFragment = (SaveStatsTaskFactory) fm.findFragmentByTag("SAVE_X01_FRAGMENT");
        if (saveFragment == null) {
            saveFragment = new SaveStatsTaskFactory();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(saveFragment, "SAVE_X01_FRAGMENT");
            transaction.commit();
        }

        saveFragment.startSave(this);
    }

    @Override
    public int getPageCount() {
        return SUMMARY_STATS.length / 4;
    }

    @Override
    public String getStatText(int stat) {
        return getStatType(stat).getDisplayName(this);
    }

    @Override
    public String getPlayerStat(int stat, int player) {
        return getStatType(stat).getValueFor(player);
    }

    @Override
    protected Class<?> getStatsActivity() {
        return StatisticsActivity.class;
    }
}
