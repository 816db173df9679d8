/*
 * Renders the outcome of a turn either as one line of text or as a right-aligned grid of up to
 * three rows of four cells, using three stacked panels. Each show method makes one panel visible
 * and hides the other two. onCreateView must run first: it looks up every cell, captures each
 * panel's original cell background, and wires the cells into OutshotRow objects held by
 * OutshotsPanel, TwoRowGrid and ThreeRowGrid. showResult chooses setups, outshots or message text.
 * showOutshots caps the line count at ScoreboardOptions.maxCheckouts, splits each line on spaces
 * and passes the tokens to the panel for that row count, which sizes every row to the longest line
 * so the last tokens line up in one column.
 */
package pritatia.syvarel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.core.TurnMessageBuilder;

// Shows outshot information to the user in one of three panels
// (one, two or three rows of four outshot cells), or a single line of text
// in the one-row panel. At most one panel is visible at a time.
// Main classes in this fragment are:
// -- OutshotRow: represents one row with four outshot "cells" (TextViews)
// -- OutshotsPanel: wraps a panel of outshot rows (TwoRowGrid and ThreeRowGrid add more rows)
// -- OutshotsGridFragment: controller that displays the result of a throw
public class OutshotsGridFragment extends Fragment {

    /**
     * Container views for the one-, two- and three-row panels; changing the visibility of these
     * containers is how a panel is shown or hidden.
     */
    View panel1;
    View panel2;
    View panel3;
    /**
     * Wrappers built in onCreateView over the containers and cells declared here; every controller
     * method goes through them, so none may be called before onCreateView has run.
     */
    OutshotsPanel panel1Grid;
    TwoRowGrid panel2Grid;
    ThreeRowGrid panel3Grid;



    /**
     * Cell views named by panel, row and column, looked up in onCreateView and grouped four to an
     * OutshotRow.
     */
    TextView panel1Cell1;
    TextView panel1Cell2;
    TextView panel1Cell3;
    TextView panel1Cell4;

    TextView panel2Row1Cell1;
    TextView panel2Row1Cell2;
    TextView panel2Row1Cell3;
    TextView panel2Row1Cell4;
    TextView panel2Row2Cell1;
    TextView panel2Row2Cell2;
    TextView panel2Row2Cell3;
    TextView panel2Row2Cell4;

    TextView panel3Row1Cell1;
    TextView panel3Row1Cell2;
    TextView panel3Row1Cell3;
    TextView panel3Row1Cell4;
    TextView panel3Row2Cell1;
    TextView panel3Row2Cell2;
    TextView panel3Row2Cell3;
    TextView panel3Row2Cell4;
    TextView panel3Row3Cell1;
    TextView panel3Row3Cell2;
    TextView panel3Row3Cell3;
    TextView panel3Row3Cell4;

