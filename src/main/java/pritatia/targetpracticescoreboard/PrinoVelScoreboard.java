/*
 * Runs a target-practice game held as SyvaRel's current match. Keypad visits arrive in
 * submitVisit. A visit whose size equals the leg's remaining count, and is neither empty nor three
 * darts, first opens a darts-used dialog that ends in recordDartsUsed; other visits go to
 * gameState.submitHand. Every result passes through handleResult, and refreshScoreboard redraws
 * the board, history, subtitle, menus and keypad state. On a droid's turn, refreshScoreboard posts
 * advanceRunnable, which drives recordVisit through the ReplayController. Undo, redo, help and
 * share come from the options menu.
 */
package pritatia.targetpracticescoreboard;

import pritatia.dartmatchcommon.ConfirmResultFragment;
import pritatia.dartmatchcommon.ScoreboardHistoryFragment;
import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.R;
import pritatia.syvarel.ReplayController;
import pritatia.practice.PracticeKeypadFragment;
import pritatia.share.SharedDataNotCreatedException;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.darts.DartTarget;
import app.darts.GameMode;
import app.darts.LookupTables;
import app.darts.ScoreHistory;

import game.Board;
import game.Game;
import game.Hand;
import game.Leg;

import scoreboard.KeypadState;
import scoreboard.ScoreboardListener;
import scoreboard.ScoreboardView;

import share.ImageShare;
import share.ShareAction;
import share.ShareDialogFragment;
import share.ShareKind;
import share.ShareUtils;
import share.TextShare;

import java.util.ArrayList;

import match.StatFormat;

import prinovel.TargetHitsSummary;
import prinovel.PrinoVelGame;

import pritatia.syvarel.widget.HelpDialog;

public class PrinoVelScoreboard extends FragmentActivity implements ReplayController.ReplayCallbacks, DialogInterface.OnClickListener, PracticeKeypadFragment.KeypadListener, ScoreboardListener, ConfirmResultFragment.ConfirmListener, ScoreboardHistoryFragment.HistoryProvider, ShareUtils.ShareListener
{
	private PrinoVelGame matchState;
	private ScoreboardView scoreboardView;
	private PracticeKeypadFragment keypadFragment;
	private ConfirmResultFragment confirmFragment;
	private ScoreboardHistoryFragment historyFragment;
	/**
	 * These stay null until onCreateOptionsMenu, which is why updateMenuItems checks each one.
	 */
	MenuItem undoItem, redoItem, helpItem;
	/**
	 * Created last in onCreate. It is stopped on pause, on undo and when the match is empty, and
	 * resumed after each submitted visit.
	 */
	ReplayController saver;
	/**
	 * Set to the size of a visit that finishes the leg. The dialog lists darts counts starting
	 * from this value, so onClick adds it to the chosen index.
	 */
	private int dartsOffset = -1;
	/**
	 * Cleared only by onConfirm, so leaving for the summary skips resumeCurrentMatch in onPause.
	 */
	private boolean saveOnPause = true;
	
	private Handler handler = new Handler();
	/**
	 * Posted by refreshScoreboard on a droid's turn, after 2000 ms, or 0 in super fast mode.
	 */
	private Runnable advanceRunnable = new Runnable(){
		@Override
		public void run()
		{
			PrinoVelScoreboard.this.recordVisit();
		}
	};
	/**
	 * Set when the matching intent extra is present, whatever its value.
	 */
	private boolean fastMode = false, superFastMode = false;
	
	private void setKeypadEnabled(boolean enabled)
	{
		this.keypadFragment.setKeysEnabled(enabled);
		this.scoreboardView.setControlsEnabled(enabled);
	}
	
