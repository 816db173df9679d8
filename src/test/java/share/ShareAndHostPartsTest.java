/*
 * Checks parts that many screens share, under Robolectric: sharing a Cricket match as text or as a
 * PNG through a file provider; the insert, update, query and delete of the X01 stats-history
 * content provider; WebViewActivity loading the URL it is given; and a distinct help dialog on
 * sixteen screens. Each test builds its own activities or provider. The Cricket match is made
 * current through SyvaRel before its scoreboard is built.
 */
package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import app.core.CricketMatch;
import app.core.Team;
import pritatia.bobs27scoreboard.Bobs27ScoreboardOptionsActivity;
import pritatia.bobs27scoreboard.Bobs27StatisticsActivity;
import pritatia.cricketscoreboard.CricketScoreboard;
import pritatia.cricketscoreboard.CricketScoreboardOptionsActivity;
import pritatia.cricketscoreboard.CricketStatisticsActivity;
import pritatia.syvarel.EditPlayer;
import pritatia.syvarel.ManageTeams;
import pritatia.syvarel.MatchOptionsActivity;
import pritatia.syvarel.MatchResumeActivity;
import pritatia.syvarel.MatchSetup;
import pritatia.syvarel.PickDroidPlayer;
import pritatia.syvarel.PickOpponent;
import pritatia.syvarel.PickPlayer;
import pritatia.syvarel.PickPlayers;
import pritatia.syvarel.R;
import pritatia.syvarel.StatisticsActivity;
import pritatia.syvarel.StatisticsMenuActivity;
import pritatia.syvarel.StatsDatabase;
import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.provider.StatsHistoryX01ContentProvider;
import pritatia.targetpracticescoreboard.PrinoVelStatisticsActivity;
import pritatia.utils.WebViewActivity;

/**
 * Native graphics mode draws real pixels, so the shared PNG can be checked for a nonzero length.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareAndHostPartsTest {

    /**
     * Creates fresh players Ann and Bob, each with an opponent, and closes the connection before
     * the scoreboard is built, so the share text can be checked for both names.
     */
    private CricketScoreboard startCricketMatch() throws Exception {
        StatsDatabase db = new StatsDatabase(RuntimeEnvironment.getApplication()).open();
        ArrayList<Team> teams = new ArrayList<>();
        for (String name : new String[] {"Ann", "Bob"}) {
            teams.add(db.getOpponent(db.createOpponentForPlayer(db.insertPlayer(name, ""))));
        }
        db.close();
        SyvaRel.setCurrentMatch(new CricketMatch(teams, false));
        return Robolectric.buildActivity(CricketScoreboard.class).setup().get();
    }

    /**
     * Selects the share item directly and then presses the given button of the dialog it opens:
     * negative shares text and positive an image, as the tests use them. Returns the send Intent
     * wrapped inside the chooser.
     */
    private static Intent chooseShare(Activity activity, int button) {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_share));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareMatchAsTextAndAsImage() throws Exception {
        CricketScoreboard board = startCricketMatch();
        Intent text = chooseShare(board, AlertDialog.BUTTON_NEGATIVE);
        String body = text.getStringExtra(Intent.EXTRA_TEXT);
        // The text starts with the match title and names both players.
        assertTrue(body, body.startsWith(SyvaRel.getCurrentMatch().getTitle()));
        assertTrue(body, body.contains("Ann") && body.contains("Bob"));

        Intent image = chooseShare(board, AlertDialog.BUTTON_POSITIVE);
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.syvarel.fileprovider", uri.getAuthority());
        assertEquals("image/png", image.getType());
        // The Uri path is resolved against the files directory, and the file written there must
        // hold some bytes.
        File png = new File(board.getFilesDir(), uri.getPath());
        assertTrue(png.getPath(), png.length() > 0);
    }

    @Test
    public void historyProviderAnswersAllFourCalls() {
        // Registers the provider under its authority so the resolver sends these URIs to it.
        Robolectric.setupContentProvider(StatsHistoryX01ContentProvider.class, "pritatia.syvarel.provider");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("player", 7);
        values.put("year", 2026);
        values.put("week", 3);
        Uri row = resolver.insert(StatsHistoryX01ContentProvider.STATS_HISTORY_URI, values);
        // Insert returns the table URI with the new row id appended as its last segment.
        assertEquals("content://pritatia.syvarel.provider/X01_stats_history/" + row.getLastPathSegment(), row.toString());

        values.put("week", 4);
        // An update by row URI changes exactly that one row, and the query by player then reads
        // week 4.
        assertEquals(1, resolver.update(row, values, null, null));
        try (Cursor cursor = resolver.query(StatsHistoryX01ContentProvider.STATS_HISTORY_URI, null, "player = 7", null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(4, cursor.getInt(cursor.getColumnIndexOrThrow("week")));
        }
        assertEquals(1, resolver.delete(row, null, null));
        // After the delete, a query on the row URI returns an empty cursor, not null.
        try (Cursor cursor = resolver.query(row, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void webViewShowsThePageItIsGiven() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("URL_KEY", "file:///android_asset/help.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The shadow records the last URL loaded, which must be the one passed in URL_KEY.
        assertEquals("file:///android_asset/help.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

    }

    @Test
    public void helpShowsEachScreensOwnText() {
        Class<?>[] screens = {CricketScoreboardOptionsActivity.class, Bobs27ScoreboardOptionsActivity.class,
                StatisticsMenuActivity.class, StatisticsActivity.class, CricketStatisticsActivity.class,
                Bobs27StatisticsActivity.class, PrinoVelStatisticsActivity.class, ManageTeams.class, MatchSetup.class,
                MatchOptionsActivity.class, EditPlayer.class, PickPlayer.class, PickOpponent.class,
                PickDroidPlayer.class, PickPlayers.class, MatchResumeActivity.class};
        // A set of the help texts shows whether any two screens share one message.
        HashSet<String> texts = new HashSet<>();
        for (Class<?> screen : screens) {
            // Each screen is built without an Intent, and help is chosen directly through
            // onOptionsItemSelected.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.help));
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(screen.getName(), help.isShowing());
            String text = shadowOf(help).getMessage().toString();
            // More than 20 characters rules out an empty or very short message.
            assertTrue(screen.getName(), text.length() > 20);
            texts.add(text);
            help.dismiss();
        }
        // The four statistics hubs share one layout but not their help.
        assertEquals(screens.length, texts.size());
    }
}
