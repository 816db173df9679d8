/*
 * Shows a titleless dialog with a prompt, a pre-filled text field and OK/cancel buttons, and
 * reports the outcome to a SubmitListener. The constructor and setters only store values, and
 * onCreate applies them when the dialog is first shown, so setInputType and setOkText must be
 * called before that. Each button asks the listener and closes the dialog only when the listener
 * returns true.
 */
package pritatia.syvarel.widget;

import pritatia.syvarel.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class InputDialog extends Dialog {

    private String prompt;
    private String hint;
    private String initialText;
    private Button okButton;
    private Button cancelButton;

    private TextView promptView;
    private EditText inputField;

    private int inputType;
    private String okText;
    private String cancelText;

    private SubmitListener submitListener;

    public InputDialog(Context context, String prompt, String initialText, String hint, SubmitListener submitListener) {

        // super runs first so the window exists, and the title is removed here because window
        // features must be requested before onCreate adds content.
        super(context);

        // set dialog parameters
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        this.prompt = prompt;
        this.hint = hint;
        this.initialText = initialText;
        this.submitListener = submitListener;

        // set some non-specified parameters
        this.okText = null;
        this.cancelText = null;
        // Plain text is the default until setInputType replaces it.
        this.inputType = InputType.TYPE_CLASS_TEXT;

    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }
    public void setOkText(String okText) {
        this.okText = okText;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_dialog);

        okButton = findViewById(R.id.but_ok);
        cancelButton = findViewById(R.id.but_cancel);


        okButton.setOnClickListener(new OkClickListener());
        cancelButton.setOnClickListener(new CancelClickListener());

        // A null label keeps the text the layout gives the button.
        if(okText != null)
            okButton.setText(okText);
        if(cancelText != null)
            cancelButton.setText(cancelText);

        inputField = findViewById(R.id.edt_input);
        inputField.setHint(hint);
        inputField.setText(initialText);
        // Selecting the prefilled text lets the first keystroke replace it rather than add to it.
        inputField.selectAll();
        inputField.setInputType(inputType);


        promptView = findViewById(R.id.txt_prompt);
        promptView.setText(prompt);

        // Keeps the soft keyboard up while the dialog has focus, so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


    }

    private class OkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Returning false from submit keeps the dialog open, so the listener can reject the
            // input and let the user correct it.
            if(submitListener.submit(String.valueOf(inputField.getText())))
                dismiss();

        }

    }

    private class CancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            if(submitListener.cancel())
                dismiss();

        }

    }

    /**
     * Both methods return whether the dialog should close; the button handlers call the listener
     * directly, so it must not be null.
     */
    public interface SubmitListener {

        boolean submit(String input);
        boolean cancel();

    }

}
