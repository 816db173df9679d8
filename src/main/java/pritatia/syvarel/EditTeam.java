/*
 * Lets the user rename or delete one team, which is identified by the id and name in the launching
 * intent's extras. onCreate looks the team up in DartsDatabase and closes the screen if it is
 * missing. The OK button checks the new name and then renames the team. The options menu offers
 * help, a reset back to the team's original name, and a confirmed delete that runs on a background
 * thread. Each database use opens its own DartsDatabase and closes it again, and success is
 * reported to the caller with RESULT_OK.
 */
package pritatia.syvarel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class EditTeam extends Activity implements View.OnClickListener {

    Button okButton;
    Button cancelButton;
    EditText nameEdit;

    /**
     * Stays -1 until onCreate reads "edit_team_id"; every lookup, rename, count and delete uses it
     * as the key.
     */
    private long teamId = -1;
    /**
     * Taken from the intent rather than the database, so it can differ from the team's original
     * name, which is shown as the subtitle and restored by the reset item.
     */
    private String originalName = "";

    public void onClick(View v){
        // Any click that is not on the cancel button is handled as OK.
        if (v == cancelButton){
            // Finish the activity and return nothing to the caller.
            setResult(RESULT_CANCELED);
            finish();
        }else{
            // Trimming makes "  Reds " the same as "Reds", and it turns an entry made only of
            // spaces into an empty name, which is rejected below.
            String teamName = nameEdit.getText().toString().trim();
            if (teamName.isEmpty()){
                // Teams must have a valid name.
                Toast.makeText(this, "Team name cannot be empty.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The check is case sensitive, so changing "Reds" to "reds" still goes on to the
            // rename.
            if (originalName.equals(teamName)){
                // The name of the team hasn't changed.
                Toast.makeText(this, "The name has not been changed.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Update the team in the database.
            DartsDatabase db = new DartsDatabase(this);
            db.open();
            try {
                db.renameTeam(teamId, teamName, true);

                Toast.makeText(this, "Team renamed to " + teamName + ".",
                        Toast.LENGTH_SHORT).show();

                // This is reached only if renameTeam returns normally, so a thrown error leaves
                // the result unset.
                setResult(RESULT_OK);
            }catch (Throwable t){
                // A failed rename closes the activity without setting a result.
            } finally {
                // The finally block runs on success and on failure, so the screen always closes
                // once a non-empty, changed name is submitted.
                db.close();

                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_team);

        // We don't want to show an icon.
        getActionBar().setIcon(android.R.color.transparent);
        getActionBar().setTitle("Edit Team");

        // Get references to the two buttons and the name field.
        okButton = (Button)findViewById(R.id.but_ok);
        cancelButton = (Button)findViewById(R.id.but_cancel);
        nameEdit = (EditText) findViewById(R.id.edt_name);

        Bundle b = getIntent().getExtras();
        if (b.containsKey("edit_team_id")){
            DartsDatabase db = new DartsDatabase(this);
            db.open();

            teamId = b.getLong("edit_team_id");
            // A missing "edit_team_name" extra leaves originalName null, and the equals call in
            // onClick would then throw.
            originalName = b.getString("edit_team_name");
            common.Team team = db.getTeam(teamId);

            // The connection is closed before any UI work, so the early return below cannot leave
            // it open.
            db.close();

            if (team == null){
                Toast.makeText(this, "Team not found. Editing has been cancelled.",
                        Toast.LENGTH_LONG).show();
                setResult(RESULT_CANCELED);
                finish();
                // finish() does not stop onCreate, so the return is what keeps the code below from
                // filling in the name and attaching listeners.
                return;
            }

            // Set the key details of the team we're editing. (This is so the user knows what
            // team they're editing when we show a menu.)
            getActionBar().setSubtitle(team.getOriginalName());

            nameEdit.setText(originalName);
        }else{
            // Without an id the screen closes, but onCreate carries on and still attaches the
            // button listeners.
            finish();
        }

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_team, menu);

        // Only show the reset option when the team's name can be reset.
        DartsDatabase db = new DartsDatabase(this);
        db.open();
        try {
            // The team is read again each time the menu is built, so the visibility of the reset
            // item follows the current database state.
            common.Team team = db.getTeam(teamId);
            MenuItem reset = menu.findItem(R.id.edit_team_reset_name);
            if (reset != null) {
                reset.setVisible(team.canResetName());
            }
        }finally{
            db.close();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        StringBuilder s = new StringBuilder();
        switch (item.getItemId()){
            case R.id.help:
                util.DialogHelper.showHelp(this, getActionBar().getTitle(),
                        Html.fromHtml(getResources().getString(R.string.edit_team_help)));
                return true;
            case R.id.edit_team_reset_name:
                // Reset the team name back to its original name.
                DartsDatabase db = new DartsDatabase(this);
                db.open();
                try {
                    common.Team team = db.getTeam(teamId);
                    nameEdit.setText(team.getOriginalName());
                    // Puts the cursor after the restored name instead of at its start.
                    nameEdit.setSelection(nameEdit.getText().length());
                }finally{
                    db.close();
                }
                return true;
            case R.id.edit_team_delete:
                // With 3 matches the message reads "Delete team Reds? This will also delete 3
                // matches and any related statistics."; with 0 matches it reads "...This will also
                // delete any related statistics."
                s.append("Delete team ").append(originalName).append("?");
                s.append(" This will also delete ");

                DartsDatabase db2 = new DartsDatabase(this);
                db2.open();
                // Declared outside the try so it can be used after the finally block; if the count
                // throws, the connection is still closed and the exception carries on.
                int matches;
                try {
                    matches = db2.countTeamMatches(teamId);
                }finally{
                    db2.close();
                }
                if (matches > 0){
                    if (matches == 1){
                        s.append("1 match ");
                    }else if (matches > 1) {
                        s.append(matches).append(" matches ");
                    }
                    s.append("and ");
                }
                s.append("any related statistics.");

                util.DialogHelper.createBuilder(this).setTitle("Delete Team")
                        .setMessage(s)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int id){
                                // Deleting is handed to a background task, so the confirm click
                                // returns at once.
                                new DeleteTeamTask().execute(teamId);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int id) {
                                d.dismiss();
                            }

                        })
                        .create()
                        .show();

                return true;
            default:
                return false;
        }
    }

    /**
     * doInBackground runs deleteTeam off the UI thread, and onPostExecute passes the result to
     * showDeleteResult on the UI thread. The deleted team's name means success and null means
     * failure.
     */
    private class DeleteTeamTask extends AsyncTask<Long, Void, String> {
        protected String deleteTeam(Long... ids) {
            long teamId = ids[0];

            DartsDatabase db = new DartsDatabase(EditTeam.this);
            db.open();
            try {
                // The display name is read before the delete, because the team row is gone
                // afterwards.
                common.Team t = db.getTeam(teamId);
                String name = t.getDisplayName("team");
                db.deleteTeam(teamId);
                return name;
            } catch (Exception e){
                // Any exception is turned into null, including the one thrown by t.getDisplayName
                // when getTeam finds no team.
                return null;
            }
            finally {
                db.close();
            }
        }

        protected void showDeleteResult(String teamName){
            if (teamName == null){
                Toast.makeText(EditTeam.this, "An error occurred while deleting the team.",
                                Toast.LENGTH_LONG)
                        .show();
            }else{
                Toast.makeText(EditTeam.this, "Deleted " + teamName, Toast.LENGTH_SHORT).show();
                Intent i = new Intent();
                // The empty intent carries no data; the caller only gets RESULT_OK.
                setResult(RESULT_OK, i);
                finish();
            }
        }

        @Override
        protected String doInBackground(Long... ids) {
            return deleteTeam(ids);
        }

        @Override
        protected void onPostExecute(String teamName) {
            showDeleteResult(teamName);
        }
    }
}
