/*
 * Shows a keypad of dart-target buttons and reports each entered visit as a Hand through
 * KeypadListener.submitVisit. setState stores a KeypadState and rebuilds the buttons, mapping
 * button i to state.darts index i, and starts a new visit. It has two modes. In enter mode, six
 * target buttons toggle darts in and out of the shared visit, delete removes the last dart, and
 * enter submits the visit. Otherwise, only the four first-row buttons show, and each tap submits a
 * fresh Hand at once. The view must be created and setState called before clicks or the enable and
 * press helpers are used.
 */
package pritatia.practice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import pritatia.syvarel.R;

import app.darts.DartTarget;
import game.Hand;
import scoreboard.KeypadState;

import java.util.ArrayList;

public class PracticeKeypadFragment extends Fragment implements Button.OnClickListener
{
	/**
	 * In enter mode the Hand passed is the fragment's own visit field, which is only replaced when
	 * a new state is set.
	 */
	public interface KeypadListener
	{
		public void submitVisit(Hand visit);
	}
	
	private KeypadListener listener = null;
	/**
	 * Holds darts, enterMode, doubleAllowed and labeler. It is null until setState, and onClick
	 * and the index helpers read it directly, so setState must come before clicks are handled.
	 */
	private KeypadState state = null;
	
	Button row0Button0, row0Button1, row0Button2, row0Button3;
	Button row1Button0, row1Button1, row1Button2, row1Button3;
	ImageButton enterButton, deleteButton;
	
	/**
	 * The active target buttons in order, where position i stands for state.darts index i. Enter
	 * mode uses six buttons (row 0 and row 1, columns 0 to 2), the other mode uses four (row 0,
	 * columns 0 to 3).
	 */
	ArrayList<Button> buttons = new ArrayList<Button>();
	/**
	 * The visit being built in enter mode. Toggles and delete change it, and enter submits it.
	 */
	Hand visit = new Hand();
	
	int textColour;
	int selectedColour, unselectedColour;

	public PracticeKeypadFragment() { }
	