	private void updateMenuItems()
	{
		// A replay running on a droid's turn hides undo and redo and disables help. Redo is pinned
		// to the action bar whenever history exists.
		boolean droidTurn = matchState.getCurrentPlayer().isIndividual();
		boolean isReplaying = droidTurn && saver.isRunning();
		boolean menusEnabled = !isReplaying;
		
		if(undoItem != null)
			undoItem.setVisible(matchState.gameState.hasCurrentLegThrows() && menusEnabled && !matchState.isGameOver());
		if(redoItem != null)
			redoItem.setVisible(matchState.gameState.hasHistory() && menusEnabled);
		
		if(helpItem != null)
			helpItem.setEnabled(!isReplaying);
		
		if(matchState.gameState.hasHistory())
		{
			if(redoItem != null)
				redoItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		else
		{
			if(redoItem != null)
				redoItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}
	
	private void recordVisit()
	{
		// Does nothing unless the replay controller is running, and nothing when no lookup table
		// matches the current player's name.
		if(!saver.isRunning())
			return;
		
		String name = SyvaRel.getCurrentMatch().getCurrentPlayerName();
		
		LookupTables keyTable = LookupTables.fromLabel(name);
		
		if(keyTable != null)
		{
			Leg currentLeg = this.matchState.gameState.board.getCurrentLeg();

			ScoreHistory fullHistory = matchState.gameState.buildResult(keyTable, currentLeg);
			
			// Fast mode submits the built history at once, skipping the replay.
			if(fastMode)
			{
				this.onReplayRequested(fullHistory, name);
			}
			else
			{
				saver.bind(fullHistory, name);
				saver.start();
			}
		}
	}
	
	private Bitmap captureScreenshot()
	{
		return this.scoreboardView.getBitmap();
	}

	@Override
	public void onReplayClosed()
	{
		this.finish();	
	}

	@Override
	public void onReplayRequested(ScoreHistory history, String label)
	{		
		// The cast requires the history to be a TargetHitsSummary. Its last throw gets the
		// history's count as an extra before it is submitted.
		TargetHitsSummary targetHistory = (TargetHitsSummary)history;
		targetHistory.getLastThrow().setExtra(history.getCount());
		StatFormat result = this.matchState.gameState.submitHand(targetHistory.getLastThrow());
		this.handleResult(result);
	}
	
	private void recordDartsUsed(int dartsUsed)
	{
		String currentMode = SyvaRel.getCurrentMatch().getCurrentPlayerName();
		
		StatFormat result = null;
		// 1 maps to Mode.ONE, 2 maps to Mode.TWO, and any other count, including 3, maps to
		// Mode.THREE.
		switch(dartsUsed)
		{
		default:
			result = matchState.gameState.suggestFinish(Game.Mode.THREE);
			break;
		case 2:
			result = matchState.gameState.suggestFinish(Game.Mode.TWO);
			break;
		case 1:
			result = matchState.gameState.suggestFinish(Game.Mode.ONE);
			break;
		}

		this.saver.resume();
		this.handleResult(result);
	}
	
	private void handleResult(StatFormat result)
	{
		// The three continuing or finishing outcomes all just refresh. The two error outcomes show
		// a toast and leave the board as it was, and any other value does nothing.
		switch(result)
		{
		case MATCH_FINISHED:					
			refreshScoreboard();
			break;
		case CARRY_ON:
			refreshScoreboard();
			break;
		case PLAYER_FINISHED_CARRY_ON:
			refreshScoreboard();
			break;
		case ILLEGAL_OUTSHOT:
			Toast t = Toast.makeText(this, "Illegal score entered.", Toast.LENGTH_LONG);
			t.show();
			break;
		case MATCH_ALREADY_FINISHED:
			Toast t2 = Toast.makeText(this, "This game is already over.", Toast.LENGTH_LONG);
			t2.show();
			break;
		}
	}

	private void redo()
	{	
		// The keypad is re-enabled first so it is usable whether or not the step succeeds.
		setKeypadEnabled(true);
		if(matchState.gameState.undoLastHand())
		{	
			refreshScoreboard();
		}
		else
		{
			final Toast t = Toast.makeText(this, "There is nothing to redo.", Toast.LENGTH_SHORT);
			t.show();
		}
	}
	
	private void showConfirmPanel()
	{
		// The keypad is hidden before the confirm panel is shown, so the two never show together.
		getSupportFragmentManager().beginTransaction().hide(keypadFragment).commit();

		View confirmContainer = findViewById(R.id.confirm_result_fragment_container);
		if(confirmContainer != null)
		{
			confirmContainer.setVisibility(View.VISIBLE);
		}
	}
	
	private void refreshScoreboard()
	{	
		// An empty or finished match switches to the confirm panel and takes the board out of
		// play.
		if(matchState.isEmpty() || matchState.isGameOver())
		{
			this.showConfirmPanel();
			
			scoreboardView.setInPlay(false);
			confirmFragment.setSummary("Practice completed.");
		}
		else 
		{
			scoreboardView.setInPlay(true);
			hideConfirmPanel();
		}
		scoreboardView.update(matchState);

		if(matchState.gameState.hasHistory())
		{
			historyFragment.updateHistory(this);
			historyFragment.setPanelVisible(true);
			// For example, 1 gives "1 visit undone" and 3 gives "3 visits undone".
			int undoCount = matchState.gameState.getHandCount();
			StringBuilder sb = new StringBuilder(undoCount);
			sb.append(undoCount);
			sb.append(" visit");
			if(undoCount > 1)
				sb.append("s");
			sb.append(" undone");
			this.getActionBar().setSubtitle(sb.toString());
		}
		else
		{
			historyFragment.setPanelVisible(false);
			this.getActionBar().setSubtitle(matchState.getTitle2());
		}
		boolean droidTurn = matchState.getCurrentPlayer().isIndividual();
		
		updateMenuItems();
		// The keypad state is rebuilt on every refresh, which also resets any partly entered
		// visit, using the leg's upcoming targets in enter mode.
		this.keypadFragment.setKeysEnabled(!droidTurn);
		this.keypadFragment.setButtonsPressed(false);
		Board board = matchState.gameState.board;
		Leg leg = board.getCurrentLeg();
		ArrayList<DartTarget> upcoming = leg.peekUpcoming();
		KeypadState state = new KeypadState(matchState.gameState.mode.config)
				.withEnterMode()
				.withLabels()
				.withTarget(DartTarget.miss())
				.withThrows(upcoming);
		this.keypadFragment.setState(state);
		
		if(droidTurn)
		{
			// Clearing the handler first means repeated refreshes never queue two advances. An
			// empty match stops the replay instead of posting one.
			setKeypadEnabled(matchState.gameState.hasHistory());
			
			handler.removeCallbacksAndMessages(null);
			if(matchState.isEmpty())
			{
				saver.stop();
			}
			else
			{
				int delay = superFastMode ? 0 : 2000;
				handler.postDelayed(advanceRunnable, delay);
			}
		}
		else
		{
			this.setKeypadEnabled(true);
		}
		
		scoreboardView.setRoundCount(matchState.getRoundCount());
	}

	@Override
	public int fillHistory(ArrayList<ScoreboardHistoryFragment.HistoryLine> lines, int fromBottom, int historyCount)
	{
		return matchState.fillHistory(lines, fromBottom, historyCount);
	}

	private void hideConfirmPanel()
	{
		View confirmContainer = findViewById(R.id.confirm_result_fragment_container);
		if(confirmContainer != null)
		{
			confirmContainer.setVisibility(View.GONE);
		}
		getSupportFragmentManager().beginTransaction().show(keypadFragment).commit();
	}

	@Override
	protected void onResumeFragments()
	{
		super.onResumeFragments();
		Log.d("TPScoreboard", "onResumeFragments - forcing Undo panel height to 0.");
		// The first full redraw happens here, since onCreate does not refresh the board.
		historyFragment.hidePanel();
		this.refreshScoreboard();
	}
	
	@Override
	public void onConfirm()
	{
		this.saveOnPause = false;
		Intent intent = new Intent(this, PrinoVelMatchSummary.class);
		startActivity(intent);
		this.finish();
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Example: a finishing visit of 2 darts lists "2" and "3", so picking index 1 gives 1 + 2
		// = 3 darts.
		recordDartsUsed(which + this.dartsOffset);
	}

	private void undo()
	{
		// The replay is stopped first so a droid visit cannot continue over the stepped-back
		// state.
		saver.stop();
		setKeypadEnabled(true);
		if(matchState.gameState.redoHand())
		{	
			refreshScoreboard();
		}
		else
		{
			final Toast t = Toast.makeText(this, "There is nothing to undo.", Toast.LENGTH_SHORT);
			t.show();
		}
	}

	@Override
	public void submitVisit(Hand action)
	{
		Board board = matchState.gameState.board;
		Leg leg = board.legs.get(board.getCurrentLegIndex());

		// For example, with 2 targets remaining and a 2-dart visit, options has 4 - 2 = 2 entries,
		// "2" and "3", and the method returns to wait for the choice. Empty or three-dart visits
		// are submitted straight away.
		if(leg.getRemaining() == action.size())
		{
			dartsOffset = action.size();
			
			if(dartsOffset > 0 && dartsOffset != 3)
			{
				String[] options = new String[4 - dartsOffset];
				for(int i = dartsOffset; i <= 3; i++)
				{
					options[i - dartsOffset] = Integer.toString(i);
				}
	
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Darts used?");
				builder.setItems(options, this);
				AlertDialog dialog = builder.create();
				dialog.show();
				
				return;
			}
		}
		
		StatFormat result = matchState.gameState.submitHand(action);
		this.saver.resume();
		this.handleResult(result);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Order matters here: the view and fragments must exist before listeners are set, and the
		// saver is built last because it needs matchState's mode config.
		super.onCreate(savedInstanceState);
		
		// The game is held in SyvaRel; without it this activity cannot run and closes.
		if(SyvaRel.getCurrentMatch() == null)
		{
			this.finish();
			return;
		}
		
		Intent intent = getIntent();
		if(intent != null)
		{
			if(intent.hasExtra("FAST_DROIDS"))
				fastMode = true;
			if(intent.hasExtra("SUPER_FAST_DROIDS"))
				superFastMode = true;
		}
		
		matchState = (PrinoVelGame)SyvaRel.getCurrentMatch();
		
		this.scoreboardView = new ScoreboardView(this, matchState.getPlayerCount());
		this.setContentView(scoreboardView.getView());
		
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		
		scoreboardView.attach(this, fragmentManager);
		keypadFragment = (PracticeKeypadFragment)fragmentManager.findFragmentById(R.id.practice_keypad);
		keypadFragment.setListener(this);
		confirmFragment = (ConfirmResultFragment)fragmentManager.findFragmentById(R.id.confirm_result_fragment);
		confirmFragment.setConfirmListener(this);
		historyFragment = (ScoreboardHistoryFragment)fragmentManager.findFragmentById(R.id.scoreboard_history);
		
		ActionBar supportActionBar = this.getActionBar();
		
		supportActionBar.setIcon(android.R.color.transparent);
		
		matchState = (PrinoVelGame)SyvaRel.getCurrentMatch();
		
		supportActionBar.setTitle(matchState.getGameName());
		supportActionBar.setSubtitle(matchState.getTitle2());

		saver = new ReplayController(this, this, GameMode.PrinoVel, this.matchState.gameState.mode.config);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		if(SyvaRel.getCurrentMatch() == null)
		{
			this.finish();
			return false;
		}
		
		android.view.MenuInflater inflater = this.getMenuInflater(); 
		inflater.inflate(R.menu.bobs27_scoreboard, menu);
	
		undoItem = menu.findItem(R.id.undo);
		redoItem = menu.findItem(R.id.redo);
		helpItem = menu.findItem(R.id.help);
		
		// updateMenuItems runs right after and recomputes undo and redo visibility from the game
		// state.
		if(matchState.isGameOver())
		{
			this.undoItem.setVisible(false);
			this.redoItem.setVisible(false);
		}
		
		updateMenuItems();
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);
		updateMenuItems();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
		case R.id.redo:
			redo();
			break;
		case R.id.undo:
			undo();
			break;
		case R.id.help:
			HelpDialog.show(this, "Target Practice", Html.fromHtml(this.getResources().getString(R.string.target_practice_scoreboard_help)));
			break;
		case R.id.share:
			ShareDialogFragment df = new ShareDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putString("SHARE_TITLE_KEY", "Share Target Practice score ...");
			df.setArguments(bundle);
			df.show(this.getSupportFragmentManager(), "share_dialog");
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		if(SyvaRel.getCurrentMatch() == null)
			this.finish();
	}

	@Override
	protected void onPause()
	{
		// Replay stops on every pause, and the match is handed back to SyvaRel unless onConfirm
		// cleared saveOnPause.
		saver.stop();
		
		if(this.saveOnPause)
			SyvaRel.resumeCurrentMatch();
		super.onPause();
	}

	@Override
	public void onShareTypeChosen(ShareKind shareKind)
	{
		ShareAction share = null;
		// Text and image are the only kinds handled, so any other kind does nothing. A
		// SharedDataNotCreatedException from preparing or sending is reported as a toast.
		if(shareKind == ShareKind.text)
		{
			share = new TextShare(matchState);
		}
		else if(shareKind == ShareKind.image)
		{
			Bitmap screenshot = this.captureScreenshot();
			share = new ImageShare(this.matchState, screenshot);
		}
		if(share != null)
		{
			try
			{
				share.prepareData(this);
				share.share(this);
			}
			catch(SharedDataNotCreatedException e)
			{
				Toast.makeText(this, "An error occurred while while trying to share the score.", Toast.LENGTH_LONG).show();
			}
		}
	}
}
