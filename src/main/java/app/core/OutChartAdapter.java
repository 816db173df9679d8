/*
 * Lists checkout routes for a given score in an Android list adapter. The constructor builds a
 * lookup table from remaining value to a three-field route string, chosen by the board type of the
 * current match's rules. It then subtracts each distinct target score, plus zero, from the
 * requested score and keeps every remaining value the table covers. Rows are held as
 * comma-separated strings of remaining value and three dart fields, ordered from the highest
 * remaining value down. getView splits each string across the four text views of a row and colours
 * the value cell by whether the third field contains the separator.
 */
package app.core;

import pritatia.syvarel.SyvaRel;
import pritatia.syvarel.R;

import app.darts.BoardType;
import app.darts.DartTarget;
import app.darts.GameStats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeMap;

public class OutChartAdapter extends BaseAdapter {

	/**
	 * Used only to obtain the layout inflater in getView.
	 */
	private final Context context;
	/**
	 * Row strings in the form "value,first,second,third", built once in the constructor in
	 * descending order of value. Nothing reorders them afterwards, which the position-based item
	 * ids depend on.
	 */
	private final ArrayList<String> items;
	/**
	 * Marker looked for in the third field. getView replaces it with "out" for display. As a
	 * regex, a lone hyphen matches itself literally.
	 */
	private final String separator = "-";
	
	
	/**
	 * score is the total to check out from. The chart is rebuilt from the current match's rules on
	 * every construction, so the rows reflect the rules in force when the adapter is created.
	 */
	public OutChartAdapter(Context context, int score) {
		super();
		this.context = context;
		
		HashMap<Integer, String> chart = new HashMap<>();
		buildChart(chart);
		GameStats rules = SyvaRel.getCurrentMatch().getRules();
		// The set collapses targets worth the same amount into one lookup. Zero is added so that
		// the score itself is looked up with no dart subtracted.
		HashSet<Integer> uniqueScores = new HashSet<>();
		uniqueScores.add(0);
		for (DartTarget target : rules.getAllTargets()) {
			uniqueScores.add(target.getScore());
		}
		// Keying by remaining value sorts the rows ascending, and any repeated remaining value
		// keeps a single row.
		TreeMap<Integer, String> outChart = new TreeMap<>();
		Iterator<Integer> iterScores = uniqueScores.iterator();
		while (iterScores.hasNext()) {
			int outScore1 = iterScores.next();
			// Worked example on the standard board with score 60: zero leaves 60, which matches
			// and gives "60,20,D20,-". A target worth 20 leaves 40, which is below the lowest key
			// of 41 and is skipped. Negative results never match.
			int remainingScore = score - outScore1;
			
			if (chart.containsKey(remainingScore)) {
				// Prefixing the remaining value to the chart entry's three fields gives the four
				// comma-separated parts that getView expects.
				String outString = remainingScore + "," + chart.get(remainingScore);
				outChart.put(remainingScore, outString);
			}
		}
		
		this.items = new ArrayList<>();
		items.addAll(outChart.values());
		// The TreeMap yields ascending values, so reversing puts the highest remaining value in
		// the first row.
		Collections.reverse(this.items);
	}

