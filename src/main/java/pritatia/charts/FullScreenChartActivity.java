package pritatia.charts;

import pritatia.syvarel.R;
import pritatia.syvarel.widget.HelpDialog;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.chart.FullScreenChartFragment;

/**
 * Shows one chart full screen. The intent extras are the chart's data and labels, read by
 * FullScreenChartFragment, plus "title" and "subtitle" for the action bar and "help-id" and
 * "help-title" for the help item.
 */
public class FullScreenChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_chart);
        Bundle args = getIntent().getExtras();
        getSupportActionBar().setTitle(args.getString("title", ""));
        getSupportActionBar().setSubtitle(args.getString("subtitle", ""));

        // A fragment restored after a rotation comes back without its args, so they are handed
        // to it again before its view is made.
        FullScreenChartFragment fragment = (FullScreenChartFragment)
                getSupportFragmentManager().findFragmentById(R.id.chart_container);
        if (fragment == null) {
            fragment = new FullScreenChartFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.chart_container, fragment).commit();
        }
        fragment.setArgs(args);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_only, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            Bundle args = getIntent().getExtras();
            HelpDialog.show(this, args.getString("help-title", ""),
                    Html.fromHtml(getResources().getString(args.getInt("help-id"))));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
