/*
 * Abstract end-of-match screen that pages through groups of statistics for the match held by
 * SyvaRel. Subclasses supply the page count, the four column headers of the current page through
 * getStatText, and each player's values through getPlayerStat. currentIndex is 1-based and wraps
 * around in both paging methods. onCreate chooses a mode from the intent extras and the match:
 * peek hides the button panel, save shows a progress bar and calls startSave until onSaveResult
 * brings the buttons back, and otherwise the buttons show at once.
 */
package app.core;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.MatchSetup;
import pritatia.syvarel.R;
import pritatia.syvarel.widget.BackPressListener;
import pritatia.syvarel.widget.EmptyViewBinder;
import pritatia.syvarel.widget.HelpDialog;
import pritatia.syvarel.widget.PageIndicator;
import pritatia.share.SharedDataNotCreatedException;
import app.darts.NoDividerFragment;
import share.ImageShare;
import share.IntentShare;
import share.ShareAction;
import share.ShareDialogFragment;
import share.ShareKind;
import share.ShareUtils;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

/**
 * Base class activity to display a matches summary. 
 */
public abstract class MatchSummaryActivity
        extends androidx.fragment.app.FragmentActivity
        implements View.OnClickListener, BackPressListener, SaveResultListener, ShareUtils.ShareListener, PlayerStatsSource {

	
	private static String MATCH_NUMBER_KEY = "match_summary_no";  	
		
	private EmptyViewBinder shareHelper;
	private NoDividerFragment summaryListFragment;
	private boolean peekMode = false;
	private PageIndicator pager;

	private View summaryButtons;
	private Button replayButton;
	private Button matchSetupButton;
	private Button statsButton;
	private TextView savingResultsText;
	private View summaryPanel;
	private ProgressBar progressBar;
	private boolean saveMode = false;
	enum ViewState { MAIN_BUTTONS, OK_ONLY, PROGRESS_BAR, FORCE_SAVE }
	private TextView stat1Text;
	private TextView stat2Text;
	private TextView stat3Text;
	private TextView stat4Text;

	private int currentIndex = 0;
	private int pageCount = 0;	
		
	
	/**
	 * Replaces the shared current match with a copy whose player order is rotated, so the replay
	 * started from onClick runs on a new match object.
	 */
	private void resetMatch(){
		// Copy the current match for a replay, with the next player throwing first.
		AbstractMatch match = SyvaRel.getCurrentMatch().copyMatch();
    	match.rotatePlayers();
    	SyvaRel.setCurrentMatch(match);			
	}

	private void showNextPage(boolean withAnimation){
		
		currentIndex++;
		// Wraps past the last page. With pageCount 3, index 3 becomes 4 and then 1. Starting from
		// 0 in onCreate, the first call shows page 1.
		if(currentIndex > pageCount){
			currentIndex = 1;
		}
		refreshStats(withAnimation);
	}
	
	private void showPreviousPage(boolean withAnimation){
		currentIndex--;
		// Wraps below the first page. With pageCount 3, index 1 becomes 0 and then 3.
		if(currentIndex <= 0) {
			currentIndex = pageCount;
		}
		refreshStats(withAnimation);
	}
	
	public int getCurrentIndex() {
		return currentIndex;
	}
	
	
	public abstract int getPageCount();
	public abstract void startSave();
	public abstract String getStatText(int columnIndex);	
	public abstract String getPlayerStat(int stat, int player);
	protected abstract Class<?> getStatsActivity();	
	
	/**
	 * Flattens a multi-line header for shared text, so "Avg\nscore / dart" becomes "Avg
	 * score/dart".
	 */
	private String normalizeLine(String text){
		return text.replace("\n", " ").replace(" /", "/").replace("/ ", "/");
	}
	
	/**
	 * Posting to the main looper lets callers on any thread use this, and defers the update until
	 * after the current main-thread work.
	 */
	private void refreshStats(final boolean withAnimation){
		new Handler(Looper.getMainLooper()).post(new Runnable() { 
            @Override
            public void run() {
				if(withAnimation && pageCount > 1) {
					// The pager counts from 0, hence currentIndex - 1. It only moves when more
					// than one page exists, since its container is hidden otherwise.
					pager.setPageIndex(currentIndex - 1);
				}
				stat1Text.setText(getStatText(1));
				stat2Text.setText(getStatText(2));
				stat3Text.setText(getStatText(3));
				stat4Text.setText(getStatText(4));

				((BaseAdapter)summaryListFragment.getListAdapter()).notifyDataSetChanged();
			}
	    }); 		
	}
	
	/**
	 * Draws the list together with the stats_header_row view into one bitmap for image sharing.
	 */
	private Bitmap captureStatsImage(){
		View topRow = findViewById(R.id.stats_header_row);
		
		return ShareUtils.captureListView(summaryListFragment.getListView(), topRow);
	}
	
	/**
	 * Text layout: a title line, then the current page's four headers joined by " | ", then for
	 * each player a name line followed by an indented line of the four values in the same order.
	 */
	private String buildShareText(){
		StringBuilder result = new StringBuilder();
		AbstractMatch match = SyvaRel.getCurrentMatch();
		result.append(match.getTitle());
		result.append(" stats: ");
		result.append("\n");
		
		result.append(normalizeLine(getStatText(1)));
		result.append(" | ");
		result.append(normalizeLine(getStatText(2)));
		result.append(" | ");
		result.append(normalizeLine(getStatText(3)));
		result.append(" | ");
		result.append(normalizeLine(getStatText(4)));
		result.append("\n");		
		for(int i = 0; i < match.getPlayerCount(); i++){
			result.append(match.getPlayerName(i));
			result.append(":");
			result.append("\n");
			result.append(" ");
			result.append(getPlayerStat(1, i));
			result.append(" | ");			
			result.append(getPlayerStat(2, i));
			result.append(" | ");
			result.append(getPlayerStat(3, i));
			result.append(" | ");
			result.append(getPlayerStat(4, i));
			result.append("\n");
		}
		return result.toString();		
	}	
		
	/**
	 * The buttons come back whatever the outcome, and a failed save also shows a toast.
	 */
	@Override
	public void onSaveResult(boolean success) {
		setViewState(ViewState.MAIN_BUTTONS);
		if(!success) {
			Toast.makeText(this, "An error occurred while saving the results", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onShareTypeChosen(ShareKind shareKind) {
		ShareAction action = null;
		if(shareKind == ShareKind.text) {
			action = new IntentShare(SyvaRel.getCurrentMatch(), buildShareText(), "Share match summary");
		} else if(shareKind == ShareKind.image) {
			action = new ImageShare(SyvaRel.getCurrentMatch(), captureStatsImage());
		}		
		if(action != null) {
			try {
				// prepareData must succeed before share. If it throws, nothing is shared and a
				// toast reports the error.
				action.prepareData(this);
				action.share(this);
			} catch (SharedDataNotCreatedException e) {
				Toast.makeText(this, "An error occurred while while trying to share the stats.", Toast.LENGTH_LONG).show();
			}
		}		
	}
	
	
	
	@Override
	public void onPrevious() {
		showPreviousPage(true);
	}
	
	@Override
	public void onNext() {
		showNextPage(true);
	}
	
	/**
	 * MAIN_BUTTONS and PROGRESS_BAR swap the buttons against the saving text and progress bar
	 * inside a visible panel. OK_ONLY hides the whole panel, and any other value changes nothing.
	 */
	void setViewState(ViewState state){
        if (state == ViewState.MAIN_BUTTONS) {
			savingResultsText.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.GONE);
			summaryButtons.setVisibility(View.VISIBLE);
			summaryPanel.setVisibility(View.VISIBLE);
		} else if(state == ViewState.PROGRESS_BAR){
			summaryButtons.setVisibility(View.INVISIBLE);
			savingResultsText.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			summaryPanel.setVisibility(View.VISIBLE);
		}else if(state == ViewState.OK_ONLY) {
			summaryPanel.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Runs once the list fragment added in onCreate has its list view. It binds the share helper
	 * and sets a new adapter that is given this activity as its stats source.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		shareHelper.bind(summaryListFragment.getListView());
		summaryListFragment.setListAdapter(new PlayerStatsAdapter(this, this));	
		
	}

	@Override
	public void onClick(View v) {
		// Replay needs a current match to copy, and the scoreboard class is read from the rotated
		// copy. Each button starts the next screen and then finishes this one.
		if(v == replayButton){
			if(SyvaRel.getCurrentMatch() == null) {
				Toast.makeText(this, "Error - unable to retrieve match details.", Toast.LENGTH_LONG).show(); 
			}else {
				resetMatch();
				Intent intent = new Intent(MatchSummaryActivity.this, SyvaRel.getCurrentMatch().getScoreboardClass());
				startActivity(intent);
				MatchSummaryActivity.this.finish();
			}
		} else if(v == matchSetupButton){
			startActivity(new Intent(MatchSummaryActivity.this, MatchSetup.class));
			MatchSummaryActivity.this.finish();
		} else if(v == statsButton){
			startActivity(new Intent(MatchSummaryActivity.this, getStatsActivity()));
			MatchSummaryActivity.this.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a current match there is nothing to summarise, so the screen closes before any
		// layout is set.
		if(SyvaRel.getCurrentMatch() == null){
			finish();
			return;
		} else {
			setContentView(R.layout.match_summary);
			getActionBar().setIcon(android.R.color.transparent);
			Bundle bundle = getIntent().getExtras();
			getActionBar().setTitle(SyvaRel.getCurrentMatch().getGameName() + " summary"); 
			getActionBar().setSubtitle(SyvaRel.getCurrentMatch().getTitle2());			
			// Only the presence of the keys matters; their values are not read.
			if(bundle != null) {
				if(bundle.containsKey("peek")) {
					peekMode = true;		
				}			
				if(bundle.containsKey("save")) {
					saveMode = true;		
				}
			}
			FragmentManager fragmentManager = getSupportFragmentManager();
			// Reusing the tagged fragment after recreation avoids adding a second list to
			// list_container.
			summaryListFragment = (NoDividerFragment) fragmentManager.findFragmentByTag("summary_list_fragment");			
			
			if (summaryListFragment == null) {
				androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				summaryListFragment = new NoDividerFragment();
				fragmentTransaction.add(R.id.list_container, summaryListFragment, "summary_list_fragment");
				fragmentTransaction.commit();
			}
			
			
			
			summaryPanel = findViewById(R.id.match_summary_panel);
			summaryButtons = findViewById(R.id.match_summary_buttons);		
			replayButton = (Button) findViewById(R.id.but_replay);
			matchSetupButton = (Button) findViewById(R.id.but_match_setup);
			statsButton = (Button) findViewById(R.id.but_stats);
			savingResultsText = (TextView) findViewById(R.id.txt_saving_results);
			stat1Text = (TextView) findViewById(R.id.txt_stat1);
			stat2Text = (TextView) findViewById(R.id.txt_stat2);
			stat3Text = (TextView) findViewById(R.id.txt_stat3);
			stat4Text = (TextView) findViewById(R.id.txt_stat4);
			
			progressBar = (ProgressBar) findViewById(R.id.progress_bar);
	
	
			matchSetupButton.setOnClickListener(this);
			replayButton.setOnClickListener(this);
			statsButton.setOnClickListener(this);
			
			shareHelper = new EmptyViewBinder(this, this);
			pageCount = getPageCount();			
			pager = new PageIndicator(this, pageCount);
			if(pageCount <= 1) {
				pager.hideContainer();
			}
			
			if(savedInstanceState != null){
				try{
					// Restores one less than the saved value because showNextPage below adds one
					// back. A saved "3" becomes 2 and shows page 3 again, while a missing or
					// unparsable value falls back to 0 and shows page 1.
					currentIndex = Integer.parseInt(savedInstanceState.getString(MATCH_NUMBER_KEY)) - 1;
				}catch(Exception ex){
					currentIndex = 0;
				}
			}else {
				currentIndex = 0;
			}
			showNextPage(true);
			if(peekMode){
				setViewState(ViewState.OK_ONLY);
			}else if(SyvaRel.getCurrentMatch().isSecondLegStage() || saveMode) {
				setViewState(ViewState.PROGRESS_BAR);
				startSave();
			}else{
				setViewState(ViewState.MAIN_BUTTONS);
			}
		}		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if(SyvaRel.getCurrentMatch() == null){
			finish();
			return false;
		}else {
			getMenuInflater().inflate(R.menu.match_summary, menu);
			refreshStats(false);
			return true;
		}
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.help) {
			Resources res = this.getResources();
			HelpDialog.show(this,
					"Match Summary",
					(peekMode
							? Html.fromHtml(res.getString(R.string.match_summary_peek_help))
							: Html.fromHtml(res.getString(R.string.match_summary_help))));
			return true;
		}else if(id == android.R.id.home) {
			finish();
			return true;
		}else if(id == R.id.menu_item_share) {
			ShareDialogFragment shareDialog = new ShareDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putString("SHARE_TITLE_KEY", "Share stats ...");
			shareDialog.setArguments(bundle);
			shareDialog.show(getSupportFragmentManager(), "share_dialog");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        outState.putString(MATCH_NUMBER_KEY, Integer.toString(currentIndex));
    }
	
	
	/**
	 * When the window regains focus, for example after a dialog closes, the current page is
	 * redrawn and the pager is updated.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus){
			refreshStats(true);
		}
	}		
	
}
