/*
 * Fills each row of a match history list from a cursor. It reads the rules code to pick one of
 * four display modes, then writes a mode-specific title and options line, a localized date and
 * time taken from a seconds-based timestamp, and the participant names joined with the mode's
 * separator. All text is recomputed from the cursor's current row on every bind.
 */
package app.core;

import pritatia.syvarel.DataResetter;
import pritatia.syvarel.R;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import app.darts.BoardType;
import app.darts.FinishRules;
import app.darts.FlagSet;
import app.darts.GameMode;
import game.GameType;

/**
 * Binds one match row into match_list_item. Each row must carry the columns player_count, rules,
 * dartboard, flags, points, in_type, sets, legs, start_date and names, or getColumnIndexOrThrow throws
 * IllegalArgumentException.
 */
public class MatchListAdapter extends ResourceCursorAdapter {

	private final Context context;
	private int selectedPosition = -1;
	
	public MatchListAdapter(Context context, Cursor c) {
		// Passing false turns off auto-requery, so the adapter never reloads the cursor itself
		// when its data changes; the owner must swap in fresh cursors.
		super(context, R.layout.match_list_item, c, false);
		this.context = context;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		
		TextView txtMain = (TextView)view.findViewById(R.id.txt_match);
		TextView txtOptions = (TextView)view.findViewById(R.id.txt_match_options);
		TextView txtDate = (TextView)view.findViewById(R.id.txt_match_date);
		TextView txtTime = (TextView)view.findViewById(R.id.txt_match_time);
		TextView txtOpponents = (TextView)view.findViewById(R.id.txt_match_opponents);

		// True only when the row records exactly one player. For X01 it adds " practice" to the
		// title and suppresses the list of special rules.
		boolean isResumableMatch = cursor.getInt(cursor.getColumnIndexOrThrow("player_count")) == 1;

		FinishRules.Variant ruleSet = FinishRules.Variant.fromCode(cursor.getInt(cursor.getColumnIndexOrThrow("rules")));
		GameMode mode;
		
		// Both STANDARD and DOUBLES map to X01. Any variant outside the four named ones falls
		// through to the practice mode.
		if (ruleSet == FinishRules.Variant.STANDARD || ruleSet == FinishRules.Variant.DOUBLES) {
			mode = GameMode.X01;
		} else if (ruleSet == FinishRules.Variant.CRICKET) {
			mode = GameMode.Cricket;
		} else if (ruleSet == FinishRules.Variant.BOBS27) {
			mode = GameMode.Bobs27;
		} else {
			// If the rule set is not set to a recognized value, then assume that it is a practice game
			mode = GameMode.PrinoVel;
		}

		String flags = cursor.getString(cursor.getColumnIndexOrThrow("flags"));
		FlagSet flagSet = new FlagSet(flags);

		switch (mode) {
		case X01:
			String mainText = cursor.getString(cursor.getColumnIndexOrThrow("points"));
			if (isResumableMatch) {
				mainText += " practice";
			}
			// Example: points "501" with one player, a doubles board and in_type 2 gives "501
			// practice - doubles board (double-in)".
			if (BoardType.fromIndex(cursor.getInt(cursor.getColumnIndexOrThrow("dartboard"))) == BoardType.DOUBLES) {
				mainText += " - doubles board";
			}
			if (cursor.getInt(cursor.getColumnIndexOrThrow("in_type")) == 2) {
				mainText += " (double-in)";
			}
			String subText;
			int sets = cursor.getInt(cursor.getColumnIndexOrThrow("sets"));
			int legs = cursor.getInt(cursor.getColumnIndexOrThrow("legs"));
			subText = DataResetter.formatLegsAndSets(legs, sets, true);
			// Rule names are appended only for multi-player rows with at least one enabled flag.
			// If neither of the two named flags is among the enabled ones, the parentheses hold
			// nothing.
			if (flagSet.countEnabled() > 0 && !isResumableMatch) {
				String flagText = "";
				// Check which special rule options were enabled and list them
				if (flagSet.getFlag("sudden_death", false)) flagText += "sudden death";
				// The leading space and the trim below keep spacing right: both flags give "sudden
				// death tiebreak", and tiebreak alone gives "tiebreak".
				if (flagSet.getFlag("tiebreak", false)) flagText += " tiebreak";
				subText += " (" + flagText.trim() + ")";
			}

			txtMain.setText(mainText);
			txtOptions.setText(subText);
			break;
			
		case Cricket:
			txtMain.setText("Cricket");
			if (flagSet.getFlag("cutthroat", false)) {
				txtOptions.setText("Cut-throat scoring");
			} else {
				txtOptions.setText("Standard scoring");
			}
			break;
			
		case Bobs27:
			txtMain.setText("Bob's 27");
			txtOptions.setText("practice routine");
			break;

		case PrinoVel:
			// In this branch in_type is reused as the index into GameType, whose label becomes the
			// options line.
			int boardType = cursor.getInt(cursor.getColumnIndexOrThrow("in_type"));
			txtMain.setText("Target Practice");
			txtOptions.setText(GameType.fromIndex(boardType).label);
			break;
		}
		
		String sqlDate = cursor.getString(cursor.getColumnIndexOrThrow("start_date"));
		// Example: "1700000000" becomes 1700000000000 ms. A null or non-numeric value makes
		// parseLong throw NumberFormatException.
		long millis = Long.parseLong(sqlDate) * 1000; // convert from Unix time (seconds) to Java time (milliseconds)
		
		// A boolean resource chooses between the weekday form and the abbreviated form, so the
		// date style can vary by device configuration.
		boolean longDates = context.getResources().getBoolean(R.bool.resume_match_long_date_format);
		String dateStr = DateUtils.formatDateTime(context, millis, longDates ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY : DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
		String timeStr = DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_TIME);
		txtDate.setText(dateStr);
		txtTime.setText(timeStr);

		String players = cursor.getString(cursor.getColumnIndexOrThrow("names"));
		// Names are stored joined by the literal "@!-!@", which holds no regex metacharacters, so
		// replaceAll swaps each occurrence for the mode's separator.
		players = players.replaceAll("@!-!@", mode.getSeparator());
		txtOpponents.setText(players);
	}

}