    // Each entry: first dart(s), second dart(s), third dart(s); "-" means the checkout needs no further dart
    private static void buildChart(HashMap<Integer, String> chart) {
        BoardType boardType;
        // The map is cleared first, so only the selected board's entries remain in it.
        chart.clear();
        // The board type is read from the same rules object that the constructor uses for targets.
        boardType = BoardType.fromPreference(SyvaRel.getCurrentMatch().getRules());

        // The standard branch fills keys 41 through 170.
        if(boardType == BoardType.STANDARD) {
            // In an entry like this one, a "\n" inside a field separates alternatives. Each of the
            // three fields carries two lines, so the alternatives line up row by row across the
            // columns.
            chart.put(41, "9\n1,D16\nD20,-\n-");
            chart.put(42, "10\n2,D16\nD20,-\n-");
            chart.put(43, "3\n11,D20\nD16,-\n-");
            chart.put(44, "4\n12,D20\nD16,-\n-");
            chart.put(45, "13\n5,D16\nD20,-\n-");
            chart.put(46, "6\n14,D20\nD16,-\n-");
            chart.put(47, "7\n15,D20\nD16,-\n-");
            chart.put(48, "16\n8,D16\nD20,-\n-");
            chart.put(49, "17\n9,D16\nD20,-\n-");
            chart.put(50, "18\n10,D16\nD20,-\n-");
            chart.put(51, "19\n11,D16\nD20,-\n-");
            chart.put(52, "20\n12,D16\nD20,-\n-");
            chart.put(53, "13\n17,D20\nD18,-\n-");
            chart.put(54, "14\n18,D20\nD18,-\n-");
            chart.put(55, "15\n19,D20\nD18,-\n-");
            chart.put(56, "16\n20,D20\nD18,-\n-");
            chart.put(57, "17\n19,D20\nD19,-\n-");
            chart.put(58, "18\n20,D20\nD19,-\n-");
            // Entries without "\n", such as 59 and 60, give a single line in each column.
            chart.put(59, "19,D20,-");
            chart.put(60, "20,D20,-");
            chart.put(61, "T11,D14,-");
            chart.put(62, "T12,D13,-");
            chart.put(63, "T13,D12,-");
            chart.put(64, "T14,D11,-");
            chart.put(65, "T15,D10,-");
            chart.put(66, "T16,D9,-");
            chart.put(67, "T17,D8,-");
            chart.put(68, "T18,D7,-");
            chart.put(69, "T19,D6,-");
            chart.put(70, "T20,D5,-");
            // From 71 on, the first field starts offering treble alternatives on separate lines.
            chart.put(71, "T13\nT19,D16\nD7,-\n-");
            chart.put(72, "T20\nT12,D6\nD18,-\n-");
            chart.put(73, "T19\nT11,D8\nD20,-\n-");
            chart.put(74, "T20\nT14,D7\nD16,-\n-");
            chart.put(75, "T13\nT15,D18\nD15,-\n-");
            chart.put(76, "T20\nT12,D8\nD20,-\n-");
            chart.put(77, "T15\nT19,D16\nD10,-\n-");
            chart.put(78, "T20\nT18,D9\nD12,-\n-");
            chart.put(79, "T13\nT19,D20\nD11,-\n-");
            chart.put(80, "T20\nT16,D10\nD16,-\n-");
            chart.put(81, "T15\nT19,D18\nD12,-\n-");
            chart.put(82, "T20\nT14,D11\nD20,-\n-");
            chart.put(83, "T17\nT19,D16\nD13,-\n-");
            chart.put(84, "T20\nT16,D12\nD18,-\n-");
            chart.put(85, "T15\nT19,D20\nD14,-\n-");
            chart.put(86, "T18\nT20,D16\nD13,-\n-");
            chart.put(87, "T19\nT17,D15\nD18,-\n-");
            chart.put(88, "T16\nT20,D20\nD14,-\n-");
            chart.put(89, "T19\nT17,D16\nD19,-\n-");
            chart.put(90, "T20\nT18,D15\nD18,-\n-");
            chart.put(91, "T17\nT19,D20\nD17,-\n-");
            chart.put(92, "T20\nT18,D16\nD19,-\n-");
            chart.put(93, "T19,D18,-");
            chart.put(94, "T18\nT20,D20\nD17,-\n-");
            chart.put(95, "T19\nT15,D19\nBull,-\n-");
            chart.put(96, "T20,D18,-");
            chart.put(97, "T19,D20,-");
            chart.put(98, "T20\nT16,D19\nBull,-\n-");
            // For 99 the third field is "32\n40", which has no "-". getView therefore shows it
            // unchanged and leaves the value cell on the bogey colour.
            chart.put(99, "T19\nT19,10\n2,32\n40");
            chart.put(100, "T20,D20,-");
            chart.put(101, "T17,Bull,-");
            chart.put(102, "T20\nT20,10\n2,32\n40");
            chart.put(103, "T20\nT20,11\n3,32\n40");
            chart.put(104, "T18,Bull,-");
            chart.put(105, "T20\nT20,13\n5,32\n40");
            chart.put(106, "T20\nT20,14\n6,32\n40");
            chart.put(107, "T19,Bull,-");
            chart.put(108, "T20\nT19,16\n19,32\n32");
            chart.put(109, "T20\nT20,17\n9,32\n40");
            chart.put(110, "T20,Bull,-");
            chart.put(111, "T20\nT19,19\n14,32\n40");
            chart.put(112, "T20\nT20,20\n12,32\n40");
            chart.put(113, "T19\nT19,16\n20,40\n36");
            chart.put(114, "T20\nT20,14\n18,40\n36");
            chart.put(115, "T19\nT20,18\n19,40\n36");
            chart.put(116, "T20\nT19,16\n19,40\n40");
            // Single-line entries such as 117 likewise end in a number, so their rows are also
            // coloured bogey.
            chart.put(117, "T20,17,40");
            chart.put(118, "T20,18,40");
            chart.put(119, "T20,19,40");
            chart.put(120, "T20,20,40");
            chart.put(121, "T20\nT20,T7\nT15,40\n16");
            chart.put(122, "T20\nT20,T10\nT18,32\n8");
            chart.put(123, "T20\nT20,T13\nT9,24\n36");
            chart.put(124, "T20\nT20,T8\nT16,40\n16");
            chart.put(125, "T20\nT20,T11\nT19,32\n8");
            chart.put(126, "T20\nT20,T14\nT10,24\n36");
            chart.put(127, "T20\nT19,T9\nT18,40\n16");
            chart.put(128, "T20\nT20,T12\nT20,32\n8");
            chart.put(129, "T20\nT20,T15\nT11,24\n36");
            chart.put(130, "T20\nT20,T10\nT18,40\n16");
            chart.put(131, "T20\nT19,T13\nT18,32\n20");
            chart.put(132, "T20\nT20,T16\nT12,24\n36");
            chart.put(133, "T20\nT20,T19\nT15,16\n28");
            chart.put(134, "T20\nT20,T14\nT18,32\n20");
            chart.put(135, "T20\nT20,T17\nT15,24\n30");
            chart.put(136, "T20\nT20,T20\nT16,16\n28");
            chart.put(137, "T20\nT20,T19\nT17,20\n26");
            chart.put(138, "T20\nT20,T18\nT20,24\n18");
            chart.put(139, "T19\nT19,T14\nBull,40\n32");
            // For 140 the third field is "20", so this single-route row is coloured bogey as well.
            chart.put(140, "T20,T20,20");
            chart.put(141, "T20\nT20,T19\nT15,24\n36");
            chart.put(142, "T20\nT20,T14\nBull,40\n32");
            chart.put(143, "T20\nT20,T17\nT15,32\n38");
            chart.put(144, "T20\nT20,T20\nT16,24\n36");
            chart.put(145, "T20\nT20,T15\nT19,40\n28");
            chart.put(146, "T20\nT19,T18\nT19,32\n32");
            chart.put(147, "T20\nT20,T17\nT19,36\n30");
            chart.put(148, "T20\nT20,T16\nT20,40\n28");
            chart.put(149, "T20\nT20,T19\nT17,32\n38");
            chart.put(150, "T20\nT19,T18\nT19,36\n36");
            chart.put(151, "T20\nT20,T17\nT19,40\n34");
            chart.put(152, "T20\nT20,T20\nT18,32\n38");
            chart.put(153, "T20,T19,36");
            chart.put(154, "T20\nT19,T18\nT19,40\n40");
            chart.put(155, "T20,T19,38");
            chart.put(156, "T20,T20,36");
            chart.put(157, "T20,T19,40");
            chart.put(158, "T20,T20,38");
            chart.put(159, "T20,T19,42");
            chart.put(160, "T20,T20,40");
            chart.put(161, "T20\nT20,T20\nT16,41\n53");
            chart.put(162, "T20\nT20,T20\nT16,42\n54");
            chart.put(163, "T20\nT20,T20\nT19,43\n46");
            chart.put(164, "T20\nT20,T20\nT19,44\n47");
            chart.put(165, "T20\nT20,T20\nT19,45\n48");
            chart.put(166, "T20\nT20,T20\nT17,46\n55");
            chart.put(167, "T20\nT20,T18\nT20,53\n47");
            chart.put(168, "T20\nT20,T19\nT20,51\n48");
            chart.put(169, "T20,T20,49");
            // 170 is the highest key in this branch, so a remaining value above 170 gets no row.
            chart.put(170, "T20,T20,50");
        }
        else {
            // The other board branch covers keys 41 through 140 and repeats the standard branch's
            // entries for 41 to 60 exactly.
            chart.put(41, "9\n1,D16\nD20,-\n-");
            chart.put(42, "10\n2,D16\nD20,-\n-");
            chart.put(43, "3\n11,D20\nD16,-\n-");
            chart.put(44, "4\n12,D20\nD16,-\n-");
            chart.put(45, "13\n5,D16\nD20,-\n-");
            chart.put(46, "6\n14,D20\nD16,-\n-");
            chart.put(47, "7\n15,D20\nD16,-\n-");
            chart.put(48, "16\n8,D16\nD20,-\n-");
            chart.put(49, "17\n9,D16\nD20,-\n-");
            chart.put(50, "18\n10,D16\nD20,-\n-");
            chart.put(51, "19\n11,D16\nD20,-\n-");
            chart.put(52, "20\n12,D16\nD20,-\n-");
            chart.put(53, "13\n17,D20\nD18,-\n-");
            chart.put(54, "14\n18,D20\nD18,-\n-");
            chart.put(55, "15\n19,D20\nD18,-\n-");
            chart.put(56, "16\n20,D20\nD18,-\n-");
            chart.put(57, "17\n19,D20\nD19,-\n-");
            chart.put(58, "18\n20,D20\nD19,-\n-");
            chart.put(59, "19,D20,-");
            chart.put(60, "20,D20,-");
            // From 61 on, the entries differ from the standard branch. Several, such as 61, end in
            // a number rather than "-", so their rows show the bogey colour.
            chart.put(61, "13,16,32");
            chart.put(62, "D11\nD16,D20\nD15,-\n-");
            chart.put(63, "19,12,32");
            chart.put(64, "D16\nD20,D16\nD12,-\n-");
            chart.put(65, "14,19,32");
            chart.put(66, "D20\nD17,D13\nD16,-\n-");
            chart.put(67, "16,19,32");
            chart.put(68, "D18\nD20,D16\nD14,-\n-");
            chart.put(69, "19\n14,18\n15,32\n40");
            chart.put(70, "D20\nD19,D15\nD16,-\n-");
            chart.put(71, "19\n14,20\n17,32\n40");
            chart.put(72, "D20\nD18,D16\nD18,-\n-");
            chart.put(73, "14,19,40");
            chart.put(74, "D20\nD19,D17\nD18,-\n-");
            chart.put(75, "19,16,40");
            chart.put(76, "D20\nD19,D18\nD19,-\n-");
            chart.put(77, "19\nD20,18\n5,40\n32");
            // Entries such as 78 and 80 end in "-", so their value cells are coloured green.
            chart.put(78, "D20,D19,-");
            chart.put(79, "20\nD20,19\n7,40\n32");
            chart.put(80, "D20,D20,-");
            chart.put(81, "Bull\nBull,15\n7,16\n24");
            chart.put(82, "Bull,D16,-");
            chart.put(83, "Bull\nBull,1\n17,32\n16");
            chart.put(84, "Bull,D17,-");
            chart.put(85, "D20\nD20,13\n5,32\n40");
            chart.put(86, "Bull,D18,-");
            chart.put(87, "D20\nD20,15\n7,32\n40");
            chart.put(88, "Bull,D19,-");
            chart.put(89, "D20\nD20,17\n9,32\n40");
            chart.put(90, "Bull,D20,-");
            chart.put(91, "D16,19,40");
            chart.put(92, "D16,20,40");
            chart.put(93, "D20,13,40");
            chart.put(94, "D20\nD18,14\n18,40\n40");
            chart.put(95, "D20,15,40");
            chart.put(96, "D20,16,40");
            chart.put(97, "D20\nD19,17\n19,40\n40");
            chart.put(98, "D20,18,40");
            chart.put(99, "D20,19,40");
            chart.put(100, "D20,20,40");
            chart.put(101, "Bull\nBull,19\n11,32\n40");
            chart.put(102, "Bull\nBull,20\n12,32\n40");
            chart.put(103, "Bull\nBull,13\n17,40\n36");
            chart.put(104, "D20\nD20,16\n13,48\n51");
            chart.put(105, "D20\nD20,14\n16,51\n49");
            chart.put(106, "D20\nD20,16\n14,50\n52");
            chart.put(107, "D20\nD20,19\n15,48\n52");
            chart.put(108, "D20\nD20,16\n14,52\n54");
            chart.put(109, "D20\nD20,14\n9,55\n60");
            chart.put(110, "D20\nD20,19\n20,51\n50");
            chart.put(111, "D16\nD20,19\n14,60\n57");
            chart.put(112, "D16\nD20,20\n16,60\n56");
            chart.put(113, "D20\nD20,14\n20,59\n53");
            chart.put(114, "D20\nD20,15\n17,59\n57");
            chart.put(115, "D20\nD20,19\n17,56\n58");
            chart.put(116, "D20\nD20,18\n16,58\n60");
            chart.put(117, "D20\nD20,20\n18,57\n59");
            chart.put(118, "D20\nD20,19\n18,59\n60");
            chart.put(119, "D20,19,60");
            chart.put(120, "D20\nD20,20\nD20,60\n40");
            chart.put(121, "Bull\nBull,19\n14,52\n57");
            chart.put(122, "D20,Bull,32");
            chart.put(123, "Bull\nBull,14\n20,59\n53");
            chart.put(124, "D20\nD20,D20\nD16,44\n52");
            chart.put(125, "Bull\nBull,19\n17,56\n58");
            chart.put(126, "D20\nD20,D16\nD20,54\n46");
            chart.put(127, "D20\nD20,D20\nD18,47\n51");
            chart.put(128, "D20\nD20,D16\nD20,56\n48");
            chart.put(129, "D20,D20,49");
            chart.put(130, "D20\nD20,D20\nD18,50\n54");
            chart.put(131, "D20\nD20,D16\nD20,59\n51");
            chart.put(132, "D20,D20,52");
            chart.put(133, "D20\nD20,D20\nD18,53\n57");
            chart.put(134, "D20\nD20,D20\nD18,54\n58");
            chart.put(135, "D20\nD20,D20\nD18,55\n59");
            chart.put(136, "D20\nD20,D20\nD19,56\n58");
            chart.put(137, "D20\nD20,D20\nD19,57\n59");
            chart.put(138, "D20\nD20,D20\nD19,58\n60");
            chart.put(139, "D20,D20,59");
            // 140 is the highest key here, so if every subtraction leaves more than 140 the list
            // has no rows.
            chart.put(140, "D20,D20,60");
        }
	}

