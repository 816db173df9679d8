/*
 * Shows one ranking at a time as a list and lets the user step through the RankingEntry values
 * that a subclass loads once in onCreate. onCreate opens a StatsDatabase, sets up as many as three
 * category labels, fills entries through loadStatistics and then shows the entry at currentIndex.
 * refreshList asks the subclass for that entry's ranking cursor and hands it to a
 * RankingCursorAdapter. onNext and onPrevious move one entry at a time; a category click jumps to
 * the next entry whose key from extractorAt differs. The database stays open until onDestroy, and
 * currentIndex survives recreation under the subclass's state key.
 */
package pritatia.syvarel;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.darts.BoardType;
import app.core.SingleBannerAdActivity;
import darts.GameMode;
import game.GameType;
import pritatia.syvarel.widget.BackPressListener;
import pritatia.syvarel.widget.EmptyViewBinder;
import pritatia.syvarel.widget.HelpDialog;
import pritatia.syvarel.widget.PageIndicator;

public abstract class BaseRankingActivity extends SingleBannerAdActivity implements View.OnClickListener, BackPressListener
{
    /**
     * Maps an entry to an integer key. nextDistinctIndex counts entries whose keys are equal as
     * one group.
     */
    public interface StatValueGetter
    {
        public int extractValue(RankingEntry e);
    }

    /**
     * One selectable ranking: a statistic plus an optional player, leg and dart counts, game mode
     * or game type. A shorter constructor leaves the fields it does not take at null or zero, so a
     * key getter can only be used on entries that set the field it reads.
     */
    public class RankingEntry
    {

        RankingEntry(Statistic statistic, BoardType player, int legCount, int dartCount, GameMode mode, GameType type)
        {
            this.statistic = statistic;
            this.player = player;
            this.legCount = legCount;
            this.dartCount = dartCount;
            this.gameMode = mode;
            this.gameType = type;
        }

        /**
         * Action bar title. Statistic.getValueFor returns the statistic's label whatever player is
         * passed, so entries without a player are accepted.
         */
        public String getLabel()
        {
            return statistic.getValueFor(player);
        }

        public RankingEntry(Statistic statistic, BoardType player, int legCount, int dartCount)
        {
            this(statistic, player, legCount, dartCount, null, null);
        }

        public RankingEntry(Statistic statistic, GameMode mode)
        {
            this(statistic, null, 0, 0, mode, null);
        }

        public RankingEntry(Statistic statistic, GameType type)
        {
            this(statistic, null, 0, 0, null, type);
        }

        public RankingEntry(Statistic statistic)
        {
            this(statistic, null, 0, 0, null, null);
        }

        public final Statistic statistic;
        public final BoardType player;
        public final int legCount;
        public final int dartCount;
        public final GameMode gameMode;
        public final GameType gameType;
    }

    /**
     * Groups by player index. Entries built without a player hold null here, so this only suits
     * lists built with the player constructor.
     */
    protected static final StatValueGetter byPlayer = new StatValueGetter()
    {
        @Override
        public int extractValue(RankingEntry e)
        {
            return e.player.getIndex();
        }
    };

    /**
     * Groups by leg count. Entries built without counts all report zero and form one group.
     */
    protected static final StatValueGetter byCount = new StatValueGetter()
    {
        @Override
        public int extractValue(RankingEntry e)
        {
            return e.legCount;
        }
    };

    protected static final StatValueGetter byDarts = new StatValueGetter()
    {
        @Override
        public int extractValue(RankingEntry e)
        {
            return e.dartCount;
        }
    };

    /**
     * Groups by game mode ordinal, so every entry in the list must carry a non-null gameMode.
     */
    protected static final StatValueGetter byGameMode = new StatValueGetter()
    {
        @Override
        public int extractValue(RankingEntry e)
        {
            return e.gameMode.ordinal();
        }
    };

    /**
     * Groups by game type ordinal, so every entry in the list must carry a non-null gameType.
     */
    protected static final StatValueGetter byGameType = new StatValueGetter()
    {
        @Override
        public int extractValue(RankingEntry e)
        {
            return e.gameType.ordinal();
        }
    };