	/**
	 * Returns false only when index is outside darts. A null or miss target is skipped but still
	 * counts as success, which lets the doubles chain in onClick go on past it.
	 */
	private boolean addThrow(Hand hand, int index)
	{
		if(index < 0 || index >= state.darts.size())
			return false;
		DartTarget target = state.darts.get(index);
		if(target != null && !target.isMiss())
			hand.addDartFirst(target);
		return true;
	}
	
	
	/**
	 * Rebuilds the button-to-dart mapping from state. It uses the button fields, so the view must
	 * already be created and a state must be set. A new state starts a new visit.
	 */
	private void refreshButtons()
	{
		buttons.clear();
		visit = new Hand();
		
		// Enter mode drops the fourth column and shows delete and enter. The other mode hides
		// delete, enter and the whole second row.
		if(state.enterMode)
		{
			row0Button3.setVisibility(View.GONE);
			row1Button3.setVisibility(View.GONE);
			deleteButton.setVisibility(View.VISIBLE);
			enterButton.setVisibility(View.VISIBLE);
			this.buttons.add(row0Button0);
			this.buttons.add(row0Button1);
			this.buttons.add(row0Button2);
			this.buttons.add(row1Button0);
			this.buttons.add(row1Button1);
			this.buttons.add(row1Button2);
		}
		else
		{
			deleteButton.setVisibility(View.GONE);
			enterButton.setVisibility(View.GONE);
			row1Button0.setVisibility(View.GONE);
			row1Button1.setVisibility(View.GONE);
			row1Button2.setVisibility(View.GONE);
			row1Button3.setVisibility(View.GONE);
			buttons.add(row0Button0);
			buttons.add(row0Button1);
			buttons.add(row0Button2);
			buttons.add(row0Button3);
		}
		
		// Each active button with a dart gets that dart's formatted name and becomes clickable. A
		// null dart leaves the button's earlier text and clickable flag as they were. Buttons past
		// the end of darts are blanked and made unclickable. For example, three darts in the
		// four-button mode label buttons 0 to 2 and blank button 3. Every active button is also
		// deselected and shown.
		for(int i = 0; i < buttons.size(); i++)
		{
			if(i < state.darts.size())
			{
				DartTarget target = state.darts.get(i);
				if(target != null)
				{
					buttons.get(i).setText(state.labeler.formatName(target.getName()));
					buttons.get(i).setClickable(true);
				}
			}
			else
			{
				buttons.get(i).setText("");
				buttons.get(i).setClickable(false);
			}

			buttons.get(i).setSelected(false);
			buttons.get(i).setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Returns false for an index outside darts, otherwise whatever Hand.removeDart reports.
	 */
	private boolean removeThrow(Hand hand, int index)
	{
		if(index < 0 || index >= state.darts.size())
			return false;
		DartTarget target = state.darts.get(index);
		return hand.removeDart(target);
	}
	
	/**
	 * Tells whether the visit already holds the target at index. Selection is driven from this,
	 * and it is false for any index outside darts.
	 */
	private boolean hasThrow(Hand visit, int index)
	{
		if(index < 0 || index >= state.darts.size())
			return false;
		DartTarget targeted = state.darts.get(index);
		return visit.contains(targeted);
	}

	/**
	 * Colours are resolved here because a Context is only available from attach onward.
	 */
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		this.textColour = ContextCompat.getColor(context, R.color.keypad_button_text_colour);
		this.selectedColour = ContextCompat.getColor(context, R.color.lightgreen);
		this.unselectedColour = ContextCompat.getColor(context, R.color.lightgrey);
	}

	/**
	 * Clicks from all ten buttons route to onClick. No labels are set here, so the keypad stays
	 * unlabelled until setState runs.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// Inflate the keypad layout.
		View rootView = inflater.inflate(R.layout.practice_keypad, container, false);
		row0Button0 = (Button)rootView.findViewById(R.id.but_row0_0);
		row0Button1 = (Button)rootView.findViewById(R.id.but_row0_1);
		row0Button2 = (Button)rootView.findViewById(R.id.but_row0_2);
		row0Button3 = (Button)rootView.findViewById(R.id.but_row0_3);
		row1Button0 = (Button)rootView.findViewById(R.id.but_row1_0);
		row1Button1 = (Button)rootView.findViewById(R.id.but_row1_1);
		row1Button2 = (Button)rootView.findViewById(R.id.but_row1_2);
		row1Button3 = (Button)rootView.findViewById(R.id.but_row1_3);
		enterButton = (ImageButton)rootView.findViewById(R.id.but_enter);
		deleteButton = (ImageButton)rootView.findViewById(R.id.but_delete);
		
		row0Button0.setOnClickListener(this);
		row0Button1.setOnClickListener(this);
		row0Button2.setOnClickListener(this);
		row0Button3.setOnClickListener(this);
		row1Button0.setOnClickListener(this);
		row1Button1.setOnClickListener(this);
		row1Button2.setOnClickListener(this);
		row1Button3.setOnClickListener(this);
		enterButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);

		return rootView;
	}

	@Override
	public void onClick(View view)
	{
		// With no listener, a click on enter matches neither delete nor a target button, so it
		// does nothing.
		if(state.enterMode)
		{
			if(view == enterButton)
			{
				if(this.listener != null)
				{
					this.listener.submitVisit(visit);
					return;
				}
			}
			if(view == deleteButton)
			{
				// The removed dart may belong to any button, so every button's selection is
				// recomputed from the visit.
				visit.removeLastDart();
				for(int i = 0; i < this.buttons.size(); i++)
					this.buttons.get(i).setSelected(hasThrow(visit, i));
				return;
			}
			for(int i = 0; i < this.buttons.size(); i++)
			{
				if(view == this.buttons.get(i))
				{
					// Tapping a target that is already in the visit removes it, and tapping any
					// other target adds it. The button's selected state mirrors the result.
					if(hasThrow(visit, i))
					{
						removeThrow(visit, i);
						view.setSelected(false);
					}
					else
					{
						addThrow(visit, i);
						view.setSelected(true);
					}
					return;
				}
			}
		}
		else
		{
			for(int i = 0;  i < buttons.size(); i++)
			{
				if(view == buttons.get(i))
				{
					// For example, with doubles allowed a tap on index 2 adds darts 2, 1 and 0. A
					// tap on index 0 adds only dart 0, because addThrow(hand, -1) returns false
					// and stops the chain.
					Hand hand = new Hand();
					// with doubles allowed, the two preceding targets are added as well
					if(addThrow(hand, i) && state.doubleAllowed && addThrow(hand, i-1))
						addThrow(hand, i-2);
					
					if(this.listener != null)
						this.listener.submitVisit(hand); // notify the controller
					return;
				}
			}
		}
	}
	
	/**
	 * This covers all ten buttons whatever the mode, so the view must already exist.
	 */
	public void setKeysEnabled(boolean value)
	{
		row0Button0.setEnabled(value);
		row0Button1.setEnabled(value);
		row0Button2.setEnabled(value);
		row0Button3.setEnabled(value);
		row1Button0.setEnabled(value);
		row1Button1.setEnabled(value);
		row1Button2.setEnabled(value);
		row1Button3.setEnabled(value);
		deleteButton.setEnabled(value);
		enterButton.setEnabled(value);
	}
	

	/**
	 * Replacing the state discards any partly entered visit.
	 */
	public void setState(KeypadState state)
	{
		this.state = state;
		refreshButtons();
	}

	public void setListener(KeypadListener listener) 
	{
		this.listener = listener;	
	}

	/**
	 * Sets only the pressed look of all ten buttons, leaving the visit and selection untouched.
	 */
	public void setButtonsPressed(boolean value)
	{
		row0Button0.setPressed(value);
		row0Button1.setPressed(value);
		row0Button2.setPressed(value);
		row0Button3.setPressed(value);
		row1Button0.setPressed(value);
		row1Button1.setPressed(value);
		row1Button2.setPressed(value);
		row1Button3.setPressed(value);
		deleteButton.setPressed(value);
		enterButton.setPressed(value);
	}
}
