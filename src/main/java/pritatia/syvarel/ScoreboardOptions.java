/*
 * Holds the scoreboard settings as static fields shared app-wide: four stat slots, the two-player
 * layout flag, the stats toggle and the checkout limit. loadPreferences and savePreferences move
 * them to and from the default SharedPreferences, with each stat stored as its enum ordinal.
 * StatType lists the selectable statistics, sorts their titles for pickers, and reads each value
 * live from the current match. ScoreboardLayout reports which layout the flag selects.
 */
package pritatia.syvarel;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.core.Statistics;
import app.core.X01Scoreboard;
import app.darts.BoardType;
import darts.match.BandTotals;
import darts.match.MatchEngine;
import darts.match.ScoreBands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScoreboardOptions
{
	/**
	 * Initial values match the defaults used by loadPreferences, so the slots look the same before
	 * and after a first load.
	 */
	public static StatType statSlot1 = StatType.DARTS_THROWN_IN_LEG;
	public static StatType statSlot2 = StatType.AVERAGE_1_DART;
	public static StatType statSlot3 = StatType.HIGHEST_SCORE;
	public static StatType statSlot4 = StatType.CHECKOUT_PERCENT;
	
	public static boolean twoPlayerScoreboard = false;
	public static boolean showStats = true;
	/**
	 * Read from and written to SB_MAX_CHECKOUTS; checkoutChoices lists the values 0 to 3 as
	 * strings.
	 */
	public static int maxCheckouts = 3;

	public static final String[] checkoutChoices = { "0", "1", "2", "3" } ;
	
	/**
	 * Sorts titles that start with digits before all others, ordering those by the number's value,
	 * so "3-Dart Average" comes after "1-Dart Average" and both come before "Checkouts".
	 */
	private static class LeadingNumberComparator implements Comparator<String>
	{
		@Override
		public int compare(String lhs, String rhs)
		{
			// both beginning with numbers? - compare those.
			Matcher m1 = StatType.NUMBER_PATTERN.matcher(lhs);
			Matcher m2 = StatType.NUMBER_PATTERN.matcher(rhs);
			
			if (m1.lookingAt())
			{
				if (m2.lookingAt())
				{
					// Two titles with the same leading number compare as equal, and a TreeMap
					// using this comparator keeps only one entry for them.
					return Integer.parseInt(m1.group(1)) - Integer.parseInt(m2.group(1));
				}
				else
				{
					return -1;  // lhs is less than rhs
				}
			}
			else if (m2.lookingAt())
			{
				return 1;  // lhs is greater than rhs
			}
			else
			{
				// neither begins with a number
				return lhs.compareTo(rhs);
			}
		}
	}

	/**
	 * Stored values are ordinals, so inserting or reordering StatType constants changes which stat
	 * a saved preference maps to; out-of-range values fall back to the default.
	 */
	public static StatType fromOrdinal(int ordinal, StatType defaultValue)
	{
		if (ordinal >= 0 && ordinal < StatType.values().length)
		{
			return StatType.values()[ordinal];
		}
		return defaultValue;
	}

	private static StatType readStat( SharedPreferences pref, String key, StatType defaultValue)
	{
		return fromOrdinal( pref.getInt(key, defaultValue.ordinal()), defaultValue);
	}

	public static void loadPreferences(Context context)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		statSlot1 = readStat( prefs, "SB_STAT1", StatType.DARTS_THROWN_IN_LEG );
		statSlot2 = readStat( prefs, "SB_STAT2", StatType.AVERAGE_1_DART );
		statSlot3 = readStat( prefs, "SB_STAT3", StatType.HIGHEST_SCORE );
		statSlot4 = readStat( prefs, "SB_STAT4", StatType.CHECKOUT_PERCENT );
		// The field starts as false, but a load with no saved value makes it true.
		twoPlayerScoreboard = prefs.getBoolean("SB_2_PLAYER_SCOREBOARD", true);
		showStats = prefs.getBoolean("SB_SHOW_STATS", true);
		maxCheckouts = prefs.getInt("SB_MAX_CHECKOUTS", 3);
		
	}

	public static void savePreferences(Context context)
	{	
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("SB_STAT1", statSlot1.ordinal() );
		editor.putInt("SB_STAT2", statSlot2.ordinal() );
		editor.putInt("SB_STAT3", statSlot3.ordinal() );
		editor.putInt("SB_STAT4", statSlot4.ordinal() );
		Log.d("ScoreboardOptions", "savePreferences: 2 player scoreboard = " + twoPlayerScoreboard);
		editor.putBoolean("SB_2_PLAYER_SCOREBOARD", twoPlayerScoreboard );
		editor.putBoolean("SB_SHOW_STATS", showStats );
		
		editor.putInt("SB_MAX_CHECKOUTS", maxCheckouts);
		
		// commit writes synchronously before returning.
		editor.commit();
	}

	/**
	 * Constants built with a summary index (the RANGE_ entries) take their title from the current
	 * board's band labels; all others use the fixed label, short label and string resource.
	 */
	public static enum StatType
	{
		DARTS_THROWN_IN_LEG("Darts in Leg", 		"darts", 	R.string.empty),
		AVERAGE_1_DART("1-Dart Average", 					"1da", 		R.string.summary_header_1_dart_average),
		AVERAGE_3_DARTS("3-Dart Average", 					"3da", 		R.string.summary_header_3_dart_average),
		HIGHEST_SCORE("Highest Score", 						"hi", 		R.string.summary_header_high_score),
		CHECKOUT_PERCENT("Checkout Rate", 					"co", 		R.string.summary_header_percent),
		CHECKOUTS("Checkouts",	 							"co", 		R.string.summary_header_checkout_hit_attempts),
		AVERAGE_CHECKOUT("Average Checkout", 				"co-a", 	R.string.summary_header_checkout_average),
		HIGHEST_CHECKOUT("Highest Checkout", 				"hi-co",	R.string.summary_header_checkout_high),
		/**
		 * Indexes 0 to 3 select a band label and a BandTotals field; labelRes is -1 for these, so
		 * their display name always comes from getTitle.
		 */
		RANGE_1(0), 
		RANGE_2(1),
		RANGE_3(2),
		RANGE_4(3),
		LEGS_WON("Legs Won", 								"legs",		R.string.summary_header_legs_won),
		DARTS_PER_LEG_MIN("Darts/Leg Minimum", 				"min d/l",	R.string.summary_header_darts_per_leg_min),
		DARTS_PER_LEG_MAX("Darts/Leg Maximum", 				"max d/l",	R.string.summary_header_darts_per_leg_max),
		DARTS_PER_LEG_AVERAGE("Darts/Leg Average", 			"d/l",		R.string.summary_header_darts_per_leg_average),
		NON_OUTSHOT_AVERAGE_SCORE("Non-outshot Average", 	"no-a",		R.string.summary_header_non_outshot_average);

		static final Pattern NUMBER_PATTERN = Pattern.compile("(\\d+)");

		private final int summaryIndex;
		private final String label;
		private final String shortLabel;
		private final int labelRes;
		private final boolean hidden;
		
		StatType(String label, String shortLabel, int res)
		{
			this(label, shortLabel, res, false);
		}

		StatType(String label, String shortLabel, int res, boolean hidden)
		{
			this.label = label;
			this.shortLabel = shortLabel;
			this.labelRes = res;
			this.hidden = hidden;
			this.summaryIndex = -1;
		}
		
		/**
		 * Delegates with placeholder labels, since getTitle and getShortTitle never read them when
		 * summaryIndex is 0 or more.
		 */
		StatType(int summaryIndex)
		{
			this("none", "none", -1, false, summaryIndex);
		}
		
		StatType(String label, String shortLabel, int res, boolean hidden, int summaryIndex)
		{
			this.label = label;
			this.shortLabel = shortLabel;
			this.labelRes = res;
			this.hidden = hidden;
			this.summaryIndex = summaryIndex;
		}
		
		public static CharSequence[] getSortedLabels()
		{
			SortedMap<String, StatType> sortedLabels = getSortedMap();

			CharSequence[] titles = new CharSequence[ sortedLabels.size() ];
			return sortedLabels.keySet().toArray( titles );
		}
		
		public static StatType getStatAt(int index)
		{
			// Positions follow the sorted title order of getSortedLabels, so a picker index maps
			// straight to a stat; an index outside that range throws.
			return (StatType)getSortedMap().values().toArray()[index];
		}
		
		public static int indexOf(StatType s)
		{
			int index = 0;
			for (StatType type : getSortedMap().values())
			{
				if (type == s)
				{
					return index;
				}
				index++;
			}
			// Returns 0 both for the first entry and for a type not in the map, such as a hidden
			// one.
			return 0;
		}
		
		private static SortedMap<String, StatType> getSortedMap()
		{
			// The map is rebuilt on every call and calls getTitle, so band titles and their order
			// reflect the current match's board each time.
			SortedMap<String, StatType> sorted = new TreeMap<String, StatType>( new LeadingNumberComparator() );
			for (StatType t : StatType.values())
			{
				if (!t.hidden)
				{
					sorted.put(t.getTitle(), t);
				}
			}
			return sorted;
		}
		
		public String getTitle()
		{
			if (summaryIndex >= 0)
			{
				// Needs a current match, since the board type comes from its rules.
				return BoardType.fromPreference( SyvaRel.getCurrentMatch().getRules() ).getRanges().getLabels()[summaryIndex];
			}
			else
			{
				return label;
			}
		}
		
		public String getShortTitle()
		{
			if (summaryIndex >= 0)
			{
				// Band titles are shortened by turning their space-padded separator into a hyphen.
				return getTitle().replace(" \u2794 ", "-");
			}
			else 
			{
				return shortLabel;
			}
		}
		
		public String getValueFor(int player)
		{
			// Every value is read live from the current match, which must be an X01Scoreboard.
			MatchEngine match = ((X01Scoreboard)SyvaRel.getCurrentMatch()).match;
			
			switch (this)
			{
				case LEGS_WON:
					return ScoreFormat.integer( match.countWins(player) );
									
				case DARTS_THROWN_IN_LEG:
					// The darts the player has thrown in the current leg.
					return ScoreFormat.integer( match.getCurrentTurn().getScoreFor(player) );
					
				case AVERAGE_1_DART:
					return ScoreFormat.real1dp (  match.getLegState(player).getAveragePerDart() );
					
				case AVERAGE_3_DARTS:
					return ScoreFormat.real1dp (  match.getLegState(player).getAveragePerVisit() );
					
				case NON_OUTSHOT_AVERAGE_SCORE:
					return ScoreFormat.real1dp (  match.getLegState(player).getAveragePerMissVisit() );
					
				case HIGHEST_SCORE:
					return ScoreFormat.integer( match.getLegState(player).getHighestKey() );
					
				case CHECKOUT_PERCENT:
					return ScoreFormat.percentage( match.getLegState(player).getHitRate() );
				
				case AVERAGE_CHECKOUT:
					return ScoreFormat.real1dp( match.getLegState(player).getAveragePerHit() );
					
				case HIGHEST_CHECKOUT:
					return ScoreFormat.integer( match.getLegState(player).getHighestHitKey() );
					
				case CHECKOUTS:
					// Shown as total hits over the leg state's attempts count.
					return ScoreFormat.ratio( match.getLegState(player).getTotalHits(), match.getLegState(player).attempts );

				case DARTS_PER_LEG_MIN:
				{
					// Each case collects the player's per-leg scores and uses one Statistics
					// figure: min, max or average.
					ArrayList<Integer> playerScores = new ArrayList<Integer>();
					match.collectScores(player, playerScores);
					
					Statistics s = new Statistics(playerScores);
					return ScoreFormat.positiveInteger( s.min );
				}
				
				case DARTS_PER_LEG_MAX:
				{
					ArrayList<Integer> playerScores = new ArrayList<Integer>();
					match.collectScores(player, playerScores);
					
					Statistics s = new Statistics(playerScores);
					return ScoreFormat.positiveInteger( s.max );
				}
				
				case DARTS_PER_LEG_AVERAGE:
				{
					ArrayList<Integer> playerScores = new ArrayList<Integer>();
					match.collectScores(player, playerScores);
					
					Statistics s = new Statistics(playerScores);
					return ScoreFormat.real1dp( s.average() );
				}

				default:
				{
					// Only the RANGE_ constants reach here; the player's visit map is summed into
					// four band totals and one is returned.
					ScoreBands range = BoardType.fromPreference( match.getBoard() ).getRanges();
					BandTotals total = new BandTotals();
					range.accumulate( match.getLegState(player).getVisitMap(), total );
					
					switch (this)
					{
						case RANGE_1:
							return ScoreFormat.integer( total.range1 );

						case RANGE_2:
							return ScoreFormat.integer( total.range2 );

						case RANGE_3:
							return ScoreFormat.integer( total.range3 );

						case RANGE_4:
							return ScoreFormat.integer( total.range4 );

						default:
							return "!!!";
					}
				}
			}
		}
		
		public String getDisplayName(Context context)
		{
			int playerCount = SyvaRel.getCurrentMatch().getPlayerCount();
			boolean onePlayer = (playerCount == 1);
			
			// Band stats take their board title before any other rule; for a single player,
			// LEGS_WON reads as legs played.
			if (summaryIndex >= 0)
			{
				return getTitle();
			}
			else if (onePlayer && (this == LEGS_WON) )
			{
				return "legs\nplayed";
			}
			else if (this.labelRes >= 0)
			{
				return context.getResources().getString(labelRes);
			}
			else
			{
				return "unknown";
			}
		}
	};
	
	
	public enum ScoreboardLayout	
	{	
		SCOREBOARD_LIST, 
		SCOREBOARD_2_PLAYER;	
		
		public boolean isActive()
		{
			// Exactly one of the two layouts is active at any time, chosen by twoPlayerScoreboard.
			return 	(this == ScoreboardLayout.SCOREBOARD_2_PLAYER && twoPlayerScoreboard) ||
					(this == ScoreboardLayout.SCOREBOARD_LIST && !twoPlayerScoreboard);
		}
	}
}
