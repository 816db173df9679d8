/*
 * Gives each game's scoreboard options screen the same frame. onCreate sets the subclass layout
 * and builds the title from the game mode's label. onPause calls saveOptions, so changes are kept
 * whenever the screen leaves the foreground. The menu holds only Help, whose dialog text comes
 * from an HTML string resource.
 */
package common;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.darts.GameMode;
import pritatia.syvarel.R;
import pritatia.syvarel.widget.HelpDialog;

/**
 * Scoreboard options screen of one game: a layout of option pages (fragments), saved when the
 * screen is left, with Help in the menu.
 */
public abstract class BaseScoreboardOptionsActivity extends AppCompatActivity {

    protected abstract int getLayoutResId();

    protected abstract void saveOptions();

    protected abstract GameMode getGameType();

    protected abstract int getHelpResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        setTitle(getGameType().label + " scoreboard options");
    }

    @Override
    protected void onPause() {
        // Saving runs before super.onPause, so the options are written on every pause and not only
        // when the screen closes.
        saveOptions();
        super.onPause();
    }

    /**
     * Lets subclasses build dialogs with this activity as context and a title already set.
     */
    protected AlertDialog.Builder createDialogBuilder(String title) {
        return new AlertDialog.Builder(this).setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            // The dialog title reuses the activity title set in onCreate.
            HelpDialog.show(this, getTitle().toString(), Html.fromHtml(getString(getHelpResId())));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