    @Override
	public boolean areAllItemsEnabled() {
		// Rows are display-only and cannot be selected or clicked.
		return false;
	}

	@Override
	public boolean isEnabled(int index) {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public int getCount() {
		// The count is fixed at construction time, since items never changes afterwards.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, which holds steady because the row order never changes.
		return position;
	}

	// Return true for stable IDs
	@Override
	public boolean hasStableIds() {
		return true;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, and a fresh one is inflated only when none is supplied.
		// Passing false leaves attaching the row to the list itself.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.outchart_list_item, parent, false);
		}

		// The views are looked up again on every call because no holder is kept on the row.
		TextView valueView = (TextView) convertView.findViewById(R.id.outchart_value_id);
		TextView dart1View = (TextView) convertView.findViewById(R.id.outchart_dart1_id);
		TextView dart2View = (TextView) convertView.findViewById(R.id.outchart_dart2_id);
		TextView remainingView = (TextView) convertView.findViewById(R.id.outchart_remaining_id);
		
		String out = items.get(position);
		// The constructor's prefix plus a chart entry's two commas give four parts. darts[0] is
		// the remaining value, followed by the first, second and third fields.
		String[] darts = out.split(",");
		valueView.setText(darts[0]);
		dart1View.setText(darts[1]);
		dart2View.setText(darts[2]);
		// Every "-" is replaced, so a third field of "-\n-" displays "out" on both lines.
		remainingView.setText(darts[3].replaceAll(separator, "out"));
		
		int bgColor = R.color.actionbar;
		// Rows alternate colours, with even positions dark and odd positions on the base colour.
		// The value cell is excluded because it gets its own colour below.
		if (position % 2 == 0) {
			bgColor = R.color.actionbar_dark;
		}
		remainingView.setBackgroundResource(bgColor);
		dart1View.setBackgroundResource(bgColor);
		dart2View.setBackgroundResource(bgColor);
		
		// The check uses the original third field, before the "out" replacement. For example, "49"
		// from entry 169 has no "-" and gets the bogey colour.
		if (darts[3].contains("-")) {
			valueView.setBackgroundResource(R.color.checkout_grid_green);
		}
		else {
			valueView.setBackgroundResource(R.color.bogey);
		}

		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}
}