    private TextView emptyText;
    /**
     * Opened in onCreate before loadStatistics reads from it, passed to every ranking query and
     * closed in onDestroy.
     */
    private StatsDatabase statsLoader = null;
    /**
     * Filled once by loadStatistics. Its order is the paging order, and its size sets the page
     * indicator count.
     */
    private ArrayList<RankingEntry> entries = new ArrayList<RankingEntry>();
    /**
     * Position in entries of the ranking on screen. It is restored from saved state in onCreate
     * and written back in onSaveInstanceState.
     */
    private int currentIndex = 0;
    PageIndicator positionIndicator;
    /**
     * Holds only the first getCategoryCount() of the three layout labels, in layout order. A
     * label's position here is the category index given to formatCategoryValue,
     * isCategoryClickable and extractorAt.
     */
    ArrayList<TextView> categoryViews = new ArrayList<>();
    /**
     * True whenever the launching intent has the INCLUDE_DROID_STATS extra at all; the extra's
     * value is never read.
     */
    boolean includeDroidStats;

    /**
     * Moves forward by one but stops at the last entry instead of wrapping. The list is re-queried
     * even when the index did not move.
     */
    private void selectNext()
    {
        if (currentIndex < entries.size() - 1)
            currentIndex++;

        refreshList();
    }

    private void selectPrevious()
    {
        if (currentIndex > 0)
            currentIndex--;

        refreshList();
    }

