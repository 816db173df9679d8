package pritatia.syvarel;

import app.core.AbstractMatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen. It holds the match in play for every other screen.
 */
public class SyvaRel extends AppCompatActivity {

    private static AbstractMatch currentMatch;

    public static AbstractMatch getCurrentMatch() {
        return currentMatch;
    }

    public static void setCurrentMatch(AbstractMatch match) {
        currentMatch = match;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