    // Controller
    private void showOneLine(String[] line) {
        // The row is filled with a cell count equal to its token count, so a line of n tokens
        // fills exactly n cells with no blank padding.
        panel1Grid.setLines(line);
        panel1Grid.show();
        panel2Grid.hide();
        panel3Grid.hide();
    }
    // Controller
    private void showTwoLines(String[] line1, String[] line2) {
        panel2Grid.setTwoRows(line1, line2);
        panel1Grid.hide();
        panel2Grid.show();
        panel3Grid.hide();
    }
    // Controller
    private void showThreeLines(String[] line1, String[] line2, String[] line3) {
        panel3Grid.setThreeRows(line1, line2, line3);
        panel1Grid.hide();
        panel2Grid.hide();
        panel3Grid.show();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the container itself.
        View view = inflater.inflate(R.layout.outshots_grid_fragment, container, false);

        // 1) set up 1-line outshots panel
        panel1 = view.findViewById(R.id.pan_outshots_1_line);
        panel1Cell1 = (TextView) view.findViewById(R.id.txt_outshots_1_r1c1);
        panel1Cell2 = (TextView) view.findViewById(R.id.txt_outshots_1_r1c2);
        panel1Cell3 = (TextView) view.findViewById(R.id.txt_outshots_1_r1c3);
        panel1Cell4 = (TextView) view.findViewById(R.id.txt_outshots_1_r1c4);
        // The first cell's background is captured here, before any setCells call can replace it
        // with a target drawable, and every row of this panel reuses it to restore plain cells.
        panel1Grid = new OutshotsPanel(panel1, panel1Cell1.getBackground(),
                new OutshotRow(panel1Cell1, panel1Cell2, panel1Cell3, panel1Cell4));

        // 2) set up 2-line outshots panel
        panel2 = view.findViewById(R.id.pan_outshots_2_lines);
        panel2Row1Cell1 = (TextView) view.findViewById(R.id.txt_outshots_2_r1c1);
        panel2Row1Cell2 = (TextView) view.findViewById(R.id.txt_outshots_2_r1c2);
        panel2Row1Cell3 = (TextView) view.findViewById(R.id.txt_outshots_2_r1c3);
        panel2Row1Cell4 = (TextView) view.findViewById(R.id.txt_outshots_2_r1c4);
        panel2Row2Cell1 = (TextView) view.findViewById(R.id.txt_outshots_2_r2c1);
        panel2Row2Cell2 = (TextView) view.findViewById(R.id.txt_outshots_2_r2c2);
        panel2Row2Cell3 = (TextView) view.findViewById(R.id.txt_outshots_2_r2c3);
        panel2Row2Cell4 = (TextView) view.findViewById(R.id.txt_outshots_2_r2c4);
        panel2Grid = new TwoRowGrid(panel2, panel2Row1Cell1.getBackground(),
                new OutshotRow(panel2Row1Cell1, panel2Row1Cell2, panel2Row1Cell3, panel2Row1Cell4),
                new OutshotRow(panel2Row2Cell1, panel2Row2Cell2, panel2Row2Cell3, panel2Row2Cell4));

        // 3) set up 3-line outshots panel
        panel3 = view.findViewById(R.id.pan_outshots_3_lines);

        panel3Row1Cell1 = (TextView) view.findViewById(R.id.txt_outshots_3_r1c1);
        panel3Row1Cell2 = (TextView) view.findViewById(R.id.txt_outshots_3_r1c2);
        panel3Row1Cell3 = (TextView) view.findViewById(R.id.txt_outshots_3_r1c3);
        panel3Row1Cell4 = (TextView) view.findViewById(R.id.txt_outshots_3_r1c4);

        panel3Row2Cell1 = (TextView) view.findViewById(R.id.txt_outshots_3_r2c1);
        panel3Row2Cell2 = (TextView) view.findViewById(R.id.txt_outshots_3_r2c2);
        panel3Row2Cell3 = (TextView) view.findViewById(R.id.txt_outshots_3_r2c3);
        panel3Row2Cell4 = (TextView) view.findViewById(R.id.txt_outshots_3_r2c4);

        panel3Row3Cell1 = (TextView) view.findViewById(R.id.txt_outshots_3_r3c1);
        panel3Row3Cell2 = (TextView) view.findViewById(R.id.txt_outshots_3_r3c2);
        panel3Row3Cell3 = (TextView) view.findViewById(R.id.txt_outshots_3_r3c3);
        panel3Row3Cell4 = (TextView) view.findViewById(R.id.txt_outshots_3_r3c4);

        panel3Grid = new ThreeRowGrid(panel3, panel3Row1Cell1.getBackground(),
                new OutshotRow(panel3Row1Cell1, panel3Row1Cell2, panel3Row1Cell3, panel3Row1Cell4),
                new OutshotRow(panel3Row2Cell1, panel3Row2Cell2, panel3Row2Cell3, panel3Row2Cell4),
                new OutshotRow(panel3Row3Cell1, panel3Row3Cell2, panel3Row3Cell3, panel3Row3Cell4));

        return view;
    }




    // main controller function - called to update the display
    // based on results of a CheckoutHints
    public void showResult(TurnMessageBuilder messageBuilder, CheckoutHints whatHappened) {
        // first build a message describing what happened during the round
        String messageText = messageBuilder.buildMessage(whatHappened);
        // how does scoreboard want information presented?
        if (ScoreboardOptions.maxCheckouts > 0) {
            // scoreboard is showing setups or outshots
            if (whatHappened.hasSetups()) {
                // Setups take precedence, so when both setups and outshots exist only the setups
                // are shown.
                showOutshots(whatHappened.getSetups());
            }
            else if (whatHappened.hasOutshots()) {
                showOutshots(whatHappened.getOutshots());
            }
            else {
                // With checkouts enabled but none available, the message is shown even when it is
                // empty, which leaves the one-row panel visible with a blank first cell.
                showSingleText(messageText);
            }
        }
        else {
            // outshots are not displayed - only show text
            if (messageText.isEmpty()) {
                // nothing to show
                hideAll();
            }
            else {
                showSingleText(messageText);
            }
        }
    }

