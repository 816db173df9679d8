/*
 * Shows a modal dialog with a player label, a score line, a status line, a marks line and three
 * dart slots, each slot paired with an info line, and offers setters that restyle or retext those
 * views by dart index 0 to 2. The views are looked up in onCreate, which Dialog runs when it is
 * first shown or created, so every setter needs that to have happened or it reads a null field. A
 * back press notifies the DismissListener before the dialog closes itself.
 */
package pritatia.syvarel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public class DartDialog extends Dialog {

    private TextView droidLabel;
    private TextView scoreLabel;
    private TextView statusLabel;
    /**
     * Both arrays are indexed by dart number, so valid indexes are 0, 1 and 2; onCreate fills
     * them.
     */
    private TextView[] dartLabels = new TextView[3];
    private TextView[] dartInfoLabels = new TextView[3];
    private View dartInfoPanel;
    private TextView marksLabel;

    /**
     * Fixed at construction; when true, onCreate collapses the info area as soon as the views
     * exist.
     */
    private final boolean compactMode;
    private DismissListener listener;
    private Context context;

    public DartDialog(Context context,
                      DismissListener listener,
                      boolean compactMode) {
        super(context, R.style.DroidDialog);
        this.context = context;
        // A window feature has to be requested before any content view is set, which is why this
        // runs here and not in onCreate.
        getWindow().requestFeature(1);
        this.listener = listener;
        // Outside taps no longer close the dialog, which leaves back press, and so the listener
        // call, as the user's way out.
        setCanceledOnTouchOutside(false);
        this.compactMode = compactMode;
    }

    final void showBounceOut(int dart) {
        setDartLabel(dart, R.style.DroidDartTextSmall, R.drawable.dart_bounce_out, "bounce\nout!");
    }

    final void setDartInfo(int dart, String info) {
        dartInfoLabels[dart].setText(info);
    }

    /**
     * Text appearance, background and text are set together so a slot never keeps the style of an
     * earlier state.
     */
    final void setDartLabel(int dart, int style, int bgResource, String msg) {
        TextViewCompat.setTextAppearance(dartLabels[dart], style);
        dartLabels[dart].setBackgroundResource(bgResource);
        dartLabels[dart].setText(msg);
    }

    final void showDartScore(int dart, int bgResource, String label){
        setDartLabel(dart, R.style.DroidDartText, bgResource, label);
    }

    /**
     * Returns a slot to its blank aiming state and clears its info line, unlike showAim, which
     * writes a target name into the slot.
     */
    public void resetDart(int dart) {
        dartLabels[dart].setTextAppearance(context, R.style.DroidDartText);
        dartLabels[dart].setBackgroundResource(R.drawable.dart_aim);
        dartLabels[dart].setText("");
        dartInfoLabels[dart].setText("");
    }

    /**
     * Changes only text and background; the text appearance left by an earlier call stays in
     * place.
     */
    public final void showMiss(int dart) {
        dartLabels[dart].setText("miss");
        dartLabels[dart].setBackgroundResource(R.drawable.dart_no_score);
    }

    public final void setDroidText(String text){
        droidLabel.setText(text);
    }

    public final void setScoreText(String text){
        scoreLabel.setText(text);
    }

    final void showHit(int dart, String label){
        setDartLabel(dart, R.style.DroidDartText, R.drawable.dart_score_hit, label);
    }

    final void showScoreMiss(int dart, String label){
        setDartLabel(dart, R.style.DroidDartText, R.drawable.dart_score_miss, label);
    }

    /**
     * GONE removes the info panel from layout, while INVISIBLE keeps the marks line's space so the
     * rest does not shift; a minimum of one line lets each info line shrink.
     */
    public void collapseInfo() {
        dartInfoPanel.setVisibility(View.GONE);
        marksLabel.setVisibility(View.INVISIBLE);
        dartInfoLabels[0].setMinLines(1);
        dartInfoLabels[1].setMinLines(1);
        dartInfoLabels[2].setMinLines(1);
    }

    public final void setStatus(String text) {
        statusLabel.setText(text);
    }

    public void setMarks(String marks) {
        // A null argument clears the marks line instead of reaching the view.
        if (marks != null) {
            marksLabel.setText(marks);
        }
        else {
            marksLabel.setText("");
        }
    }

    public final void showAim(int dart, String aim){
        setDartLabel(dart, R.style.DroidDartText, R.drawable.dart_aim, aim);
        dartInfoLabels[dart].setText("");
    }

    public void onBackPressed() {
        // The listener runs first, while the dialog is still showing.
        listener.onDismiss();
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.droid_dialog);
        droidLabel = findViewById(R.id.txt_droid);
        scoreLabel = findViewById(R.id.txt_score);
        statusLabel = findViewById(R.id.txt_status);
        dartLabels[0] = findViewById(R.id.txt_dart1);
        dartLabels[1] = findViewById(R.id.txt_dart2);
        dartLabels[2] = findViewById(R.id.txt_dart3);
        dartInfoPanel = findViewById(R.id.pan_dart_info);
        dartInfoLabels[0] = findViewById(R.id.txt_dart_info_1);
        dartInfoLabels[1] = findViewById(R.id.txt_dart_info_2);
        dartInfoLabels[2] = findViewById(R.id.txt_dart_info_3);
        marksLabel = findViewById(R.id.txt_marks);
        if(compactMode) collapseInfo();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
