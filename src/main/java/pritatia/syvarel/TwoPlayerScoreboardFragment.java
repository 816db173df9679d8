/*
 * Shows two single-player scoreboard panels side by side and implements ScoreboardView by routing
 * each call to one or both of them. onCreateView looks up the panels from the inflated layout and
 * gives them starting players 0 and 1; every other method uses those fields, so they need the view
 * to exist first. onAttach requires the host to be a ValueChangeListener, which receives scores
 * picked on the panels. captureBoard joins both panels' share views into one bitmap with a divider
 * line between them.
 */
package pritatia.syvarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.ScoreSelectionListener;
import app.core.TurnMessageBuilder;
import app.core.ValueChangeListener;
import share.ShareUtils;

public class TwoPlayerScoreboardFragment extends Fragment implements ScoreboardView, ScoreSelectionListener
{
	/**
	 * Child fragments declared in scoreboard_fragment_2_players; player1Fragment is player 0 and
	 * player2Fragment is player 1.
	 */
	private ScoreboardFragmentOnePlayer player1Fragment;
	private ScoreboardFragmentOnePlayer player2Fragment;

	private ValueChangeListener parent; 
	
	@Override
	public void setInputEnabled(boolean enabled)
	{
		player1Fragment.setEnabled(enabled);
		player2Fragment.setEnabled(enabled);
	}

	@Override
	public void clearScores()
	{
		player1Fragment.setScoreboardVisible( false );
		player2Fragment.setScoreboardVisible( false );
	}

	@Override
	public void setLegCount(int player)
	{
		// Only players 0 and 1 reveal a panel; any other value does nothing.
		if (player == 0)
		{
			player1Fragment.setScoreboardVisible( true );
		}
		else if (player == 1)
		{
			player2Fragment.setScoreboardVisible( true );
		}
	}

	@Override
	public void setSetCount(int player)
	{
		// Both this and showWinner route to setActivePlayer, which has an empty body here.
		setActivePlayer(player);
	}

	@Override
	public void setActivePlayer(int activePlayer)
	{
	}