    /**
     * Queries and shows the entry at currentIndex. The work is posted to the main thread's queue,
     * so it runs after the current callback returns, not inline; with no entries nothing is
     * posted.
     */
    private void refreshList()
    {
        if (entries.isEmpty())
            return;

        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                RankingEntry s = entries.get(currentIndex);
                Cursor stats = queryRanking(statsLoader, s, includeDroidStats);
                // A null cursor only shows a toast, and the title, labels and list keep their
                // previous contents.
                if (stats == null)
                    Toast.makeText(BaseRankingActivity.this, "Error retrieving ranking statistics.", Toast.LENGTH_SHORT).show();
                else
                {
                    // Hands the cursor to the activity so that it follows the activity's
                    // lifecycle.
                    startManagingCursor(stats);

                    getSupportActionBar().setTitle(s.getLabel());
                    getSupportActionBar().setSubtitle(getSubtitle());

                    positionIndicator.setPageIndex(currentIndex);

                    // A category whose formatted label is empty keeps the text its view already
                    // had, so a subclass can return an empty string to leave a label unchanged.
                    for (int i=0; i<categoryViews.size(); i++)
                    {
                        String label = formatCategoryValue(i, s);

                        if (label.length() > 0)
                            categoryViews.get(i).setText(label);
                    }

                    // getInitialSelection is passed as the adapter's dim column; with its default
                    // of -1, no row is dimmed.
                    setListAdapter(new RankingCursorAdapter(
                            BaseRankingActivity.this,
                            s.statistic.format,
                            stats,
                            getNameColumn(),
                            getValueColumn(),
                            getHighlightColumn(),
                            getInitialSelection()));
                }
            }
        });
    }

    /**
     * Key function for the category at the given index; onClick uses it to find the next entry
     * whose key differs.
     */
    protected abstract StatValueGetter extractorAt(int index);

    @Override
    public void onPrevious()
    {
        selectPrevious();
    }

    /**
     * Returns the first entry after currentIndex, wrapping round, whose key differs from the
     * current entry's, or currentIndex if all keys match. Example with keys A, A, B, B: from 0 it
     * returns 2; from 2 it checks 3 (B, same), wraps to 0 (A) and returns 0. An empty list throws
     * EmptyStatisticsException, so entries.get is never called on it.
     */
    protected int nextDistinctIndex(StatValueGetter func) throws EmptyStatisticsException
    {
        if (entries.isEmpty())
            throw new EmptyStatisticsException();

        int startIndex = currentIndex;
        int match = func.extractValue(entries.get(startIndex));

        for (int i = startIndex + 1; ; i++)
        {
            // Wrapping means one of the two returns below is reached within a single pass, so the
            // loop needs no other exit.
            if (i >= entries.size())
                i = 0;

            if (func.extractValue(entries.get(i)) != match)
                return i;

            // Back at the start after a full pass, so every entry shares the key. A single entry
            // also ends here, on the first step.
            if(i == startIndex)
                return startIndex;
        }
    }

    @Override
    public void onNext()
    {
        selectNext();
    }

    @Override
    public void onClick(View v)
    {
        // Only views in categoryViews are matched, and the listener is set only on clickable ones,
        // so any other view is ignored.
        for (int i=0; i<categoryViews.size(); i++)
        {
            if (categoryViews.get(i) == v)
            {
                int index = 0;
                try
                {
                    index = nextDistinctIndex(extractorAt(i));
                }
                catch (EmptyStatisticsException e)
                {
                    // With no entries there is nothing to move to, so the click does nothing.
                    return;
                }

                // Skips the re-query when every entry has the same key.
                if (index != currentIndex)
                {
                    currentIndex = index;
                    refreshList();
                }

                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without an intent the activity finishes at once and sets up nothing else.
        if (intent == null)
            finish();
        else
        {
            includeDroidStats = intent.hasExtra("INCLUDE_DROID_STATS");

            emptyText = (TextView)findViewById(R.id.txt_empty);

            // The activity is passed as both constructor arguments, and one binder is attached to
            // the list, the empty view and the empty text.
            EmptyViewBinder emptyViewDispatcher = new EmptyViewBinder(this, this);
            emptyViewDispatcher.bind(getListView());
            emptyViewDispatcher.bind(findViewById(android.R.id.empty));
            emptyViewDispatcher.bind(emptyText);

            // Restored before entries are loaded, so the first refreshList shows the saved page.
            if (savedInstanceState != null)
                currentIndex = savedInstanceState.getInt(getStateKey());

            getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);

            // With no categories the whole category bar is hidden. Otherwise the labels up to the
            // count are kept and the rest hidden, so a count above three still uses only three.
            if (getCategoryCount() == 0)
            {
                View v = findViewById(R.id.stat_categories);
                if (v != null)
                    v.setVisibility(View.GONE);
            }
            else
            {
                TextView views[] =
                        {
                                (TextView)findViewById(R.id.txt_category_1),
                                (TextView)findViewById(R.id.txt_category_2),
                                (TextView)findViewById(R.id.txt_category_3)
                        };
                for (int i=0; i<views.length; i++)
                {
                    if (i < getCategoryCount())
                    {
                        categoryViews.add(views[i]);

                        if (isCategoryClickable(i))
                            views[i].setOnClickListener(this);
                    }
                    else
                        views[i].setVisibility(View.GONE);
                }
            }

            // Opened before loadStatistics reads from it, and kept open for the later queries in
            // refreshList.
            statsLoader = new StatsDatabase(this);
            statsLoader.open();

            loadStatistics(statsLoader, entries, includeDroidStats);

            // One indicator page per loaded entry.
            positionIndicator = new PageIndicator(this, entries.size());

            emptyText.setText(getEmptyMessage());

            // An empty list gets a fixed title and subtitle, and no query is made.
            if (entries.isEmpty())
            {
                getSupportActionBar().setTitle("Rankings");
                getSupportActionBar().setSubtitle("No data");
            }
            else
                refreshList();
        }
    }

    protected abstract Cursor queryRanking(StatsDatabase statsLoader, RankingEntry statistic, boolean includeDroid);

    protected abstract void loadStatistics(StatsDatabase statsLoader, ArrayList<RankingEntry> entries, boolean includeDroidStats);

    public abstract int getNameColumn();

    public abstract int getHighlightColumn();

    public abstract String getStateKey();

    protected abstract int getCategoryCount();

    protected abstract boolean isCategoryClickable(int index);

    protected abstract String formatCategoryValue(int index, RankingEntry stat);

    public abstract int getValueColumn();

    /**
     * Column index handed to the adapter as its dim column; -1 means no row is dimmed.
     */
    protected int getInitialSelection()
    {
        return -1;
    }

    public abstract String getEmptyMessage();

    @Override
    public final int getLayoutId()
    {
        return R.layout.ranking;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.help_only, menu);
        return true;
    }

    @Override
    public void onDestroy()
    {
        // Closes the database opened in onCreate.
        statsLoader.close();
        super.onDestroy();
    }

    protected abstract String getSubtitle();

    public abstract int getHelpResId();

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            case R.id.help:
            {
                // The help text is a string resource rendered as HTML.
                HelpDialog.show(this, "Rankings",
                        Html.fromHtml(getResources().getString(getHelpResId())));
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Stored under the subclass's key, which matches the read in onCreate.
        outState.putInt(getStateKey(), currentIndex);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // Re-queries each time the window regains focus, so returning to the screen shows current
        // rankings.
        if (hasFocus)
            refreshList();
    }
}
