/*
 * Lists two-dart finishes for the outshot passed in the OUTSHOT intent extra, using
 * OutChartAdapter, with the current match's board rules shown in the subtitle and a help-only
 * menu.
 */
package pritatia.syvarel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import pritatia.syvarel.widget.HelpDialog;

import app.core.ListBaseActivity;
import app.core.OutChartAdapter;

public class OutChart extends ListBaseActivity {

	private int outshot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outchart_screen);
		getSupportActionBar().setIcon(android.R.color.transparent);
		
		Intent intent = getIntent();

        // Without an OUTSHOT extra there is nothing to list, so the activity closes before reading
        // extras or setting titles.
        if (intent == null || !intent.hasExtra("OUTSHOT")) {
			finish();
			return;
		}

		Bundle extras = intent.getExtras();
		outshot = extras.getInt("OUTSHOT");

		getSupportActionBar().setTitle("2-Dart Out Chart");
		// This needs a current match to exist, because the subtitle reads its rules name.
		getSupportActionBar().setSubtitle(SyvaRel.getCurrentMatch().getRules().getName() + " board");
		OutChartAdapter outChartAdapter = new OutChartAdapter(this, outshot);
		setListAdapter(outChartAdapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help_only, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.help) {
			HelpDialog.show(this, "2-Dart Out Chart", Html.fromHtml(getResources().getString(R.string.outchart_help)));
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
