/*
 * Main menu that leads to new match, resume, statistics and team screens, and keeps the match in
 * play and its persistence fragment in static fields that other screens read. onCreate loads the
 * scoreboard preferences, then finds or adds a headless fragment by tag, before the buttons are
 * wired. A resume pick returns a match id to onActivityResult. The fragment loads that match, and
 * onMatchLoaded stores it and opens the scoreboard class it names. The resume button follows the
 * fragment's count of saved matches on every resume and after every save.
 */
package pritatia.syvarel;

import app.core.AbstractMatch;
import app.core.MatchPersistenceFragment;
import app.core.MatchPersistenceListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The main screen. It holds the match in play for every other screen, and the fragment that
 * loads and saves it.
 */
public class SyvaRel extends AppCompatActivity implements MatchPersistenceListener, View.OnClickListener {

    private static final String MATCH_FRAGMENT_TAG = "match_persistence_fragment";
    /**
     * Request code that onActivityResult checks to recognise the resume picker's answer.
     */
    private static final int RESUME_MATCH_REQUEST = 1;

    /**
     * Static, so the match outlives this activity and its recreation. It is lost only when the
     * process ends.
     */
    private static AbstractMatch currentMatch;
    /**
     * Replaced in each onCreate by the fragment found or created there.
     */
    private static MatchPersistenceFragment matchFragment;

    private View resumeButton;

    public static AbstractMatch getCurrentMatch() {
        return currentMatch;
    }

    public static void setCurrentMatch(AbstractMatch match) {
        currentMatch = match;
    }

    /**
     * @return false until the main screen has set up the match fragment, for example after the
     * process was restarted on another screen.
     */
    public static boolean hasMatchFragment() {
        return matchFragment != null;
    }

    /**
     * Saves the current match, so that it can be resumed later.
     */
    public static void resumeCurrentMatch() {
        // Does nothing before a main screen has created the fragment, or when no match is in play.
        if (matchFragment != null && currentMatch != null) {
            matchFragment.setMatch(currentMatch);
            matchFragment.saveMatch();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScoreboardOptions.loadPreferences(this);
        setContentView(R.layout.main);

        FragmentManager fm = getSupportFragmentManager();
        // A fragment kept by tag from an earlier instance is reused, so a recreated activity does
        // not add a second one.
        matchFragment = (MatchPersistenceFragment) fm.findFragmentByTag(MATCH_FRAGMENT_TAG);
        if (matchFragment == null) {
            matchFragment = new MatchPersistenceFragment();
            // commitNow adds it at once, so onResume can ask it for the match count right after
            // onCreate.
            fm.beginTransaction().add(matchFragment, MATCH_FRAGMENT_TAG).commitNow();
        }

        findViewById(R.id.but_new_match).setOnClickListener(this);
        resumeButton = findViewById(R.id.but_resume_match);
        resumeButton.setOnClickListener(this);
        findViewById(R.id.but_statistics).setOnClickListener(this);
        findViewById(R.id.but_manage_teams).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateResumeButton();
    }

    /**
     * Resume is offered while unfinished matches exist.
     */
    private void updateResumeButton() {
        // The count is read again on every resume, so coming back from a finished match hides the
        // button.
        resumeButton.setVisibility(matchFragment.getMatchCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.but_new_match) {
            startActivity(new Intent(this, MatchSetup.class));
        } else if (id == R.id.but_resume_match) {
            startActivityForResult(new Intent(this, MatchResumeActivity.class), RESUME_MATCH_REQUEST);
        } else if (id == R.id.but_statistics) {
            startActivity(new Intent(this, StatisticsMenuActivity.class));
        } else if (id == R.id.but_manage_teams) {
            startActivity(new Intent(this, ManageTeams.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loads only for a confirmed pick that carries data. The id falls back to -1 if the extra
        // is missing.
        if (requestCode == RESUME_MATCH_REQUEST && resultCode == RESULT_OK && data != null) {
            matchFragment.loadMatch(data.getLongExtra("RESUME_MATCH_KEY_MATCH_ID", -1));
        }
    }

    @Override
    public void onMatchLoaded(AbstractMatch match) {
        // A null match means loading failed. The current match is left as it was and no scoreboard
        // opens.
        if (match == null) {
            Toast.makeText(this, "The match could not be loaded.", Toast.LENGTH_LONG).show();
            return;
        }
        // Stored before the scoreboard starts, so that screen can find it through getCurrentMatch.
        setCurrentMatch(match);
        startActivity(new Intent(this, match.getScoreboardClass()));
    }

    /**
     * Nothing is shown while a match loads.
     */
    @Override
    public void onMatchLoading() {
    }

    @Override
    public void onMatchLoadCancelled() {
        // Also called once a match has been saved, so the resume entry is brought up to date.
        updateResumeButton();
    }
}