    public void showSingleText(String singleLine) {
        // The one-row panel is always used for text; setSingleText turns a null message into an
        // empty string.
        panel1Grid.setSingleText(singleLine);
        panel1Grid.show();
        panel2Grid.hide();
        panel3Grid.hide();
    }
    public void showOutshots(String[] outshotLines) {
        // scoreboard can display up to 3 lines of outshots
        int lines = outshotLines.length;
        // Example: five lines with maxCheckouts 2 show only the first two, in the two-row panel. A
        // count of 0, which includes maxCheckouts 0, hides every panel. A count above 3 or below 0
        // matches no case below, so the panels keep what they showed.
        if (lines > ScoreboardOptions.maxCheckouts) {
            // limit to the maximum number of checkouts displayed
            lines = ScoreboardOptions.maxCheckouts;
        }
        switch (lines) {
            case 0:
                hideAll();
                break;
            case 1:
                // split(" ") gives one token per cell; String.split drops trailing empty strings,
                // but two spaces in a row produce an empty token that takes a cell of its own.
                showOneLine(outshotLines[0].split(" "));
                break;
            case 2:
                showTwoLines(outshotLines[0].split(" "), outshotLines[1].split(" "));
                break;
            case 3:
                showThreeLines(outshotLines[0].split(" "), outshotLines[1].split(" "), outshotLines[2].split(" "));
                break;
        }
    }

    // Public controller
    public void hideAll() {
        // hide all panels
        panel1Grid.hide();
        panel2Grid.hide();
        panel3Grid.hide();
    }



    // A Wrapper which acts as a template for a row with exactly 4 cells
    class OutshotRow {
        TextView cell1;
        TextView cell2;
        TextView cell3;
        TextView cell4;

        OutshotRow(TextView cell1, TextView cell2, TextView cell3, TextView cell4) {
            this.cell1 = cell1;
            this.cell2 = cell2;
            this.cell3 = cell3;
            this.cell4 = cell4;
        }

        /**
         * Nothing in this class sets cell1 to GONE, so it stays visible here. Its background is
         * reset because setCells may have given it the double-target drawable.
         */
        public void setSingleCell(String line, Drawable backgroundCell) {
            // hide all cells after cell1 - it is used to show text
            cell1.setText(line);
            cell2.setVisibility(View.GONE);
            cell3.setVisibility(View.GONE);
            cell4.setVisibility(View.GONE);

            // reset border of the text cell
            cell1.setBackgroundDrawable(backgroundCell);
        }

