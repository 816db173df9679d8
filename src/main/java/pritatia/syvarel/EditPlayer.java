package pritatia.syvarel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import pritatia.syvarel.widget.HelpDialog;

/**
 * Creates a player from a name and an optional nickname. Returns RESULT_OK with the new player's
 * id under "edit_player_id". Started with "edit_player_match_setup" set, it goes on to match setup
 * with the new player.
 */
public class EditPlayer extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_PLAYER_ID = "edit_player_id";
    public static final String EXTRA_MATCH_SETUP = "edit_player_match_setup";

    private EditText nameText;
    private EditText nicknameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_player);
        getSupportActionBar().setIcon(android.R.color.transparent);

        nameText = (EditText) findViewById(R.id.edt_name);
        nicknameText = (EditText) findViewById(R.id.edt_nickname);
        findViewById(R.id.but_ok).setOnClickListener(this);
        findViewById(R.id.but_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.but_cancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (view.getId() == R.id.but_ok) {
            savePlayer();
        }
    }

    private void savePlayer() {
        String name = nameText.getText().toString().trim();
        String nickname = nicknameText.getText().toString().trim();
        if (name.length() == 0) {
            Toast.makeText(this, "Name cannot be empty.", Toast.LENGTH_SHORT).show();
            return;
        }

        long playerId;
        long opponentId = -1;
        StatsDatabase db = new StatsDatabase(this);
        db.open();
        try {
            playerId = db.insertPlayer(name, nickname);
            if (getIntent().getBooleanExtra(EXTRA_MATCH_SETUP, false)) {
                opponentId = db.createOpponentForPlayer(playerId);
            }
        } catch (DuplicatePlayerException e) {
            Toast.makeText(this, "A player with this name already exists.", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            db.close();
        }

        Intent result = new Intent();
        result.putExtra(EXTRA_PLAYER_ID, playerId);
        setResult(RESULT_OK, result);

        if (opponentId >= 0) {
            // go on to match setup with the new player
            Intent intent = new Intent(this, MatchSetup.class);
            intent.putExtra(PickPlayerActivity.PICK_OPPONENT_ID_KEY, opponentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            HelpDialog.show(this, "Create Player", Html.fromHtml(getResources().getString(R.string.edit_player_help)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
