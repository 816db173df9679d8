/*
 * Shows four keypad buttons and turns a click on any of them into one call to a single registered
 * listener, with the value 0, 1, 2 or 3. onAttach loads the button colours, and onCreateView finds
 * the buttons and registers this fragment as their click listener. The host then calls setListener
 * and the enable or pressed setters. The button fields stay null until onCreateView has run, so
 * those setters must only be called after the view exists.
 */
package pritatia.bobs27scoreboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import pritatia.syvarel.R;

/**
 * The visual component at the bottom of the Bob's 27 scoreboard.
 * This shows the four keypad buttons, which report the values 0 to 3.
 */
public class Bobs27KeypadFragment extends Fragment implements View.OnClickListener {
    Button button0;
    Button button1;
    Button button2;
    Button button3;

    interface KeypadListener  {
        void onKeyPressed(int score);
    }

    /**
     * Starts null, and clicks are ignored until setListener supplies a listener.
     */
    private KeypadListener listener =null;

    int textColour;
    int lightGreenColour;
    int lightGreyColour;

    @Override
    public void onAttach(Context context ) {
        super.onAttach(context);
        // The colours are resolved against the attaching context, which is available here before
        // onCreateView runs.
        textColour = ContextCompat.getColor(context, R.color.keypad_button_text_colour);
        lightGreenColour = ContextCompat.getColor(context, R.color.lightgreen);
        lightGreyColour = ContextCompat.getColor(context, R.color.lightgrey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bobs27_keypad, container,
            false);


        button0 = view.findViewById(R.id.but_0);
        button1 = view.findViewById(R.id.but_1);
        button2 = view.findViewById(R.id.but_2);
        button3 = view.findViewById(R.id.but_3);

        // Register for button presses.

        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);

        return view;
    }

    /**
     * Enable or disable all keypad buttons.
     */
    public void setButtonsEnabled(boolean state) {
        button0.setEnabled(state);
        button1.setEnabled(state);
        button2.setEnabled(state);
        button3.setEnabled(state);
    }

    /**
     * Only one listener is held, so a second call replaces the first, and passing null stops
     * clicks from being reported.
     */
    public void setListener(KeypadListener listener) {
        this.listener = listener;
    }

    public void setButtonsPressed(boolean pressed) {
        // Sets the drawn pressed state on all four buttons at once; passing false releases any
        // button left looking pressed.
        button0.setPressed(pressed);
        button1.setPressed(pressed);
        button2.setPressed(pressed);
        button3.setPressed(pressed);
    }

    /**
     * This class itself implements OnClickListener and handles the buttons' onClick events.
     */
    @Override
    public void onClick(View v) {
        if(listener != null) {
            // Buttons are matched by reference, so a view other than the four found in
            // onCreateView produces no call.
            if (v == button0) {
                listener.onKeyPressed(0);
            } else if (v == button1) {
                listener.onKeyPressed(1);
            } else if (v == button2) {
                listener.onKeyPressed(2);
            } else if (v == button3) {
                listener.onKeyPressed(3);
            }
        }
    }

}