        // Fills the row right-aligned to numberCellsUsed cells; the last used cell
        // is shown as the double target, or as the remaining target for 4 values
        public void setCells(String[] lines, Drawable backgroundCell, int numberCellsUsed) {
            // The first tokens fill from cell1, the last token goes into the cell numbered
            // numberCellsUsed, blanks fill any gap, and cells past numberCellsUsed are GONE.
            // Example: tokens a b with numberCellsUsed 4 show a, blank, blank, b. Any pairing not
            // handled, such as numberCellsUsed below the token count or a token count of 0 or
            // above 4, leaves the row unchanged.
            switch (lines.length) {

                case 1:
                    Log.d("OutshotsGridFragment", "setText: 1 " + lines[0]);
                    if (numberCellsUsed == 1) {
                        cell1.setText(lines[0]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.GONE);
                        cell3.setVisibility(View.GONE);
                        cell4.setVisibility(View.GONE);

                        cell1.setBackgroundResource(R.drawable.outshot_double_target);
                    } else if (numberCellsUsed == 2) {
                        cell1.setText("");
                        cell2.setText(lines[0]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.GONE);
                        cell4.setVisibility(View.GONE);

                        // Backgrounds are set on every call because an earlier call may have left
                        // the target drawable on a cell that is now plain.
                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundResource(R.drawable.outshot_double_target);
                    } else if (numberCellsUsed == 3) {
                        cell1.setText("");
                        cell2.setText("");
                        cell3.setText(lines[0]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.VISIBLE);
                        cell4.setVisibility(View.GONE);

                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundDrawable(backgroundCell);
                        cell3.setBackgroundResource(R.drawable.outshot_double_target);
                    } else if (numberCellsUsed == 4) {
                        cell1.setText("");
                        cell2.setText("");
                        cell3.setText("");
                        cell4.setText(lines[0]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.VISIBLE);
                        cell4.setVisibility(View.VISIBLE);

                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundDrawable(backgroundCell);
                        cell3.setBackgroundDrawable(backgroundCell);
                        cell4.setBackgroundResource(R.drawable.outshot_double_target);
                    }
                    break;

                case 2:
                    // With two tokens the first stays in cell1 and the second moves right; for
                    // example numberCellsUsed 3 shows a, blank, b with cell3 as the target.
                    Log.d("OutshotsGridFragment", "setText: 1 " + lines[0]);
                    Log.d("OutshotsGridFragment", "setText: 2 " + lines[1]);
                    if (numberCellsUsed == 2) {
                        cell1.setText(lines[0]);
                        cell2.setText(lines[1]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.GONE);
                        cell4.setVisibility(View.GONE);

                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundResource(R.drawable.outshot_double_target);
                    } else if (numberCellsUsed == 3) {
                        cell1.setText(lines[0]);
                        cell2.setText("");
                        cell3.setText(lines[1]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.VISIBLE);
                        cell4.setVisibility(View.GONE);

                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundDrawable(backgroundCell);
                        cell3.setBackgroundResource(R.drawable.outshot_double_target);
                    } else if (numberCellsUsed == 4) {
                        cell1.setText(lines[0]);
                        cell2.setText("");
                        cell3.setText("");
                        cell4.setText(lines[1]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.VISIBLE);
                        cell4.setVisibility(View.VISIBLE);

                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundDrawable(backgroundCell);
                        cell3.setBackgroundDrawable(backgroundCell);
                        cell4.setBackgroundResource(R.drawable.outshot_double_target);
                    }
                    break;



                case 3:
                    Log.d("OutshotsGridFragment", "setText: 1 " + lines[0]);
                    Log.d("OutshotsGridFragment", "setText: 2 " + lines[1]);
                    Log.d("OutshotsGridFragment", "setText: 3 " + lines[2]);
                    // With three tokens and numberCellsUsed 4, the row shows a, b, blank, c.
                    if (numberCellsUsed==3) {
                        cell1.setText(lines[0]);
                        cell2.setText(lines[1]);
                        cell3.setText(lines[2]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.VISIBLE);
                        cell4.setVisibility(View.GONE);

                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundDrawable(backgroundCell);
                        cell3.setBackgroundResource(R.drawable.outshot_double_target);
                    } else if (numberCellsUsed==4) {
                        cell1.setText(lines[0]);
                        cell2.setText(lines[1]);
                        cell3.setText("");
                        cell4.setText(lines[2]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.VISIBLE);
                        cell4.setVisibility(View.VISIBLE);

                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundDrawable(backgroundCell);
                        cell3.setBackgroundDrawable(backgroundCell);
                        cell4.setBackgroundResource(R.drawable.outshot_double_target);
                    }
                    break;



                    // four values: the last cell shows what remains
                    case 4:
                        Log.d("OutshotsGridFragment", "setText: 1 " + lines[0]);
                        Log.d("OutshotsGridFragment", "setText: 2 " + lines[1]);
                        Log.d("OutshotsGridFragment", "setText: 3 " + lines[2]);
                        Log.d("OutshotsGridFragment", "setText: 4 " + lines[3]);
                        // numberCellsUsed is not consulted here; in the grids, any row with four
                        // tokens already forces the shared cell count to at least 4.
                        cell1.setText(lines[0]);
                        cell2.setText(lines[1]);
                        cell3.setText(lines[2]);
                        cell4.setText(lines[3]);
                        cell1.setVisibility(View.VISIBLE);
                        cell2.setVisibility(View.VISIBLE);
                        cell3.setVisibility(View.VISIBLE);
                        cell4.setVisibility(View.VISIBLE);

                        cell1.setBackgroundDrawable(backgroundCell);
                        cell2.setBackgroundDrawable(backgroundCell);
                        cell3.setBackgroundDrawable(backgroundCell);
                        // This drawable sets the fourth value apart from the double-target
                        // drawable that every other branch uses for its last cell.
                        cell4.setBackgroundResource(R.drawable.outshot_remaining_target);
                        break;
                }
        }


    }


