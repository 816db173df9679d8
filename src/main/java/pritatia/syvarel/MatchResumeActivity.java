/*
 * Hosts a MatchHistoryFragment in a placeholder layout and acts as its listener, so picking a
 * match returns its id to the caller as an OK result under "RESUME_MATCH_KEY_MATCH_ID". Deleting a
 * match shows an undo snackbar whose UNDO action calls back into the fragment's cancelResume.
 * While the bar is up, the list root's bottom margin is raised to the bar's height so the bar does
 * not cover the last rows. A menu item can delete all unfinished matches from StatsDatabase after
 * a Yes/No confirmation.
 */
package pritatia.syvarel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pritatia.syvarel.widget.HelpDialog;

import com.google.android.material.snackbar.Snackbar;

public class MatchResumeActivity extends AppCompatActivity
        implements MatchHistoryFragment.MatchResumeListener
{
    /**
     * Found by the tag "LIST_FRAG_TAG" or created in onCreate; both the undo action and
     * onPostResume go through it.
     */
    MatchHistoryFragment listFragment;

    private void showDeleteAllDialog()
    {
        // One listener serves both buttons: only BUTTON_POSITIVE touches the database, and the
        // dialog is dismissed in either case.
        DialogInterface.OnClickListener resetListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    StatsDatabase mDbHelper = new StatsDatabase(MatchResumeActivity.this);
                    // open the database
                    mDbHelper.open();
                    // Starts as the unexpected-problem text, so if deleteAllMatches throws, the
                    // toast still reports a failure; the finally closes the database on every
                    // path.
                    String message = "An unexpected problem occurred while deleting the matches.";
                    try {
                        if (mDbHelper.deleteAllMatches() == true) {
                            message = "All unfinished matches have been deleted";
                        } else {
                            message = "A problem occurred while deleting the matches.";
                        }
                    } catch (Exception ignored) {
                    } finally {
                        mDbHelper.close();
                    }
                    Toast.makeText(MatchResumeActivity.this, message, Toast.LENGTH_SHORT).show();
                    // Finishes after any Yes, whether or not the delete succeeded, without setting
                    // a result here.
                    finish(); // exit match resume activity
                }

                dialog.dismiss();
            }
        };

        AlertDialog.Builder adb = new AlertDialog.Builder(MatchResumeActivity.this);
        adb.setMessage("Delete all unfinished matches?")
                .setPositiveButton("Yes", resetListener)
                .setNegativeButton("No", resetListener)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Only the bottom margin is set, and the other three are forced to 0; nothing happens if the
     * root is missing or its layout params have no margins.
     */
    private void setListBottomMargin(int margin)
    {
        View listRoot = findViewById(R.id.list_activity_root);

        if (listRoot != null) {

            if (listRoot.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) listRoot.getLayoutParams();

                layoutParams.setMargins(0, 0, 0, margin);
                listRoot.requestLayout();
            }
        }
    }

    @Override
    public void onMatchSelected(long matchId)
    {
        Intent intent = new Intent();
        intent.putExtra("RESUME_MATCH_KEY_MATCH_ID", matchId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onMatchDeleted()
    {
        // LENGTH_INDEFINITE keeps the undo bar up until it is dismissed or replaced by another
        // snackbar.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.list_activity_root),
                "Match deleted",
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("UNDO", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listFragment.cancelResume();
            }
        });

        // When the bar is shown, the margin is set to the bar's view height, so a 144-pixel bar
        // gives a 144-pixel bottom margin. When the bar is dismissed, the margin returns to 0.
        snackbar.addCallback(new Snackbar.Callback() {

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {

                super.onDismissed(transientBottomBar, event);

                setListBottomMargin(0);
            }

            @Override
            public void onShown(Snackbar transientBottomBar) {

                super.onShown(transientBottomBar);

                setListBottomMargin(transientBottomBar.getView().getHeight());
            }
        });

        snackbar.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_activity_fragment_placeholder);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setIcon(android.R.color.transparent);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment under this tag, so a new one
        // is added only when none is found, which avoids a second copy in the container.
        listFragment = (MatchHistoryFragment) fm.findFragmentByTag("LIST_FRAG_TAG");

        if (listFragment == null) {
            listFragment = new MatchHistoryFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, listFragment, "LIST_FRAG_TAG");
            ft.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.match_resume, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        switch(id) {
            case R.id.menu_match_resume_delete_all:
                showDeleteAllDialog();
                return true;
            case R.id.help:
                HelpDialog.show(this, "Resume Match", Html.fromHtml(getResources().getString(R.string.match_resume_help)));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The snackbar is not restored with the activity, so if the fragment still holds a deleted
     * match that can be undone, the undo bar is shown again.
     */
    @Override
    protected void onPostResume()
    {
        super.onPostResume();

        // NOTE: if the listFragment is null, we can't use it
        if (listFragment != null) {

            // last deletion?
            if (listFragment.hasResumeMatch() == true) {

                // show the undo bar again
                onMatchDeleted();
            }
        }
    }

    @Override
    public void onResumeCleared()
    {
        // Making a new snackbar on the same root replaces any undo bar that is still showing. The
        // dismiss and show callbacks then reset the margin and set it again.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.list_activity_root),
                "Match restored",
                Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