	@Override
	public void showWinner(int winningPlayer)
	{
		setActivePlayer(winningPlayer);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// check the arguments for the number of legs and sets
		int legsCount = 1;
		int setsCount = 1;

		Bundle arguments = getArguments();
		// Without arguments both counts stay 1; with arguments, a missing key reads as 0.
		if (arguments != null)
		{
			Log.d("Scoreboard_F2P", "onActivityCreated: reading arguments for legs and sets");
			legsCount = getArguments().getInt("SCOREBOARD_ARG_LEGS_COUNT");
			setsCount = getArguments().getInt("SCOREBOARD_ARG_SETS_COUNT");
		}

		player1Fragment.setLegsAndSetsVisibility(legsCount, setsCount);
		player2Fragment.setLegsAndSetsVisibility(legsCount, setsCount);
	}
	
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            // A host that is not a ValueChangeListener fails here at attach time, not later in
            // onScoreSelected.
            parent = (ValueChangeListener) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString()
                    + " must implement IScoreboardParent");
        }
    }


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.scoreboard_fragment_2_players, container, false);
		
		FragmentManager f = getChildFragmentManager();
		// findFragmentById returns the child fragments the layout inflation just created; the
		// casts require them to be ScoreboardFragmentOnePlayer.
		player1Fragment = (ScoreboardFragmentOnePlayer)f.findFragmentById( R.id.scoreboard_fragment_player1 );
		player1Fragment.setStartingPlayer(0);

		player2Fragment = (ScoreboardFragmentOnePlayer)f.findFragmentById( R.id.scoreboard_fragment_player2 );
		player2Fragment.setStartingPlayer(1);
		
		return rootView;
	}
	
	@Override
	public Bitmap captureBoard()
	{
		Bitmap player1Bitmap = ShareUtils.captureView( 
				player1Fragment.getView().findViewById(R.id.scoreboard_view_for_sharing));

		Bitmap player2Bitmap = ShareUtils.captureView( 
				player2Fragment.getView().findViewById(R.id.scoreboard_view_for_sharing));

		// The divider's width comes from the drawable's minimum width, with 4 used when that is 0.
		int divider_width = ContextCompat.getDrawable( this.requireContext(), R.drawable.divider_vertical)
								.getMinimumWidth();
		if (divider_width == 0)
		{
			divider_width = 4;
		}
		// An even width makes center a whole half: width 3 becomes 4, the line is drawn at player
		// 1's width plus 2, and player 2 starts at player 1's width plus 4.
		if ((divider_width % 2) != 0)
		{
			divider_width = divider_width + 1;  // must be an even number of pixels wide 
		}

		// paint for the divider line
		Paint p = new Paint();
		p.setStrokeWidth( divider_width );
		p.setColor( ContextCompat.getColor(requireContext(), R.color.scoreboard_2_player_divider));
		p.setStyle(Paint.Style.STROKE);

		// combine the two bitmaps
		Bitmap combinedBitmap = Bitmap.createBitmap( 		player1Bitmap.getWidth() + divider_width + player2Bitmap.getWidth(), 
														player2Bitmap.getHeight(), 
														Bitmap.Config.ARGB_8888 );
		
		// The combined bitmap is as tall as player 2's capture, while the divider line runs the
		// height of player 1's capture.
		Canvas canvas = new Canvas(combinedBitmap);

		Paint bitmapPaint = new Paint();
		canvas.drawBitmap(player1Bitmap, 0, 0, bitmapPaint);

		int center = divider_width / 2;
		canvas.drawLine( player1Bitmap.getWidth() + center, 0, 
							player1Bitmap.getWidth() + center, player1Bitmap.getHeight(), 
							p );
		
		canvas.drawBitmap(player2Bitmap, player1Bitmap.getWidth() + divider_width, 0, bitmapPaint);
		
		return combinedBitmap;
	}

	@Override
	public void applyThrow(TurnMessageBuilder turn, CheckoutHints result)
	{
		// When legCount is 0, the real result goes to panel 1 and panel 2 gets fresh CheckoutHints
		// for player 1. Otherwise the roles are reversed.
		if (turn.legCount == 0)
		{
			// Both panels receive the same turn each time; only which one gets the passed-in
			// result changes.
			player1Fragment.updateScoreNeeded( turn, result );
			player2Fragment.updateScoreNeeded( turn, new CheckoutHints(1, turn));
		}
		else
		{
			player1Fragment.updateScoreNeeded( turn, new CheckoutHints(0, turn));
			player2Fragment.updateScoreNeeded( turn, result );
		}
	}

	@Override
	public void onScoreSelected(int throwValue)
	{
		// The false flag is passed unchanged to the host's onValueChanged.
		parent.onValueChanged(throwValue, false);
	}

	@Override
	public ScoreboardOptions.ScoreboardLayout getScoreListener()
	{
		// This value is what ScoreboardLayout.isActive checks against the twoPlayerScoreboard
		// setting.
		return ScoreboardOptions.ScoreboardLayout.SCOREBOARD_2_PLAYER;
	}

	@Override
	public void highlightDart(int dartNumber, int player)
	{
		// Player 0 goes to the first panel and any other number to the second.
		if (player == 0)
		{
			player1Fragment.showCheckoutFor( dartNumber );
		}
		else
		{
			player2Fragment.showCheckoutFor( dartNumber );
		}
	}

	@Override
	public void setUndoEnabled(boolean enabled)
	{
		// The undo state is mirrored onto both panels as stat bar visibility.
		player1Fragment.showStatbar(enabled);
		player2Fragment.showStatbar(enabled);
	}

	@Override
	public void refresh()
	{
		// Clears both panels' contents, unlike clearScores, which only hides the scoreboards.
		player1Fragment.clearPanels();
		player2Fragment.clearPanels();
	}
}