    // A wrapper which acts as a template for a panel of outshots
    class OutshotsPanel {
        /**
         * panelView is what show and hide toggle; background is the plain cell drawable captured
         * in onCreateView and passed into every row fill.
         */
        final View panelView;
        /**
         * The first row of the panel; the grid subclasses fill it through setLinesWithCount.
         */
        private final OutshotRow cells;
        final Drawable background;

        OutshotsPanel(View panelView, Drawable background, OutshotRow cells) {
            this.panelView = panelView;
            this.cells = cells;
            this.background = background;
        }

        // aka 'clear'
        public void hide() {
            // GONE also removes the panel from layout, so a hidden panel takes no space.
            Log.d("OutshotsGridFragment", "show: setting panel to be GONE");
            panelView.setVisibility(View.GONE);
        }
        public void show() {
            Log.d("OutshotsGridFragment", "show: setting panel to be VISIBLE");
            panelView.setVisibility(View.VISIBLE);
        }

        public void setSingleText(String singleLine) {
            // Null is turned into an empty string so setText always receives a string.
            if (singleLine == null) {
                singleLine = "";
            }
            cells.setSingleCell(singleLine, background);
        }

        public void setLines(String[] lines) {
            // Using the token count as the cell count means a single row always lands in an exact
            // branch of setCells; for example, three tokens fill cells 1 to 3 with cell3 as the
            // target.
            setLinesWithCount(lines, lines.length);
        }
        protected void setLinesWithCount(String[] lines, int cellCount) {
            cells.setCells(lines, background, cellCount);
        }
    }

    class TwoRowGrid extends OutshotsPanel {
        private final OutshotRow secondRow;

        TwoRowGrid(View panelView, Drawable background, OutshotRow firstRow, OutshotRow secondRow) {
            super(panelView, background, firstRow);
            this.secondRow = secondRow;
        }

        public void setTwoRows(String[] firstLine, String[] secondLine) {
            // Both rows share the longer length as their cell count so their last tokens sit in
            // the same column. Example: a b and c give cellCount 2; the first row shows a, b and
            // the second shows blank, c.
            int lineLength1 = firstLine.length;
            int lineLength2 = secondLine.length;
            int maxLineLength;
            if (lineLength1 > lineLength2) {
                maxLineLength = lineLength1;
            } else {
                maxLineLength = lineLength2;
            }
            setTwoRowsWithCount(firstLine, secondLine, maxLineLength);
        }
        protected void setTwoRowsWithCount(String[] firstLine, String[] secondLine, int cellCount) {
            // The first row is filled through the base class method with the shared count, then
            // the second row with the same count.
            setLinesWithCount(firstLine, cellCount);
            secondRow.setCells(secondLine, background, cellCount);
        }
    }

    class ThreeRowGrid extends TwoRowGrid {
        private final OutshotRow thirdRow;

        ThreeRowGrid(View panelView, Drawable background, OutshotRow firstRow,
                          OutshotRow secondRow, OutshotRow thirdRow) {
            super(panelView, background, firstRow, secondRow);
            this.thirdRow = thirdRow;
        }

        public void setThreeRows(String[] firstLine, String[] secondLine, String[] thirdLine) {
            // Example: lengths 2, 1 and 3 give cellCount 3, so the rows show a, blank, b; then
            // blank, blank, c; then d, e, f, each with cell3 as the target.
            int lineLength1 = firstLine.length;
            int lineLength2 = secondLine.length;
            int lineLength3 = thirdLine.length;

            int maxLineLength;
            // get the length of the longest line
            // - first the longer of lines 1 and 2
            if (lineLength1 > lineLength2) {
                maxLineLength = lineLength1;
            } else {
                maxLineLength = lineLength2;
            }
            // - then compare with line 3
            if (lineLength3 > maxLineLength) {
                maxLineLength = lineLength3;
            }
            setThreeRowsWithCount(firstLine, secondLine, thirdLine, maxLineLength);
        }
        protected void setThreeRowsWithCount(String[] firstLine, String[] secondLine, String[] thirdLine, int cellCount) {
            // Rows are filled top to bottom with one count, reusing the two-row logic for the
            // first two.
            setTwoRowsWithCount(firstLine, secondLine, cellCount);
            thirdRow.setCells(thirdLine, background, cellCount);
        }
    }
}
