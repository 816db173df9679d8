package pritatia.syvarel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import pritatia.syvarel.widget.HelpDialog;
import app.core.MatchType;
import app.darts.BoardType;
import app.darts.FinishRules.SegmentKind;
import app.darts.GameMode;
import app.darts.ScoringMode;
import game.GameType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @brief The match options (preferences) window.
 */
public class MatchOptionsActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    /** the type of game selected */
    private GameMode gameType;

    // match options that can be changed in this window
    private boolean handicap;
    private boolean tieBreak;
    private boolean doubleIn;
    private boolean suddenDeath;

    /** the cricket scoring mode */
    private ScoringMode cricketScoreType;

    /** the score type used for target practice modes */
    private GameType prinoVelScoreType;

    /** the selected set/leg/point values */
    private int sets;
    private int legs;
    private int points;

    /** what the text on the buttons should say */
    private String dartboard;
    private String x01ScoreType;

    /** the buttons which launch selection dialogs */
    private Button gameButton;
    private Button cricketTypeButton;
    private Button prinoVelTypeButton;
    private Button dartboardButton;
    private Button setsButton;
    private Button legsButton;
    private Button pointsButton;
    private Button okButton;
    private Button cancelButton;
    private Button x01ScoreTypeButton;

    /** the option switches */
    private Switch handicapSwitch;
    private Switch tieBreakSwitch;
    private Switch suddenDeathSwitch;
    private Switch doubleInSwitch;

    // some panels within the layout.  each option panel is for X01 mode, cricket mode, etc. and the set and
    // tie break panels are only shown for X01 score types that use sets.
    private View x01Panel;
    private View cricketPanel;
    private View prinoVelPanel;
    private View x01OptionsPanel;
    private View setsPanel;
    private View tieBreakPanel;

    /**
     * @brief   Ensures that we are in a clean state, redirecting to main activity if not.
     *
     * @return  true if we redirected to the main activity, false if not.
     */
    private boolean redirectToMainIfNotReady() {

        // if we're not initialized properly
        if(!SyvaRel.hasMatchFragment()) {

            // abandon ship
            Intent intent = new Intent(this, SyvaRel.class);
            // Clearing the task drops this activity and anything above the main screen, so Back
            // cannot return to an options window that has no match to edit.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

            // Callers must stop at once on true; onCreate returns before any view is looked up, so
            // every view field stays null.
            return true;
        }

        return false;
    }

    /**
     * @brief Show the options panels for the selected game.
     */
    private void updateOptionPanels()
    {
        // The panels are chosen from gameType alone; the values held for hidden panels are kept
        // and still returned on OK.
        if (gameType == GameMode.X01) {
            // X01 selected
            cricketPanel.setVisibility(View.GONE);
            prinoVelPanel.setVisibility(View.GONE);
            x01Panel.setVisibility(View.VISIBLE);
            x01OptionsPanel.setVisibility(View.VISIBLE);
            // The sets and tie-break panels depend on the X01 score type, so they are recomputed
            // only when the X01 panels are shown.
            updateSetsPanel();
        } else if (gameType == GameMode.Cricket) {
            // Cricket selected
            x01Panel.setVisibility(View.GONE);
            prinoVelPanel.setVisibility(View.GONE);
            x01OptionsPanel.setVisibility(View.GONE);
            cricketPanel.setVisibility(View.VISIBLE);
        } else if (gameType == GameMode.PrinoVel) {
            // Target Practice selected
            cricketPanel.setVisibility(View.GONE);
            x01Panel.setVisibility(View.GONE);
            x01OptionsPanel.setVisibility(View.GONE);
            prinoVelPanel.setVisibility(View.VISIBLE);
        } else {
            // other games have no extra options
            cricketPanel.setVisibility(View.GONE);
            prinoVelPanel.setVisibility(View.GONE);
            x01Panel.setVisibility(View.GONE);
            x01OptionsPanel.setVisibility(View.GONE);
        }
    }

    /**
     * @brief Enable/disable the sudden death option.
     */
    private void updateSuddenDeathEnabled()
    {
        // Sudden death can be toggled only while tie break is on. Its stored value is not cleared
        // when the switch is disabled and is still returned on OK.
        suddenDeathSwitch.setEnabled(tieBreak);
    }

    /**
     * @brief Hide set options panel if scoring mode does not use sets.
     */
    private void updateSetsPanel()
    {
        MatchType scoringMode;
        boolean usesSets;

        scoringMode = MatchType.fromLabel(x01ScoreType);
        // Only RACE_TO uses sets; every other match type hides both the sets and the tie-break
        // panels. The sets and tieBreak values are still returned on OK.
        usesSets = ((scoringMode == MatchType.RACE_TO) ? true : false);

        if (usesSets) {
            setsPanel.setVisibility(View.VISIBLE);
            tieBreakPanel.setVisibility(View.VISIBLE);
        } else {
            setsPanel.setVisibility(View.GONE);
            tieBreakPanel.setVisibility(View.GONE);
        }
    }

    /**
     * @brief Update variables.
     *
     * @param buttonView Button to receive event.
     * @param isChecked Whether the switch has been turned on or off.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // whichever box got checked, set the corresponding variable
        if(buttonView == handicapSwitch)
            this.handicap = isChecked;
        else if(buttonView == tieBreakSwitch) {
            this.tieBreak = isChecked;
            // Tie break gates the sudden death switch, so refresh it after every change.
            updateSuddenDeathEnabled();
        }
        else if(buttonView == suddenDeathSwitch)
            this.suddenDeath = isChecked;
        else if(buttonView == doubleInSwitch)
            this.doubleIn = isChecked;
    }

    /**
     * @brief Callback for click events on the buttons.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view)
    {
        // if the game type button was clicked
        if (view == gameButton) {
            // open up a modal dialog with a list of game types on it and let the user choose
            final List<String> games = Arrays.asList(OptionStrings.gameNames);
            // Arrays.asList is a view over the array, so this sort reorders
            // OptionStrings.gameNames itself. The choice is then mapped back by label, not
            // position, so the order does not matter.
            Collections.sort(games);

            // find what our current game type is in the list
            int current = games.indexOf(gameType.label);

            // build a dialog
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Select a game");

            // add our options and set the initial selection
            adb.setSingleChoiceItems(games.toArray(new CharSequence[games.size()]), current, new DialogInterface.OnClickListener() {
                // item is an index into the sorted list, so the game is found by its label rather
                // than by enum position.
                public void onClick(DialogInterface dialog, int item) {
                    // get the string for the game user chose
                    String str = games.get(item);

                    // store the game type
                    gameType = GameMode.fromLabel(str);
                    // update the label on the button
                    gameButton.setText(gameType.label);
                    // update visible options panel
                    updateOptionPanels();

                    dialog.dismiss();
                }
            });

            // show the dialog
            AlertDialog alert = adb.create();
            alert.show();
        }

        if (view == cricketTypeButton) {
            // open up a modal dialog with a list of cricket types on it and let the user choose
            String[] cricketTypes = OptionStrings.cricketScoreTypeNames;

            // find what our current cricket type is in the list
            List<String> cricketList = Arrays.asList(cricketTypes);
            // A -1 here opens the dialog with nothing checked.
            int current = cricketList.indexOf(cricketScoreType.label);

            // build a dialog
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Select a scoring mode");

            // add our options and set the initial selection
            adb.setSingleChoiceItems(cricketTypes, current, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // get the scoring mode the user chose
                    cricketScoreType = ScoringMode.values()[item];

                    cricketTypeButton.setText(cricketScoreType.label);

                    dialog.dismiss();
                }
            });

            // show the dialog
            AlertDialog alert = adb.create();
            alert.show();
        }

        if (view == prinoVelTypeButton) {
            // open up a modal dialog with a list of target practice types on it and let the user choose
            final String[] prinoVelTypes = OptionStrings.prinoVelScoreTypeNames;

            // find what our current target practice type is in the list
            List<String> prinoVelList = Arrays.asList(prinoVelTypes);
            int current = prinoVelList.indexOf(prinoVelScoreType.label);

            // build a dialog
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Select targets");

            // add our options and set the initial selection
            adb.setSingleChoiceItems(prinoVelTypes, current, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // get the target practice type the user chose
                    prinoVelScoreType = GameType.values()[item];

                    prinoVelTypeButton.setText(prinoVelScoreType.label);

                    dialog.dismiss();
                }
            });

            // show the dialog
            AlertDialog alert = adb.create();
            alert.show();
        }

        // if the button to change dartboard type was clicked
        if(view == dartboardButton) {

            // open up a modal dialog with a list of dartboard types on it and let the user choose
            final String[] dartboardTypes = OptionStrings.dartboardNames;

            // find what our current dartboard type is in the list
            List<String> dartboardList = Arrays.asList(dartboardTypes);
            int current = dartboardList.indexOf(dartboard);

            // build a dialog
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Select a dartboard");

            // add our options and set the initial selection
            adb.setSingleChoiceItems(dartboardTypes, current, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int item){
                    // get the string for the dartboard type user chose
                    dartboard = OptionStrings.dartboardNames[item];

                    // update the label on the button
                    dartboardButton.setText(dartboard);

                    dialog.dismiss();
                }
            });

            // show the dialog
            AlertDialog alert = adb.create();
            alert.show();
        }

        // if the score type button was clicked
        if(view == x01ScoreTypeButton) {

            // open up a modal dialog with a list of score types on it and let the user choose
            final String[] x01ScoreTypes = OptionStrings.x01ScoreTypeNames;

            // find what our current score type is in the list
            List<String> x01ScoreList = Arrays.asList(x01ScoreTypes);
            int current = x01ScoreList.indexOf(x01ScoreType);

            // build a dialog
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Select a score type");

            // add our options and set the initial selection
            adb.setSingleChoiceItems(x01ScoreTypes, current, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int item){
                    // get the string for the score type user chose
                    x01ScoreType = OptionStrings.x01ScoreTypeNames[item];

                    // update the label on the button
                    x01ScoreTypeButton.setText(x01ScoreType);

                    // see whether it matters if the user previously set the number of sets.
                    updateSetsPanel();

                    dialog.dismiss();
                }
            });

            // show the dialog
            AlertDialog alert = adb.create();
            alert.show();
        }
        // if the button to change the number of sets was clicked
        else if(view == setsButton) {

            // open up a modal dialog with a list of set numbers on it and let the user choose
            final String[] strSets = OptionStrings.setChoices;

            // find what our current number of sets is in the list
            List<String> setList = Arrays.asList(strSets);
            // The current number must match an entry's text exactly; for example sets = 3 finds
            // "3". A value not offered gives -1 and no preselection.
            int current = setList.indexOf(String.valueOf(sets));

            // build a dialog
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Sets");

            // add our options and set the initial selection
            adb.setSingleChoiceItems(strSets, current, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int item){
                    // get the numerical value for the number of sets user chose
                    sets = Integer.parseInt(OptionStrings.setChoices[item]);

                    // update the label on the button
                    setsButton.setText(OptionStrings.setChoices[item]);

                    dialog.dismiss();
                }
            });

            // show the dialog
            AlertDialog alert = adb.create();
            alert.show();
        }
        // if the button to change the number of legs was clicked
        else if(view == legsButton) {

            // open up a modal dialog with a list of leg numbers on it and let the user choose
            final String[] strLegs = OptionStrings.legChoices;

            // find what our current number of legs is in the list
            List<String> legList = Arrays.asList(strLegs);
            int current = legList.indexOf(String.valueOf(legs));

            // build a dialog
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Legs");

            // add our options and set the initial selection
            adb.setSingleChoiceItems(strLegs, current, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int item){
                    // get the numerical value for the number of legs user chose
                    legs = Integer.parseInt(OptionStrings.legChoices[item]);

                    // update the label on the button
                    legsButton.setText(OptionStrings.legChoices[item]);

                    dialog.dismiss();
                }
            });

            // show the dialog
            AlertDialog alert = adb.create();
            alert.show();
        }
        // if the button to change the number of points was clicked
        else if(view == pointsButton) {

            // open up a modal dialog with a list of point size-of-leg on it and let the user choose
            final String[] strPoints = OptionStrings.pointChoices;

            // find what our current number of points is in the list
            List<String> pointList = Arrays.asList(strPoints);
            int current = pointList.indexOf(String.valueOf(points));

            // build a dialog
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Points per leg");

            // add our options and set the initial selection
            adb.setSingleChoiceItems(strPoints, current, new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int item){
                    // get the numerical value for the points user chose
                    points = Integer.parseInt(OptionStrings.pointChoices[item]);

                    // update the label on the button
                    pointsButton.setText(OptionStrings.pointChoices[item]);

                    dialog.dismiss();
                }
            });

            // show the dialog
            AlertDialog alert = adb.create();
            alert.show();
        }
        // if the OK button was clicked
        else if (view == okButton) {

            Intent returnIntent = new Intent();

            // package up the new settings and set the result
            returnIntent.putExtra("DARTBOARD", BoardType.fromLabel(dartboard).getIndex());
            returnIntent.putExtra("X01_SCORE_TYPE", MatchType.fromLabel(x01ScoreType).ordinal());
            returnIntent.putExtra("SETS", sets);
            returnIntent.putExtra("LEGS", legs);
            returnIntent.putExtra("POINTS", points);
            returnIntent.putExtra("HANDICAP", handicap);
            returnIntent.putExtra("TIE_BREAK", tieBreak);
            // The doubleIn switch is sent as a START_TARGET segment index, either DOUBLE or ANY.
            if (doubleIn)
                returnIntent.putExtra("START_TARGET", SegmentKind.DOUBLE.getIndex());
            else
                returnIntent.putExtra("START_TARGET", SegmentKind.ANY.getIndex());
            returnIntent.putExtra("SUDDEN_DEATH_KEY", suddenDeath);
            returnIntent.putExtra("GAME", gameType.ordinal());
            returnIntent.putExtra("CRICKET_SCORE_TYPE", cricketScoreType.ordinal());
            returnIntent.putExtra("TARGET_PRACTICE_SCORE_TYPE", prinoVelScoreType.ordinal());
            setResult(Activity.RESULT_OK, returnIntent);

            finish();

        }
        // if the cancel button was clicked
        else if (view == cancelButton) {

            // No extras are sent, so the caller keeps its settings.
            setResult(Activity.RESULT_CANCELED);

            finish();
        }
    }

    /**
     * @brief Called at activity creation time
     *
     * @param savedInstanceState The saved instance state bundle passed by the OS (if not null)
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This must run before setContentView, because a redirected activity is finishing and must
        // not set up its views.
        if(redirectToMainIfNotReady())
            return;

        // hide the title bar icon
        setContentView(R.layout.match_options);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setIcon(android.R.color.transparent);

        // set up some defaults that will be updated in the following code
        dartboard = BoardType.defaultType().getLabel();
        x01ScoreType = MatchType.getDefault().label;
        sets = 1;
        legs = 3;
        points = 501;
        handicap = false;
        tieBreak = false;
        doubleIn = (OptionStrings.defaultStartTarget == SegmentKind.DOUBLE);
        suddenDeath = false;
        cricketScoreType = OptionStrings.defaultCricketScoreType;
        prinoVelScoreType = OptionStrings.defaultPrinoVelScoreType;
        gameType = GameMode.X01;

        // get the starting state
        if(savedInstanceState != null) {

            dartboard = BoardType.fromIndex(savedInstanceState.getInt("DARTBOARD")).getLabel();
            x01ScoreType = MatchType.fromIndex(savedInstanceState.getInt("X01_SCORE_TYPE")).label;
            sets = savedInstanceState.getInt("SETS");
            legs = savedInstanceState.getInt("LEGS");
            points = savedInstanceState.getInt("POINTS");
            handicap = savedInstanceState.getBoolean("HANDICAP");
            tieBreak = savedInstanceState.getBoolean("TIE_BREAK");
            doubleIn = (savedInstanceState.getInt("START_TARGET") == SegmentKind.DOUBLE.getIndex());
            suddenDeath = savedInstanceState.getBoolean("SUDDEN_DEATH_KEY");
            gameType = GameMode.values()[savedInstanceState.getInt("GAME")];
            cricketScoreType = ScoringMode.values()[savedInstanceState.getInt("CRICKET_SCORE_TYPE")];
            prinoVelScoreType = GameType.values()[savedInstanceState.getInt("TARGET_PRACTICE_SCORE_TYPE")];
        }
        else {

            Intent intent = getIntent();
            if (intent != null) {

                Bundle intentExtras = intent.getExtras();
                if (intentExtras != null) {

                    // Each extra is optional; a missing key leaves the default in place.
                    if (intent.hasExtra("DARTBOARD"))
                        dartboard = BoardType.fromIndex(intentExtras.getInt("DARTBOARD")).getLabel();
                    if (intent.hasExtra("X01_SCORE_TYPE"))
                        x01ScoreType = MatchType.fromIndex(intentExtras.getInt("X01_SCORE_TYPE")).label;
                    if (intent.hasExtra("SETS"))
                        sets = intentExtras.getInt("SETS");
                    if (intent.hasExtra("LEGS"))
                        legs = intentExtras.getInt("LEGS");
                    if (intent.hasExtra("POINTS"))
                        points = intentExtras.getInt("POINTS");
                    if (intent.hasExtra("HANDICAP"))
                        handicap = intentExtras.getBoolean("HANDICAP");
                    if (intent.hasExtra("TIE_BREAK"))
                        tieBreak = intentExtras.getBoolean("TIE_BREAK");
                    if (intent.hasExtra("START_TARGET"))
                        doubleIn = (SegmentKind.values()[intentExtras.getInt("START_TARGET")] == SegmentKind.DOUBLE);
                    if (intent.hasExtra("SUDDEN_DEATH_KEY"))
                        suddenDeath = intentExtras.getBoolean("SUDDEN_DEATH_KEY");
                    if (intent.hasExtra("GAME"))
                        gameType = GameMode.values()[intentExtras.getInt("GAME")];
                    if (intent.hasExtra("CRICKET_SCORE_TYPE"))
                        cricketScoreType = ScoringMode.values()[intentExtras.getInt("CRICKET_SCORE_TYPE")];
                    if (intent.hasExtra("TARGET_PRACTICE_SCORE_TYPE"))
                        prinoVelScoreType = GameType.values()[intentExtras.getInt("TARGET_PRACTICE_SCORE_TYPE")];
                }
            }
        }

        // load the panels
        x01Panel = findViewById(R.id.pan_X01_options);
        x01OptionsPanel = findViewById(R.id.pan_X01_options_2);
        cricketPanel = findViewById(R.id.pan_cricket_options);
        prinoVelPanel = findViewById(R.id.pan_target_practice_options);
        setsPanel = findViewById(R.id.pan_set_options);
        tieBreakPanel = findViewById(R.id.pan_tie_break_options);

        // load the buttons
        gameButton = (Button)findViewById(R.id.but_game);
        cricketTypeButton = (Button)findViewById(R.id.but_cricket_type);
        prinoVelTypeButton = (Button)findViewById(R.id.but_target_practice_type);
        dartboardButton = (Button)findViewById(R.id.but_dartboard);
        x01ScoreTypeButton = (Button)findViewById(R.id.but_x01_score_type);
        setsButton = (Button)findViewById(R.id.but_sets);
        legsButton = (Button)findViewById(R.id.but_legs);
        pointsButton = (Button)findViewById(R.id.but_points);
        okButton = (Button)findViewById(R.id.but_ok);
        cancelButton = (Button)findViewById(R.id.but_cancel);

        // load the check boxes
        handicapSwitch = (Switch)findViewById(R.id.chk_handicap);
        tieBreakSwitch = (Switch)findViewById(R.id.chk_tiebreak);
        suddenDeathSwitch = (Switch)findViewById(R.id.chk_suddendeath);
        doubleInSwitch = (Switch)findViewById(R.id.chk_double_in);

        // set ourselves up as the callback
        gameButton.setOnClickListener(this);
        cricketTypeButton.setOnClickListener(this);
        prinoVelTypeButton.setOnClickListener(this);
        dartboardButton.setOnClickListener(this);
        x01ScoreTypeButton.setOnClickListener(this);
        setsButton.setOnClickListener(this);
        legsButton.setOnClickListener(this);
        pointsButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        handicapSwitch.setOnCheckedChangeListener(this);
        tieBreakSwitch.setOnCheckedChangeListener(this);
        suddenDeathSwitch.setOnCheckedChangeListener(this);
        doubleInSwitch.setOnCheckedChangeListener(this);

        // update the buttons
        gameButton.setText(gameType.label);
        cricketTypeButton.setText(cricketScoreType.label);
        prinoVelTypeButton.setText(prinoVelScoreType.label);
        dartboardButton.setText(dartboard);
        x01ScoreTypeButton.setText(x01ScoreType);
        setsButton.setText(Integer.toString(sets));
        legsButton.setText(Integer.toString(legs));
        pointsButton.setText(Integer.toString(points));

        // update the checkboxes
        handicapSwitch.setChecked(handicap);
        tieBreakSwitch.setChecked(tieBreak);
        doubleInSwitch.setChecked(doubleIn);
        suddenDeathSwitch.setChecked(suddenDeath);

        // This runs after the views are loaded, since it changes their visibility.
        updateOptionPanels();
        // This is called explicitly because setChecked fires no callback when tieBreak is already
        // false, and the sudden death switch would keep its layout enabled state.
        updateSuddenDeathEnabled();
    }

    /**
     * @brief Create the options menu
     *
     * @param menu The options menu
     * @return Whether or not to display the menu (true if so)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // only a help item
        getMenuInflater().inflate(R.menu.help_only, menu);
        // Returning true makes the menu show.
        return true;
    }

    /**
     * @brief Called when an option menu item is selected.
     *
     * @param menuItem The item that was selected
     *
     * @return Boolean indicating whether the item was used or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        switch(id) {
            case R.id.help:
                // The help text is stored as HTML markup and rendered with Html.fromHtml.
                HelpDialog.show(this, "Match Preferences", Html.fromHtml(getResources().getString(R.string.match_preferences_help)));
                return true;
        }

        // didn't find any, so let the system have at it.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * @brief Save the current app state before we leave.
     *
     * @param outState The bundle instance passed by the OS.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // super is called first so the framework's own view state is saved too.
        super.onSaveInstanceState(outState);

        outState.putInt("POINTS", points);
        outState.putInt("LEGS", legs);
        outState.putInt("SETS", sets);
        outState.putBoolean("HANDICAP", handicap);
        outState.putBoolean("TIE_BREAK", tieBreak);
        outState.putBoolean("SUDDEN_DEATH_KEY", suddenDeath);
        // The same START_TARGET encoding as the OK result is used, so onCreate decodes both the
        // same way.
        if (doubleIn) {
            outState.putInt("START_TARGET", SegmentKind.DOUBLE.getIndex());
        } else {
            outState.putInt("START_TARGET", SegmentKind.ANY.getIndex());
        }
        // Labels are saved as indices so they can be mapped back with fromIndex on restore.
        outState.putInt("DARTBOARD", BoardType.fromLabel(dartboard).getIndex());
        outState.putInt("X01_SCORE_TYPE", MatchType.fromLabel(x01ScoreType).ordinal());
        outState.putInt("GAME", gameType.ordinal());
        outState.putInt("CRICKET_SCORE_TYPE", cricketScoreType.ordinal());
        outState.putInt("TARGET_PRACTICE_SCORE_TYPE", prinoVelScoreType.ordinal());
    }

    /**
     * @brief Started, so make sure we are still in a usable state.
     */
    @Override
    protected void onStart() {

        super.onStart();

        // The check runs again on every start, not only on creation. If the match fragment is gone
        // by then, the activity redirects and finishes.
        redirectToMainIfNotReady();
    }
}
