/*
 * Parses a built-in text description of dartboards and skill levels into GameStats objects once,
 * when the class is initialised, and serves them by name through getDartboard. The static
 * initializer first assembles the text as one list of lines. It then walks that list word by word:
 * a board header creates a GameStats and stores it in the shared map, target lines add DartTarget
 * entries to that board, and each accuracy block fills a PlayerStats with a hit percentage and
 * weighted outcomes for every target. When an accuracy has described all of its board's targets,
 * it is cross-checked, its threshold is checked, and it is added to the board with addPlayer.
 * After the whole text has parsed, computeMaxScore runs on each board, while any IOException stops
 * the load and is only printed.
 */
package app.darts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Has no instance members. The only state is the static map, which the static initializer writes
 * and getDartboard reads. The first call to getDartboard therefore triggers the whole parse before
 * the lookup runs.
 */
public class DartboardLoader {

    /**
     * Keyed by the board name exactly as written after the header word, with runs of spaces
     * reduced to one. A board is put here as soon as its header is read, before its accuracies are
     * validated, and a failed load does not remove it. In the shown code nothing writes to this
     * map after the initializer.
     */
    private static HashMap<String, GameStats> dartboards = new HashMap<>();

    // Builds the built-in dartboards from their text description.
    // A "dartboard <name>" line starts a board; the lines after it list its targets as "<kind> <name> <value>".
    // An "accuracy <name>" line starts a skill level; it may set "default" and "threshold",
    // then each target line is "<target> <hit %> [<miss %> <target>]..." where the miss percentages add up to 100.
    static {
        // Each single entry has three words: kind label, name and value. That sends it down the
        // addTargetToGroup path below with the label as the group, which holds only while the
        // label itself is one word. For singles the name and value coincide, so the entry for 7
        // parses as name '7', value 7. The extra spaces in the shorter entries only line the text
        // up, because StringTokenizer treats a run of spaces as one delimiter.
        List<String> singles = new ArrayList<>();
        // The names '1' to '20' are the exact strings the accuracy lines later use as aimed
        // targets and as outcome names. pendingTargets compares them with String.equals, so a
        // respelling here would stop matching every accuracy line that uses it.
        singles.add(FinishRules.SegmentKind.SINGLE.label + " 1  1"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 2  2"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 3  3"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 4  4"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 5  5");
        singles.add(FinishRules.SegmentKind.SINGLE.label + " 6  6"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 7  7"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 8  8"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 9  9"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 10 10");
        singles.add(FinishRules.SegmentKind.SINGLE.label + " 11 11"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 12 12"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 13 13"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 14 14"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 15 15");
        // The order of this list only fixes the order in which targets are added to the board.
        // Accuracy blocks may describe targets in any order, because pendingTargets is a set that
        // is emptied one name at a time.
        singles.add(FinishRules.SegmentKind.SINGLE.label + " 16 16"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 17 17"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 18 18"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 19 19"); singles.add(FinishRules.SegmentKind.SINGLE.label + " 20 20");

        // Double names carry a 'D' prefix and twice the number as their value, so 'D16 32' becomes
        // name 'D16' with value 16 × 2 = 32. Accuracy lines refer to doubles by this prefixed
        // name, both as aimed targets and as outcomes.
        List<String> doubles = new ArrayList<>();
        doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D1  2"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D2  4"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D3  6"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D4  8"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D5  10");
        doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D6  12"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D7  14"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D8  16"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D9  18"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D10 20");
        doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D11 22"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D12 24"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D13 26"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D14 28"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D15 30");
        // The rule of twice the number runs to the end of the list: D19 is 19 × 2 = 38 and D20 is
        // 20 × 2 = 40. The same list is appended again for the 'doubles' board further down.
        doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D16 32"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D17 34"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D18 36"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D19 38"); doubles.add(FinishRules.SegmentKind.DOUBLE.label + " D20 40");

        // Treble names use a 'T' prefix and three times the number, for example 'T19 57' from 19 ×
        // 3. Only the 'standard' board receives this list, and the 'doubles' blocks below name no
        // T target, either as aim or as outcome.
        List<String> triples = new ArrayList<>();
        triples.add(FinishRules.SegmentKind.TREBLE.label + " T1  3"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T2  6"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T3  9"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T4  12"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T5  15");
        triples.add(FinishRules.SegmentKind.TREBLE.label + " T6  18"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T7  21"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T8  24"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T9  27"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T10 30");
        triples.add(FinishRules.SegmentKind.TREBLE.label + " T11 33"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T12 36"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T13 39"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T14 42"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T15 45");
        // T20 at 20 × 3 = 60 is the largest value these lists add. The 'default T20' lines in the
        // standard accuracy blocks use this same name.
        triples.add(FinishRules.SegmentKind.TREBLE.label + " T16 48"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T17 51"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T18 54"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T19 57"); triples.add(FinishRules.SegmentKind.TREBLE.label + " T20 60");

        // The outer bull is named '25' with value 25. No single goes above '20', so accuracy lines
        // that start with '25' aim at this target and not at a single.
        String outerBull = FinishRules.SegmentKind.OUTERBULL.label + " 25 25";
        // The inner bull is named 'Bull' with value 50. The '25' lines in the standard blocks use
        // the same word as an outcome name, and the 'doubles' board receives this string as its
        // only bull.
        String innerBull = FinishRules.SegmentKind.INNERBULL.label + " Bull 50";

        // Holds the text for both boards, not only 'standard': the 'doubles' header and its blocks
        // are appended further down, and the parser walks this one list in order. Order matters,
        // because getTargetNames() is read at each accuracy header, so a board's target lines must
        // come before its accuracy lines.
        List<String> standardDartboard = new ArrayList<>();
        // The header word is matched without regard to case. Everything after it becomes the board
        // name 'standard', which callers of getDartboard must pass exactly.
        standardDartboard.add("dartboard standard");
        // The three target groups follow in list order, singles, then doubles, then trebles. Each
        // line enters the board under its own kind label.
        standardDartboard.addAll(singles);
        standardDartboard.addAll(doubles);
        standardDartboard.addAll(triples);
        // The two bulls come last. Any order works as long as every target line comes before the
        // first 'accuracy' header, because pendingTargets is seeded from the board's targets at
        // that point.
        standardDartboard.add(outerBull);
        standardDartboard.add(innerBull);

        // Twenty accuracy blocks follow for this board, average25 to average90. Each gives a
        // default, a threshold and one line for each of the 62 targets: 20 singles, 20 doubles, 20
        // trebles, '25' and 'Bull'. Worked line: '1 33 2 T1 1 T20 1 T18 32 20 32 18 16 5 16 4'
        // aims at single 1 with hit 33. The fourteen words after that form seven pairs summing
        // 2+1+1+32+32+16+16 = 100. In the D lines, 'miss' takes its own share, as in D1 of
        // average25: 17+67+6+6+2+2 = 100.
        standardDartboard.addAll(Arrays.asList(new String[]{"accuracy average25", "default T20", "threshold 80",
                "1  33  2 T1  1 T20 1 T18 32 20 32 18 16 5  16 4", "2  33  2 T2  1 T17 1 T15 32 17 32 15 16 3  16 10",
                "3  33  2 T3  1 T19 1 T17 32 19 32 17 16 7  16 2", "4  33  2 T4  1 T18 1 T13 32 18 32 13 16 1  16 6",
                "5  33  2 T5  1 T12 1 T20 32 12 32 20 16 9  16 1", "6  33  2 T6  1 T13 1 T10 32 13 32 10 16 4  16 15",
                "7  33  2 T7  1 T16 1 T17 32 16 32 17 16 8  16 3", "8  33  2 T8  1 T11 1 T16 32 11 32 16 16 14 16 7",
                "9  33  2 T9  1 T14 1 T12 32 14 32 12 16 11 16 5", "10 33  2 T10 1 T6  1 T15 32 6  32 15 16 13 16 2",
                "11 33  2 T11 1 T8  1 T14 32 8  32 14 16 9  16 16", "12 33  2 T12 1 T9  1 T5  32 9  32 5  16 14 16 20",
                "13 33  2 T13 1 T4  1 T6  32 4  32 6  16 18 16 10", "14 33  2 T14 1 T11 1 T9  32 11 32 9  16 8  16 12",
                "15 33  2 T15 1 T2  1 T10 32 2  32 10 16 17 16 6", "16 33  2 T16 1 T8  1 T7  32 8  32 7  16 11 16 19",
                "17 33  2 T17 1 T3  1 T2  32 3  32 2  16 19 16 15", "18 33  2 T18 1 T1  1 T4  32 1  32 4  16 20 16 13",
                "19 33  2 T19 1 T7  1 T3  32 7  32 3  16 16 16 17", "20 33  2 T20 1 T5  1 T1  32 5  32 1  16 12 16 18",
                "D1  7  17 1  67 miss 6 20 6 18 2 D20 2 D18", "D2  8  17 2  67 miss 6 17 6 15 2 D17 2 D15",
                "D3  6  17 3  67 miss 6 19 6 17 2 D19 2 D17", "D4  8  17 4  67 miss 6 18 6 13 2 D18 2 D13",
                "D5  7  17 5  67 miss 6 12 6 20 2 D12 2 D20", "D6  7  17 6  67 miss 6 13 6 10 2 D13 2 D10",
                "D7  6  17 7  67 miss 6 16 6 19 2 D16 2 D19", "D8  10 17 8  67 miss 6 11 6 16 2 D11 2 D16",
                "D9  6  17 9  67 miss 6 14 6 12 2 D14 2 D12", "D10 8  17 10 67 miss 6 6  6 15 2 D6  2 D15",
                "D11 6  17 11 67 miss 6 8  6 14 2 D8  2 D14", "D12 8  17 12 67 miss 6 9  6 5  2 D9  2 D5 ",
                "D13 6  17 13 67 miss 6 4  6 6  2 D4  2 D6 ", "D14 7  17 14 67 miss 6 11 6 9  2 D11 2 D9 ",
                "D15 7  17 15 67 miss 6 2  6 10 2 D2  2 D10", "D16 10 17 16 67 miss 6 8  6 7  2 D8  2 D7 ",
                "D17 6  17 17 67 miss 6 3  6 2  2 D3  2 D2 ", "D18 9  17 18 67 miss 6 1  6 4  2 D1  2 D4 ",
                "D19 7  17 19 67 miss 6 7  6 3  2 D7  2 D3 ", "D20 10 17 20 67 miss 6 5  6 1  2 D5  2 D1 ",
                "T1  3  24 1  1 T20 1 T18 19 20 19 18 13 5  13 4  1 T5  1 T4  4 12 4 13",
                "T2  2  24 2  1 T17 1 T15 19 17 19 15 13 3  13 10 1 T3  1 T10 4 19 4 6",
                "T3  2  24 3  1 T19 1 T17 19 19 19 17 13 7  13 2  1 T7  1 T2  4 16 4 15",
                "T4  3  24 4  1 T18 1 T13 19 18 19 13 13 1  13 6  1 T1  1 T6  4 20 4 10",
                "T5  3  24 5  1 T12 1 T20 19 12 19 20 13 9  13 1  1 T9  1 T1  4 14 4 18",
                "T6  3  24 6  1 T13 1 T10 19 13 19 10 13 4  13 15 1 T4  1 T15 4 18 4 2",
                "T7  3  24 7  1 T16 1 T17 19 16 19 17 13 8  13 3  1 T8  1 T3  4 11 4 17",
                "T8  3  24 8  1 T11 1 T16 19 11 19 16 13 14 13 7  1 T14 1 T7  4 9  4 19",
                "T9  2  24 9  1 T14 1 T12 19 14 19 12 13 11 13 5  1 T11 1 T5  4 8  4 20",
                "T10 3  24 10 1 T6  1 T15 19 6  19 15 13 13 13 2  1 T13 1 T2  4 4  4 17",
                "T11 2  24 11 1 T8  1 T14 19 8  19 14 13 9  13 16 1 T9  1 T16 4 12 4 7",
                "T12 3  24 12 1 T9  1 T5  19 9  19 5  13 14 13 20 1 T14 1 T20 4 11 4 1",
                "T13 2  24 13 1 T4  1 T6  19 4  19 6  13 18 13 10 1 T18 1 T10 4 1  4 15",
                "T14 2  24 14 1 T11 1 T9  19 11 19 9  13 8  13 12 1 T8  1 T12 4 16 4 5",
                "T15 2  24 15 1 T2  1 T10 19 2  19 10 13 17 13 6  1 T17 1 T6  4 3  4 13",
                "T16 3  24 16 1 T8  1 T7  19 8  19 7  13 11 13 19 1 T11 1 T19 4 14 4 3",
                "T17 3  24 17 1 T3  1 T2  19 3  19 2  13 19 13 15 1 T19 1 T15 4 7  4 10",
                "T18 3  24 18 1 T1  1 T4  19 1  19 4  13 20 13 13 1 T20 1 T13 4 5  4 6",
                "T19 3  24 19 1 T7  1 T3  19 7  19 3  13 16 13 17 1 T16 1 T17 4 8  4 2",
                "T20 3  24 20 1 T5  1 T1  19 5  19 1  13 12 13 18 1 T12 1 T18 4 9  4 4",
                "25   6 2 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 3  4 25 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average30", "default T20", "threshold 100", "1  45  2 T1  1 T20 1 T18 38 20 38 18 10 5  10 4",
                "2  45  2 T2  1 T17 1 T15 38 17 38 15 10 3  10 10", "3  45  2 T3  1 T19 1 T17 38 19 38 17 10 7  10 2",
                "4  45  2 T4  1 T18 1 T13 38 18 38 13 10 1  10 6", "5  45  2 T5  1 T12 1 T20 38 12 38 20 10 9  10 1",
                "6  45  2 T6  1 T13 1 T10 38 13 38 10 10 4  10 15", "7  45  2 T7  1 T16 1 T17 38 16 38 17 10 8  10 3",
                "8  45  2 T8  1 T11 1 T16 38 11 38 16 10 14 10 7", "9  45  2 T9  1 T14 1 T12 38 14 38 12 10 11 10 5",
                "10 45  2 T10 1 T6  1 T15 38 6  38 15 10 13 10 2", "11 45  2 T11 1 T8  1 T14 38 8  38 14 10 9  10 16",
                "12 45  2 T12 1 T9  1 T5  38 9  38 5  10 14 10 20", "13 45  2 T13 1 T4  1 T6  38 4  38 6  10 18 10 10",
                "14 45  2 T14 1 T11 1 T9  38 11 38 9  10 8  10 12", "15 45  2 T15 1 T2  1 T10 38 2  38 10 10 17 10 6",
                "16 45  2 T16 1 T8  1 T7  38 8  38 7  10 11 10 19", "17 45  2 T17 1 T3  1 T2  38 3  38 2  10 19 10 15",
                "18 45  2 T18 1 T1  1 T4  38 1  38 4  10 20 10 13", "19 45  2 T19 1 T7  1 T3  38 7  38 3  10 16 10 17",
                "20 45  2 T20 1 T5  1 T1  38 5  38 1  10 12 10 18", "D1  10 28 1  64 miss 2 D20 2 D18 2 20 2 18",
                "D2  11 28 2  64 miss 2 D17 2 D15 2 17 2 15", "D3  9  28 3  64 miss 2 D19 2 D17 2 19 2 17",
                "D4  11 28 4  64 miss 2 D18 2 D13 2 18 2 13", "D5  10 28 5  64 miss 2 D12 2 D20 2 12 2 20",
                "D6  10 28 6  64 miss 2 D13 2 D10 2 13 2 10", "D7  9  28 7  64 miss 2 D16 2 D19 2 16 2 19",
                "D8  13 28 8  64 miss 2 D11 2 D16 2 11 2 16", "D9  9  28 9  64 miss 2 D14 2 D12 2 14 2 12",
                "D10 11 28 10 64 miss 2 D6  2 D15 2 6  2 15", "D11 9  28 11 64 miss 2 D8  2 D14 2 8  2 14",
                "D12 11 28 12 64 miss 2 D9  2 D5  2 9  2 5 ", "D13 9  28 13 64 miss 2 D4  2 D6  2 4  2 6 ",
                "D14 10 28 14 64 miss 2 D11 2 D9  2 11 2 9 ", "D15 10 28 15 64 miss 2 D2  2 D10 2 2  2 10",
                "D16 13 28 16 64 miss 2 D8  2 D7  2 8  2 7 ", "D17 9  28 17 64 miss 2 D3  2 D2  2 3  2 2 ",
                "D18 12 28 18 64 miss 2 D1  2 D4  2 1  2 4 ", "D19 10 28 19 64 miss 2 D7  2 D3  2 7  2 3 ",
                "D20 13 28 20 64 miss 2 D5  2 D1  2 5  2 1 ",
                "T1  3  34 1  1 T20 1 T18 19 20 19 18 10 5  10 4  3 12 3 13",
                "T2  2  34 2  1 T17 1 T15 19 17 19 15 10 3  10 10 3 19 3 6",
                "T3  2  34 3  1 T19 1 T17 19 19 19 17 10 7  10 2  3 16 3 15",
                "T4  3  34 4  1 T18 1 T13 19 18 19 13 10 1  10 6  3 20 3 10",
                "T5  3  34 5  1 T12 1 T20 19 12 19 20 10 9  10 1  3 14 3 18",
                "T6  3  34 6  1 T13 1 T10 19 13 19 10 10 4  10 15 3 18 3 2",
                "T7  3  34 7  1 T16 1 T17 19 16 19 17 10 8  10 3  3 11 3 17",
                "T8  3  34 8  1 T11 1 T16 19 11 19 16 10 14 10 7  3 9  3 19",
                "T9  2  34 9  1 T14 1 T12 19 14 19 12 10 11 10 5  3 8  3 20",
                "T10 3  34 10 1 T6  1 T15 19 6  19 15 10 13 10 2  3 4  3 17",
                "T11 2  34 11 1 T8  1 T14 19 8  19 14 10 9  10 16 3 12 3 7",
                "T12 3  34 12 1 T9  1 T5  19 9  19 5  10 14 10 20 3 11 3 1",
                "T13 2  34 13 1 T4  1 T6  19 4  19 6  10 18 10 10 3 1  3 15",
                "T14 2  34 14 1 T11 1 T9  19 11 19 9  10 8  10 12 3 16 3 5",
                "T15 2  34 15 1 T2  1 T10 19 2  19 10 10 17 10 6  3 3  3 13",
                "T16 3  34 16 1 T8  1 T7  19 8  19 7  10 11 10 19 3 14 3 3",
                "T17 3  34 17 1 T3  1 T2  19 3  19 2  10 19 10 15 3 7  3 10",
                "T18 3  34 18 1 T1  1 T4  19 1  19 4  10 20 10 13 3 5  3 6",
                "T19 3  34 19 1 T7  1 T3  19 7  19 3  10 16 10 17 3 8  3 2",
                "T20 3  34 20 1 T5  1 T1  19 5  19 1  10 12 10 18 3 9  3 4",
                "25   8 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 4  4 25 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average33", "default T20", "threshold 107", "1  50  2 T1  1 T20 1 T18 38 20 38 18 10 5  10 4",
                "2  50  2 T2  1 T17 1 T15 38 17 38 15 10 3  10 10", "3  50  2 T3  1 T19 1 T17 38 19 38 17 10 7  10 2",
                "4  50  2 T4  1 T18 1 T13 38 18 38 13 10 1  10 6", "5  50  2 T5  1 T12 1 T20 38 12 38 20 10 9  10 1",
                "6  50  2 T6  1 T13 1 T10 38 13 38 10 10 4  10 15", "7  50  2 T7  1 T16 1 T17 38 16 38 17 10 8  10 3",
                "8  50  2 T8  1 T11 1 T16 38 11 38 16 10 14 10 7", "9  50  2 T9  1 T14 1 T12 38 14 38 12 10 11 10 5",
                "10 50  2 T10 1 T6  1 T15 38 6  38 15 10 13 10 2", "11 50  2 T11 1 T8  1 T14 38 8  38 14 10 9  10 16",
                "12 50  2 T12 1 T9  1 T5  38 9  38 5  10 14 10 20", "13 50  2 T13 1 T4  1 T6  38 4  38 6  10 18 10 10",
                "14 50  2 T14 1 T11 1 T9  38 11 38 9  10 8  10 12", "15 50  2 T15 1 T2  1 T10 38 2  38 10 10 17 10 6",
                "16 50  2 T16 1 T8  1 T7  38 8  38 7  10 11 10 19", "17 50  2 T17 1 T3  1 T2  38 3  38 2  10 19 10 15",
                "18 50  2 T18 1 T1  1 T4  38 1  38 4  10 20 10 13", "19 50  2 T19 1 T7  1 T3  38 7  38 3  10 16 10 17",
                "20 50  2 T20 1 T5  1 T1  38 5  38 1  10 12 10 18", "D1  10 32 1  60 miss 2 D20 2 D18 2 20 2 18",
                "D2  11 32 2  60 miss 2 D17 2 D15 2 17 2 15", "D3  9  32 3  60 miss 2 D19 2 D17 2 19 2 17",
                "D4  11 32 4  60 miss 2 D18 2 D13 2 18 2 13", "D5  10 32 5  60 miss 2 D12 2 D20 2 12 2 20",
                "D6  10 32 6  60 miss 2 D13 2 D10 2 13 2 10", "D7  9  32 7  60 miss 2 D16 2 D19 2 16 2 19",
                "D8  13 32 8  60 miss 2 D11 2 D16 2 11 2 16", "D9  9  32 9  60 miss 2 D14 2 D12 2 14 2 12",
                "D10 11 32 10 60 miss 2 D6  2 D15 2 6  2 15", "D11 9  32 11 60 miss 2 D8  2 D14 2 8  2 14",
                "D12 11 32 12 60 miss 2 D9  2 D5  2 9  2 5 ", "D13 9  32 13 60 miss 2 D4  2 D6  2 4  2 6 ",
                "D14 10 32 14 60 miss 2 D11 2 D9  2 11 2 9 ", "D15 10 32 15 60 miss 2 D2  2 D10 2 2  2 10",
                "D16 13 32 16 60 miss 2 D8  2 D7  2 8  2 7 ", "D17 9  32 17 60 miss 2 D3  2 D2  2 3  2 2 ",
                "D18 12 32 18 60 miss 2 D1  2 D4  2 1  2 4 ", "D19 10 32 19 60 miss 2 D7  2 D3  2 7  2 3 ",
                "D20 13 32 20 60 miss 2 D5  2 D1  2 5  2 1 ",
                "T1  3  50 1  1 T20 1 T18 15 20 15 18 8 5  8 4  1 12 1 13",
                "T2  3  50 2  1 T17 1 T15 15 17 15 15 8 3  8 10 1 19 1 6",
                "T3  3  50 3  1 T19 1 T17 15 19 15 17 8 7  8 2  1 16 1 15",
                "T4  3  50 4  1 T18 1 T13 15 18 15 13 8 1  8 6  1 20 1 10",
                "T5  3  50 5  1 T12 1 T20 15 12 15 20 8 9  8 1  1 14 1 18",
                "T6  3  50 6  1 T13 1 T10 15 13 15 10 8 4  8 15 1 18 1 2",
                "T7  3  50 7  1 T16 1 T17 15 16 15 17 8 8  8 3  1 11 1 17",
                "T8  3  50 8  1 T11 1 T16 15 11 15 16 8 14 8 7  1 9  1 19",
                "T9  3  50 9  1 T14 1 T12 15 14 15 12 8 11 8 5  1 8  1 20",
                "T10 3  50 10 1 T6  1 T15 15 6  15 15 8 13 8 2  1 4  1 17",
                "T11 3  50 11 1 T8  1 T14 15 8  15 14 8 9  8 16 1 12 1 7",
                "T12 3  50 12 1 T9  1 T5  15 9  15 5  8 14 8 20 1 11 1 1",
                "T13 3  50 13 1 T4  1 T6  15 4  15 6  8 18 8 10 1 1  1 15",
                "T14 3  50 14 1 T11 1 T9  15 11 15 9  8 8  8 12 1 16 1 5",
                "T15 3  50 15 1 T2  1 T10 15 2  15 10 8 17 8 6  1 3  1 13",
                "T16 3  50 16 1 T8  1 T7  15 8  15 7  8 11 8 19 1 14 1 3",
                "T17 3  50 17 1 T3  1 T2  15 3  15 2  8 19 8 15 1 7  1 10",
                "T18 3  50 18 1 T1  1 T4  15 1  15 4  8 20 8 13 1 5  1 6",
                "T19 3  50 19 1 T7  1 T3  15 7  15 3  8 16 8 17 1 8  1 2",
                "T20 3  50 20 1 T5  1 T1  15 5  15 1  8 12 8 18 1 9  1 4",
                "25   9 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 4  4 25 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average37", "default T20", "threshold 115", "1  62  2 T1  1 T20 1 T18 38 20 38 18 10 5  10 4",
                "2  62  2 T2  1 T17 1 T15 38 17 38 15 10 3  10 10", "3  62  2 T3  1 T19 1 T17 38 19 38 17 10 7  10 2",
                "4  62  2 T4  1 T18 1 T13 38 18 38 13 10 1  10 6", "5  62  2 T5  1 T12 1 T20 38 12 38 20 10 9  10 1",
                "6  62  2 T6  1 T13 1 T10 38 13 38 10 10 4  10 15", "7  62  2 T7  1 T16 1 T17 38 16 38 17 10 8  10 3",
                "8  62  2 T8  1 T11 1 T16 38 11 38 16 10 14 10 7", "9  62  2 T9  1 T14 1 T12 38 14 38 12 10 11 10 5",
                "10 62  2 T10 1 T6  1 T15 38 6  38 15 10 13 10 2", "11 62  2 T11 1 T8  1 T14 38 8  38 14 10 9  10 16",
                "12 62  2 T12 1 T9  1 T5  38 9  38 5  10 14 10 20", "13 62  2 T13 1 T4  1 T6  38 4  38 6  10 18 10 10",
                "14 62  2 T14 1 T11 1 T9  38 11 38 9  10 8  10 12", "15 62  2 T15 1 T2  1 T10 38 2  38 10 10 17 10 6",
                "16 62  2 T16 1 T8  1 T7  38 8  38 7  10 11 10 19", "17 62  2 T17 1 T3  1 T2  38 3  38 2  10 19 10 15",
                "18 62  2 T18 1 T1  1 T4  38 1  38 4  10 20 10 13", "19 62  2 T19 1 T7  1 T3  38 7  38 3  10 16 10 17",
                "20 62  2 T20 1 T5  1 T1  38 5  38 1  10 12 10 18", "D1  10 37 1  55 miss 2 D20 2 D18 2 20 2 18",
                "D2  11 37 2  55 miss 2 D17 2 D15 2 17 2 15", "D3  9  37 3  55 miss 2 D19 2 D17 2 19 2 17",
                "D4  11 37 4  55 miss 2 D18 2 D13 2 18 2 13", "D5  10 37 5  55 miss 2 D12 2 D20 2 12 2 20",
                "D6  10 37 6  55 miss 2 D13 2 D10 2 13 2 10", "D7  9  37 7  55 miss 2 D16 2 D19 2 16 2 19",
                "D8  13 37 8  55 miss 2 D11 2 D16 2 11 2 16", "D9  9  37 9  55 miss 2 D14 2 D12 2 14 2 12",
                "D10 11 37 10 55 miss 2 D6  2 D15 2 6  2 15", "D11 9  37 11 55 miss 2 D8  2 D14 2 8  2 14",
                "D12 11 37 12 55 miss 2 D9  2 D5  2 9  2 5 ", "D13 9  37 13 55 miss 2 D4  2 D6  2 4  2 6 ",
                "D14 10 37 14 55 miss 2 D11 2 D9  2 11 2 9 ", "D15 10 37 15 55 miss 2 D2  2 D10 2 2  2 10",
                "D16 13 37 16 55 miss 2 D8  2 D7  2 8  2 7 ", "D17 9  37 17 55 miss 2 D3  2 D2  2 3  2 2 ",
                "D18 12 37 18 55 miss 2 D1  2 D4  2 1  2 4 ", "D19 10 37 19 55 miss 2 D7  2 D3  2 7  2 3 ",
                "D20 13 37 20 55 miss 2 D5  2 D1  2 5  2 1 ",
                "T1  5  50 1  1 T20 1 T18 15 20 15 18 8 5  8 4  1 12 1 13",
                "T2  4  50 2  1 T17 1 T15 15 17 15 15 8 3  8 10 1 19 1 6",
                "T3  4  50 3  1 T19 1 T17 15 19 15 17 8 7  8 2  1 16 1 15",
                "T4  5  50 4  1 T18 1 T13 15 18 15 13 8 1  8 6  1 20 1 10",
                "T5  5  50 5  1 T12 1 T20 15 12 15 20 8 9  8 1  1 14 1 18",
                "T6  5  50 6  1 T13 1 T10 15 13 15 10 8 4  8 15 1 18 1 2",
                "T7  5  50 7  1 T16 1 T17 15 16 15 17 8 8  8 3  1 11 1 17",
                "T8  5  50 8  1 T11 1 T16 15 11 15 16 8 14 8 7  1 9  1 19",
                "T9  4  50 9  1 T14 1 T12 15 14 15 12 8 11 8 5  1 8  1 20",
                "T10 5  50 10 1 T6  1 T15 15 6  15 15 8 13 8 2  1 4  1 17",
                "T11 4  50 11 1 T8  1 T14 15 8  15 14 8 9  8 16 1 12 1 7",
                "T12 5  50 12 1 T9  1 T5  15 9  15 5  8 14 8 20 1 11 1 1",
                "T13 4  50 13 1 T4  1 T6  15 4  15 6  8 18 8 10 1 1  1 15",
                "T14 4  50 14 1 T11 1 T9  15 11 15 9  8 8  8 12 1 16 1 5",
                "T15 4  50 15 1 T2  1 T10 15 2  15 10 8 17 8 6  1 3  1 13",
                "T16 5  50 16 1 T8  1 T7  15 8  15 7  8 11 8 19 1 14 1 3",
                "T17 5  50 17 1 T3  1 T2  15 3  15 2  8 19 8 15 1 7  1 10",
                "T18 5  50 18 1 T1  1 T4  15 1  15 4  8 20 8 13 1 5  1 6",
                "T19 5  50 19 1 T7  1 T3  15 7  15 3  8 16 8 17 1 8  1 2",
                "T20 5  50 20 1 T5  1 T1  15 5  15 1  8 12 8 18 1 9  1 4",
                "25   9 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 4  4 25 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average40", "default T20", "threshold 120", "1  70  2 T1  2 T20 2 T18 43 20 43 18 4 5  4 4",
                "2  70  2 T2  2 T17 2 T15 43 17 43 15 4 3  4 10", "3  70  2 T3  2 T19 2 T17 43 19 43 17 4 7  4 2",
                "4  70  2 T4  2 T18 2 T13 43 18 43 13 4 1  4 6", "5  70  2 T5  2 T12 2 T20 43 12 43 20 4 9  4 1",
                "6  70  2 T6  2 T13 2 T10 43 13 43 10 4 4  4 15", "7  70  2 T7  2 T16 2 T17 43 16 43 17 4 8  4 3",
                "8  70  2 T8  2 T11 2 T16 43 11 43 16 4 14 4 7", "9  70  2 T9  2 T14 2 T12 43 14 43 12 4 11 4 5",
                "10 70  2 T10 2 T6  2 T15 43 6  43 15 4 13 4 2", "11 70  2 T11 2 T8  2 T14 43 8  43 14 4 9  4 16",
                "12 70  2 T12 2 T9  2 T5  43 9  43 5  4 14 4 20", "13 70  2 T13 2 T4  2 T6  43 4  43 6  4 18 4 10",
                "14 70  2 T14 2 T11 2 T9  43 11 43 9  4 8  4 12", "15 70  2 T15 2 T2  2 T10 43 2  43 10 4 17 4 6",
                "16 70  2 T16 2 T8  2 T7  43 8  43 7  4 11 4 19", "17 70  2 T17 2 T3  2 T2  43 3  43 2  4 19 4 15",
                "18 70  2 T18 2 T1  2 T4  43 1  43 4  4 20 4 13", "19 70  2 T19 2 T7  2 T3  43 7  43 3  4 16 4 17",
                "20 70  2 T20 2 T5  2 T1  43 5  43 1  4 12 4 18", "D1  10 37 1  59 miss 2 D20 2 D18",
                "D2  11 37 2  59 miss 2 D17 2 D15", "D3  9  37 3  59 miss 2 D19 2 D17",
                "D4  11 37 4  59 miss 2 D18 2 D13", "D5  10 37 5  59 miss 2 D12 2 D20",
                "D6  10 37 6  59 miss 2 D13 2 D10", "D7  9  37 7  59 miss 2 D16 2 D19",
                "D8  13 37 8  59 miss 2 D11 2 D16", "D9  9  37 9  59 miss 2 D14 2 D12",
                "D10 11 37 10 59 miss 2 D6  2 D15", "D11 9  37 11 59 miss 2 D8  2 D14",
                "D12 11 37 12 59 miss 2 D9  2 D5 ", "D13 9  37 13 59 miss 2 D4  2 D6 ",
                "D14 10 37 14 59 miss 2 D11 2 D9 ", "D15 10 37 15 59 miss 2 D2  2 D10",
                "D16 13 37 16 59 miss 2 D8  2 D7 ", "D17 9  37 17 59 miss 2 D3  2 D2 ",
                "D18 12 37 18 59 miss 2 D1  2 D4 ", "D19 10 37 19 59 miss 2 D7  2 D3 ",
                "D20 13 37 20 59 miss 2 D5  2 D1", "T1  5  60 1  2 T20 2 T18 12 20 12 18 6 5  6 4",
                "T2  4  60 2  2 T17 2 T15 12 17 12 15 6 3  6 10", "T3  4  60 3  2 T19 2 T17 12 19 12 17 6 7  6 2",
                "T4  5  60 4  2 T18 2 T13 12 18 12 13 6 1  6 6", "T5  5  60 5  2 T12 2 T20 12 12 12 20 6 9  6 1",
                "T6  5  60 6  2 T13 2 T10 12 13 12 10 6 4  6 15", "T7  5  60 7  2 T16 2 T17 12 16 12 17 6 8  6 3",
                "T8  5  60 8  2 T11 2 T16 12 11 12 16 6 14 6 7", "T9  4  60 9  2 T14 2 T12 12 14 12 12 6 11 6 5",
                "T10 5  60 10 2 T6  2 T15 12 6  12 15 6 13 6 2", "T11 4  60 11 2 T8  2 T14 12 8  12 14 6 9  6 16",
                "T12 5  60 12 2 T9  2 T5  12 9  12 5  6 14 6 20", "T13 4  60 13 2 T4  2 T6  12 4  12 6  6 18 6 10",
                "T14 4  60 14 2 T11 2 T9  12 11 12 9  6 8  6 12", "T15 4  60 15 2 T2  2 T10 12 2  12 10 6 17 6 6",
                "T16 5  60 16 2 T8  2 T7  12 8  12 7  6 11 6 19", "T17 5  60 17 2 T3  2 T2  12 3  12 2  6 19 6 15",
                "T18 5  60 18 2 T1  2 T4  12 1  12 4  6 20 6 13", "T19 5  60 19 2 T7  2 T3  12 7  12 3  6 16 6 17",
                "T20 6  60 20 2 T5  2 T1  12 5  12 1  6 12 6 18",
                "25   10 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 5  4 25 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average43", "default T20", "threshold 127", "1  77  2 T1  2 T20 2 T18 43 20 43 18 4 5  4 4",
                "2  77  2 T2  2 T17 2 T15 43 17 43 15 4 3  4 10", "3  77  2 T3  2 T19 2 T17 43 19 43 17 4 7  4 2",
                "4  77  2 T4  2 T18 2 T13 43 18 43 13 4 1  4 6", "5  77  2 T5  2 T12 2 T20 43 12 43 20 4 9  4 1",
                "6  77  2 T6  2 T13 2 T10 43 13 43 10 4 4  4 15", "7  77  2 T7  2 T16 2 T17 43 16 43 17 4 8  4 3",
                "8  77  2 T8  2 T11 2 T16 43 11 43 16 4 14 4 7", "9  77  2 T9  2 T14 2 T12 43 14 43 12 4 11 4 5",
                "10 77  2 T10 2 T6  2 T15 43 6  43 15 4 13 4 2", "11 77  2 T11 2 T8  2 T14 43 8  43 14 4 9  4 16",
                "12 77  2 T12 2 T9  2 T5  43 9  43 5  4 14 4 20", "13 77  2 T13 2 T4  2 T6  43 4  43 6  4 18 4 10",
                "14 77  2 T14 2 T11 2 T9  43 11 43 9  4 8  4 12", "15 77  2 T15 2 T2  2 T10 43 2  43 10 4 17 4 6",
                "16 77  2 T16 2 T8  2 T7  43 8  43 7  4 11 4 19", "17 77  2 T17 2 T3  2 T2  43 3  43 2  4 19 4 15",
                "18 77  2 T18 2 T1  2 T4  43 1  43 4  4 20 4 13", "19 77  2 T19 2 T7  2 T3  43 7  43 3  4 16 4 17",
                "20 77  2 T20 2 T5  2 T1  43 5  43 1  4 12 4 18", "D1  10 37 1  59 miss 2 D20 2 D18",
                "D2  11 37 2  59 miss 2 D17 2 D15", "D3  9  37 3  59 miss 2 D19 2 D17",
                "D4  11 37 4  59 miss 2 D18 2 D13", "D5  10 37 5  59 miss 2 D12 2 D20",
                "D6  10 37 6  59 miss 2 D13 2 D10", "D7  9  37 7  59 miss 2 D16 2 D19",
                "D8  13 37 8  59 miss 2 D11 2 D16", "D9  9  37 9  59 miss 2 D14 2 D12",
                "D10 11 37 10 59 miss 2 D6  2 D15", "D11 9  37 11 59 miss 2 D8  2 D14",
                "D12 11 37 12 59 miss 2 D9  2 D5 ", "D13 9  37 13 59 miss 2 D4  2 D6 ",
                "D14 10 37 14 59 miss 2 D11 2 D9 ", "D15 10 37 15 59 miss 2 D2  2 D10",
                "D16 13 37 16 59 miss 2 D8  2 D7 ", "D17 9  37 17 59 miss 2 D3  2 D2 ",
                "D18 12 37 18 59 miss 2 D1  2 D4 ", "D19 11 37 19 59 miss 2 D7  2 D3 ",
                "D20 13 37 20 59 miss 2 D5  2 D1", "T1  8  60 1  2 T20 2 T18 12 20 12 18 6 5  6 4",
                "T2  8  60 2  2 T17 2 T15 12 17 12 15 6 3  6 10", "T3  8  60 3  2 T19 2 T17 12 19 12 17 6 7  6 2",
                "T4  10 60 4  2 T18 2 T13 12 18 12 13 6 1  6 6", "T5  10 60 5  2 T12 2 T20 12 12 12 20 6 9  6 1",
                "T6  10 60 6  2 T13 2 T10 12 13 12 10 6 4  6 15", "T7  10 60 7  2 T16 2 T17 12 16 12 17 6 8  6 3",
                "T8  10 60 8  2 T11 2 T16 12 11 12 16 6 14 6 7", "T9  9  60 9  2 T14 2 T12 12 14 12 12 6 11 6 5",
                "T10 9  60 10 2 T6  2 T15 12 6  12 15 6 13 6 2", "T11 8  60 11 2 T8  2 T14 12 8  12 14 6 9  6 16",
                "T12 9  60 12 2 T9  2 T5  12 9  12 5  6 14 6 20", "T13 8  60 13 2 T4  2 T6  12 4  12 6  6 18 6 10",
                "T14 8  60 14 2 T11 2 T9  12 11 12 9  6 8  6 12", "T15 9  60 15 2 T2  2 T10 12 2  12 10 6 17 6 6",
                "T16 10 60 16 2 T8  2 T7  12 8  12 7  6 11 6 19", "T17 10 60 17 2 T3  2 T2  12 3  12 2  6 19 6 15",
                "T18 10 60 18 2 T1  2 T4  12 1  12 4  6 20 6 13", "T19 10 60 19 2 T7  2 T3  12 7  12 3  6 16 6 17",
                "T20 11 60 20 2 T5  2 T1  12 5  12 1  6 12 6 18",
                "25   12 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 7  4 25 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average47", "default T20", "threshold 134", "1  80  2 T1  2 T20 2 T18 43 20 43 18 4 5  4 4",
                "2  80  2 T2  2 T17 2 T15 43 17 43 15 4 3  4 10", "3  80  2 T3  2 T19 2 T17 43 19 43 17 4 7  4 2",
                "4  80  2 T4  2 T18 2 T13 43 18 43 13 4 1  4 6", "5  80  2 T5  2 T12 2 T20 43 12 43 20 4 9  4 1",
                "6  80  2 T6  2 T13 2 T10 43 13 43 10 4 4  4 15", "7  80  2 T7  2 T16 2 T17 43 16 43 17 4 8  4 3",
                "8  80  2 T8  2 T11 2 T16 43 11 43 16 4 14 4 7", "9  80  2 T9  2 T14 2 T12 43 14 43 12 4 11 4 5",
                "10 80  2 T10 2 T6  2 T15 43 6  43 15 4 13 4 2", "11 80  2 T11 2 T8  2 T14 43 8  43 14 4 9  4 16",
                "12 80  2 T12 2 T9  2 T5  43 9  43 5  4 14 4 20", "13 80  2 T13 2 T4  2 T6  43 4  43 6  4 18 4 10",
                "14 80  2 T14 2 T11 2 T9  43 11 43 9  4 8  4 12", "15 80  2 T15 2 T2  2 T10 43 2  43 10 4 17 4 6",
                "16 80  2 T16 2 T8  2 T7  43 8  43 7  4 11 4 19", "17 80  2 T17 2 T3  2 T2  43 3  43 2  4 19 4 15",
                "18 80  2 T18 2 T1  2 T4  43 1  43 4  4 20 4 13", "19 80  2 T19 2 T7  2 T3  43 7  43 3  4 16 4 17",
                "20 80  2 T20 2 T5  2 T1  43 5  43 1  4 12 4 18", "D1  11 37 1  59 miss 2 D20 2 D18",
                "D2  12 37 2  59 miss 2 D17 2 D15", "D3  10 37 3  59 miss 2 D19 2 D17",
                "D4  12 37 4  59 miss 2 D18 2 D13", "D5  11 37 5  59 miss 2 D12 2 D20",
                "D6  11 37 6  59 miss 2 D13 2 D10", "D7  10 37 7  59 miss 2 D16 2 D19",
                "D8  14 37 8  59 miss 2 D11 2 D16", "D9  10 37 9  59 miss 2 D14 2 D12",
                "D10 12 37 10 59 miss 2 D6  2 D15", "D11 10 37 11 59 miss 2 D8  2 D14",
                "D12 12 37 12 59 miss 2 D9  2 D5 ", "D13 10 37 13 59 miss 2 D4  2 D6 ",
                "D14 11 37 14 59 miss 2 D11 2 D9 ", "D15 11 37 15 59 miss 2 D2  2 D10",
                "D16 14 37 16 59 miss 2 D8  2 D7 ", "D17 10 37 17 59 miss 2 D3  2 D2 ",
                "D18 13 37 18 59 miss 2 D1  2 D4 ", "D19 12 37 19 59 miss 2 D7  2 D3 ",
                "D20 14 37 20 59 miss 2 D5  2 D1", "T1  9  60 1  2 T20 2 T18 12 20 12 18 6 5  6 4",
                "T2  9  60 2  2 T17 2 T15 12 17 12 15 6 3  6 10", "T3  9  60 3  2 T19 2 T17 12 19 12 17 6 7  6 2",
                "T4  11 60 4  2 T18 2 T13 12 18 12 13 6 1  6 6", "T5  11 60 5  2 T12 2 T20 12 12 12 20 6 9  6 1",
                "T6  11 60 6  2 T13 2 T10 12 13 12 10 6 4  6 15", "T7  11 60 7  2 T16 2 T17 12 16 12 17 6 8  6 3",
                "T8  11 60 8  2 T11 2 T16 12 11 12 16 6 14 6 7", "T9  10 60 9  2 T14 2 T12 12 14 12 12 6 11 6 5",
                "T10 10 60 10 2 T6  2 T15 12 6  12 15 6 13 6 2", "T11 9  60 11 2 T8  2 T14 12 8  12 14 6 9  6 16",
                "T12 10 60 12 2 T9  2 T5  12 9  12 5  6 14 6 20", "T13 9  60 13 2 T4  2 T6  12 4  12 6  6 18 6 10",
                "T14 9  60 14 2 T11 2 T9  12 11 12 9  6 8  6 12", "T15 10 60 15 2 T2  2 T10 12 2  12 10 6 17 6 6",
                "T16 11 60 16 2 T8  2 T7  12 8  12 7  6 11 6 19", "T17 11 60 17 2 T3  2 T2  12 3  12 2  6 19 6 15",
                "T18 11 60 18 2 T1  2 T4  12 1  12 4  6 20 6 13", "T19 12 60 19 2 T7  2 T3  12 7  12 3  6 16 6 17",
                "T20 13 60 20 2 T5  2 T1  12 5  12 1  6 12 6 18",
                "25   13 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 8  4 25 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average50", "default T20", "threshold 140", "1  85 2 T1  2 T20 2 T18 46 20 46 18 1 5  1 4",
                "2  85 2 T2  2 T17 2 T15 46 17 46 15 1 3  1 10", "3  85 2 T3  2 T19 2 T17 46 19 46 17 1 7  1 2",
                "4  85 2 T4  2 T18 2 T13 46 18 46 13 1 1  1 6", "5  85 2 T5  2 T12 2 T20 46 12 46 20 1 9  1 1",
                "6  85 2 T6  2 T13 2 T10 46 13 46 10 1 4  1 15", "7  85 2 T7  2 T16 2 T17 46 16 46 17 1 8  1 3",
                "8  85 2 T8  2 T11 2 T16 46 11 46 16 1 14 1 7", "9  85 2 T9  2 T14 2 T12 46 14 46 12 1 11 1 5",
                "10 85 2 T10 2 T6  2 T15 46 6  46 15 1 13 1 2", "11 85 2 T11 2 T8  2 T14 46 8  46 14 1 9  1 16",
                "12 85 2 T12 2 T9  2 T5  46 9  46 5  1 14 1 20", "13 85 2 T13 2 T4  2 T6  46 4  46 6  1 18 1 10",
                "14 85 2 T14 2 T11 2 T9  46 11 46 9  1 8  1 12", "15 85 2 T15 2 T2  2 T10 46 2  46 10 1 17 1 6",
                "16 85 2 T16 2 T8  2 T7  46 8  46 7  1 11 1 19", "17 85 2 T17 2 T3  2 T2  46 3  46 2  1 19 1 15",
                "18 85 2 T18 2 T1  2 T4  46 1  46 4  1 20 1 13", "19 85 2 T19 2 T7  2 T3  46 7  46 3  1 16 1 17",
                "20 85 2 T20 2 T5  2 T1  46 5  46 1  1 12 1 18", "D1  11 37 1  59 miss 2 D20 2 D18",
                "D2  12 37 2  59 miss 2 D17 2 D15", "D3  10 37 3  59 miss 2 D19 2 D17",
                "D4  12 37 4  59 miss 2 D18 2 D13", "D5  11 37 5  59 miss 2 D12 2 D20",
                "D6  11 37 6  59 miss 2 D13 2 D10", "D7  10 37 7  59 miss 2 D16 2 D19",
                "D8  13 37 8  59 miss 2 D11 2 D16", "D9  10 37 9  59 miss 2 D14 2 D12",
                "D10 11 37 10 59 miss 2 D6  2 D15", "D11 10 37 11 59 miss 2 D8  2 D14",
                "D12 11 37 12 59 miss 2 D9  2 D5 ", "D13 10 37 13 59 miss 2 D4  2 D6 ",
                "D14 10 37 14 59 miss 2 D11 2 D9 ", "D15 11 37 15 59 miss 2 D2  2 D10",
                "D16 14 37 16 59 miss 2 D8  2 D7 ", "D17 10 37 17 59 miss 2 D3  2 D2 ",
                "D18 12 37 18 59 miss 2 D1  2 D4 ", "D19 13 37 19 59 miss 2 D7  2 D3 ",
                "D20 14 37 20 59 miss 2 D5  2 D1", "T1  10 82 1  3 T20 3 T18 4 20 4 18 2 5  2 4",
                "T2  10 82 2  3 T17 3 T15 4 17 4 15 2 3  2 10", "T3  10 82 3  3 T19 3 T17 4 19 4 17 2 7  2 2",
                "T4  12 82 4  3 T18 3 T13 4 18 4 13 2 1  2 6", "T5  12 82 5  3 T12 3 T20 4 12 4 20 2 9  2 1",
                "T6  12 82 6  3 T13 3 T10 4 13 4 10 2 4  2 15", "T7  12 82 7  3 T16 3 T17 4 16 4 17 2 8  2 3",
                "T8  12 82 8  3 T11 3 T16 4 11 4 16 2 14 2 7", "T9  11 82 9  3 T14 3 T12 4 14 4 12 2 11 2 5",
                "T10 11 82 10 3 T6  3 T15 4 6  4 15 2 13 2 2", "T11 10 82 11 3 T8  3 T14 4 8  4 14 2 9  2 16",
                "T12 11 82 12 3 T9  3 T5  4 9  4 5  2 14 2 20", "T13 10 82 13 3 T4  3 T6  4 4  4 6  2 18 2 10",
                "T14 10 82 14 3 T11 3 T9  4 11 4 9  2 8  2 12", "T15 11 82 15 3 T2  3 T10 4 2  4 10 2 17 2 6",
                "T16 12 82 16 3 T8  3 T7  4 8  4 7  2 11 2 19", "T17 12 82 17 3 T3  3 T2  4 3  4 2  2 19 2 15",
                "T18 12 82 18 3 T1  3 T4  4 1  4 4  2 20 2 13", "T19 13 82 19 3 T7  3 T3  4 7  4 3  2 16 2 17",
                "T20 14 82 20 3 T5  3 T1  4 5  4 1  2 12 2 18",
                "25   14 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 10 10  25 5 1 5 2 5 3 5 4 5 5 4 6 4 7 5 8 5 9 4 10 4 11 5 12 4 13 4 14 5 15 4 16 5 17 4 18 4 19 4 20",
                "accuracy average53", "default T20", "threshold 147", "1  86 2 T1  2 T20 2 T18 46 20 46 18 1 5  1 4",
                "2  86 2 T2  2 T17 2 T15 46 17 46 15 1 3  1 10", "3  86 2 T3  2 T19 2 T17 46 19 46 17 1 7  1 2",
                "4  86 2 T4  2 T18 2 T13 46 18 46 13 1 1  1 6", "5  86 2 T5  2 T12 2 T20 46 12 46 20 1 9  1 1",
                "6  86 2 T6  2 T13 2 T10 46 13 46 10 1 4  1 15", "7  86 2 T7  2 T16 2 T17 46 16 46 17 1 8  1 3",
                "8  86 2 T8  2 T11 2 T16 46 11 46 16 1 14 1 7", "9  86 2 T9  2 T14 2 T12 46 14 46 12 1 11 1 5",
                "10 86 2 T10 2 T6  2 T15 46 6  46 15 1 13 1 2", "11 86 2 T11 2 T8  2 T14 46 8  46 14 1 9  1 16",
                "12 86 2 T12 2 T9  2 T5  46 9  46 5  1 14 1 20", "13 86 2 T13 2 T4  2 T6  46 4  46 6  1 18 1 10",
                "14 86 2 T14 2 T11 2 T9  46 11 46 9  1 8  1 12", "15 86 2 T15 2 T2  2 T10 46 2  46 10 1 17 1 6",
                "16 86 2 T16 2 T8  2 T7  46 8  46 7  1 11 1 19", "17 86 2 T17 2 T3  2 T2  46 3  46 2  1 19 1 15",
                "18 86 2 T18 2 T1  2 T4  46 1  46 4  1 20 1 13", "19 86 2 T19 2 T7  2 T3  46 7  46 3  1 16 1 17",
                "20 86 2 T20 2 T5  2 T1  46 5  46 1  1 12 1 18", "D1  12 37 1  59 miss 2 D20 2 D18",
                "D2  13 37 2  59 miss 2 D17 2 D15", "D3  11 37 3  59 miss 2 D19 2 D17",
                "D4  13 37 4  59 miss 2 D18 2 D13", "D5  12 37 5  59 miss 2 D12 2 D20",
                "D6  12 37 6  59 miss 2 D13 2 D10", "D7  11 37 7  59 miss 2 D16 2 D19",
                "D8  14 37 8  59 miss 2 D11 2 D16", "D9  11 37 9  59 miss 2 D14 2 D12",
                "D10 12 37 10 59 miss 2 D6  2 D15", "D11 11 37 11 59 miss 2 D8  2 D14",
                "D12 12 37 12 59 miss 2 D9  2 D5 ", "D13 11 37 13 59 miss 2 D4  2 D6 ",
                "D14 11 37 14 59 miss 2 D11 2 D9 ", "D15 12 37 15 59 miss 2 D2  2 D10",
                "D16 15 37 16 59 miss 2 D8  2 D7 ", "D17 11 37 17 59 miss 2 D3  2 D2 ",
                "D18 13 37 18 59 miss 2 D1  2 D4 ", "D19 14 37 19 59 miss 2 D7  2 D3 ",
                "D20 15 37 20 59 miss 2 D5  2 D1", "T1  12 84 1  2 T20 2 T18 4 20 4 18 2 5  2 4",
                "T2  12 84 2  2 T17 2 T15 4 17 4 15 2 3  2 10", "T3  12 84 3  2 T19 2 T17 4 19 4 17 2 7  2 2",
                "T4  14 84 4  2 T18 2 T13 4 18 4 13 2 1  2 6", "T5  14 84 5  2 T12 2 T20 4 12 4 20 2 9  2 1",
                "T6  14 84 6  2 T13 2 T10 4 13 4 10 2 4  2 15", "T7  14 84 7  2 T16 2 T17 4 16 4 17 2 8  2 3",
                "T8  14 84 8  2 T11 2 T16 4 11 4 16 2 14 2 7", "T9  13 84 9  2 T14 2 T12 4 14 4 12 2 11 2 5",
                "T10 13 84 10 2 T6  2 T15 4 6  4 15 2 13 2 2", "T11 12 84 11 2 T8  2 T14 4 8  4 14 2 9  2 16",
                "T12 13 84 12 2 T9  2 T5  4 9  4 5  2 14 2 20", "T13 12 84 13 2 T4  2 T6  4 4  4 6  2 18 2 10",
                "T14 12 84 14 2 T11 2 T9  4 11 4 9  2 8  2 12", "T15 13 84 15 2 T2  2 T10 4 2  4 10 2 17 2 6",
                "T16 14 84 16 2 T8  2 T7  4 8  4 7  2 11 2 19", "T17 14 84 17 2 T3  2 T2  4 3  4 2  2 19 2 15",
                "T18 14 84 18 2 T1  2 T4  4 1  4 4  2 20 2 13", "T19 15 84 19 2 T7  2 T3  4 7  4 3  2 16 2 17",
                "T20 16 84 20 2 T5  2 T1  4 5  4 1  2 12 2 18",
                "25   16 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 12 10  25 5 1 5 2 5 3 5 4 5 5 4 6 4 7 5 8 5 9 4 10 4 11 5 12 4 13 4 14 5 15 4 16 5 17 4 18 4 19 4 20",
                "accuracy average57", "default T20", "threshold 154", "1  88 2 T1  2 T20 2 T18 46 20 46 18 1 5  1 4",
                "2  88 2 T2  2 T17 2 T15 46 17 46 15 1 3  1 10", "3  88 2 T3  2 T19 2 T17 46 19 46 17 1 7  1 2",
                "4  88 2 T4  2 T18 2 T13 46 18 46 13 1 1  1 6", "5  88 2 T5  2 T12 2 T20 46 12 46 20 1 9  1 1",
                "6  88 2 T6  2 T13 2 T10 46 13 46 10 1 4  1 15", "7  88 2 T7  2 T16 2 T17 46 16 46 17 1 8  1 3",
                "8  88 2 T8  2 T11 2 T16 46 11 46 16 1 14 1 7", "9  88 2 T9  2 T14 2 T12 46 14 46 12 1 11 1 5",
                "10 88 2 T10 2 T6  2 T15 46 6  46 15 1 13 1 2", "11 88 2 T11 2 T8  2 T14 46 8  46 14 1 9  1 16",
                "12 88 2 T12 2 T9  2 T5  46 9  46 5  1 14 1 20", "13 88 2 T13 2 T4  2 T6  46 4  46 6  1 18 1 10",
                "14 88 2 T14 2 T11 2 T9  46 11 46 9  1 8  1 12", "15 88 2 T15 2 T2  2 T10 46 2  46 10 1 17 1 6",
                "16 88 2 T16 2 T8  2 T7  46 8  46 7  1 11 1 19", "17 88 2 T17 2 T3  2 T2  46 3  46 2  1 19 1 15",
                "18 88 2 T18 2 T1  2 T4  46 1  46 4  1 20 1 13", "19 88 2 T19 2 T7  2 T3  46 7  46 3  1 16 1 17",
                "20 88 2 T20 2 T5  2 T1  46 5  46 1  1 12 1 18", "D1  14 37 1  59 miss 2 D20 2 D18",
                "D2  15 37 2  59 miss 2 D17 2 D15", "D3  13 37 3  59 miss 2 D19 2 D17",
                "D4  15 37 4  59 miss 2 D18 2 D13", "D5  14 37 5  59 miss 2 D12 2 D20",
                "D6  14 37 6  59 miss 2 D13 2 D10", "D7  13 37 7  59 miss 2 D16 2 D19",
                "D8  16 37 8  59 miss 2 D11 2 D16", "D9  13 37 9  59 miss 2 D14 2 D12",
                "D10 14 37 10 59 miss 2 D6  2 D15", "D11 13 37 11 59 miss 2 D8  2 D14",
                "D12 14 37 12 59 miss 2 D9  2 D5 ", "D13 13 37 13 59 miss 2 D4  2 D6 ",
                "D14 13 37 14 59 miss 2 D11 2 D9 ", "D15 14 37 15 59 miss 2 D2  2 D10",
                "D16 17 37 16 59 miss 2 D8  2 D7 ", "D17 13 37 17 59 miss 2 D3  2 D2 ",
                "D18 15 37 18 59 miss 2 D1  2 D4 ", "D19 16 37 19 59 miss 2 D7  2 D3 ",
                "D20 17 37 20 59 miss 2 D5  2 D1", "T1  14 86 1  2 T20 2 T18 3 20 3 18 2 5  2 4",
                "T2  14 86 2  2 T17 2 T15 3 17 3 15 2 3  2 10", "T3  14 86 3  2 T19 2 T17 3 19 3 17 2 7  2 2",
                "T4  16 86 4  2 T18 2 T13 3 18 3 13 2 1  2 6", "T5  16 86 5  2 T12 2 T20 3 12 3 20 2 9  2 1",
                "T6  16 86 6  2 T13 2 T10 3 13 3 10 2 4  2 15", "T7  16 86 7  2 T16 2 T17 3 16 3 17 2 8  2 3",
                "T8  16 86 8  2 T11 2 T16 3 11 3 16 2 14 2 7", "T9  15 86 9  2 T14 2 T12 3 14 3 12 2 11 2 5",
                "T10 15 86 10 2 T6  2 T15 3 6  3 15 2 13 2 2", "T11 14 86 11 2 T8  2 T14 3 8  3 14 2 9  2 16",
                "T12 15 86 12 2 T9  2 T5  3 9  3 5  2 14 2 20", "T13 14 86 13 2 T4  2 T6  3 4  3 6  2 18 2 10",
                "T14 14 86 14 2 T11 2 T9  3 11 3 9  2 8  2 12", "T15 15 86 15 2 T2  2 T10 3 2  3 10 2 17 2 6",
                "T16 16 86 16 2 T8  2 T7  3 8  3 7  2 11 2 19", "T17 16 86 17 2 T3  2 T2  3 3  3 2  2 19 2 15",
                "T18 16 86 18 2 T1  2 T4  3 1  3 4  2 20 2 13", "T19 17 86 19 2 T7  2 T3  3 7  3 3  2 16 2 17",
                "T20 18 86 20 2 T5  2 T1  3 5  3 1  2 12 2 18",
                "25   18 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 14 10  25 5 1 5 2 5 3 5 4 5 5 4 6 4 7 5 8 5 9 4 10 4 11 5 12 4 13 4 14 5 15 4 16 5 17 4 18 4 19 4 20",
                "accuracy average60", "default T20", "threshold 160", "1  90 8 T1  46 20 46 18",
                "2  90 8 T2  46 17 46 15", "3  90 8 T3  46 19 46 17", "4  90 8 T4  46 18 46 13",
                "5  90 8 T5  46 12 46 20", "6  90 8 T6  46 13 46 10", "7  90 8 T7  46 16 46 19",
                "8  90 8 T8  46 11 46 16", "9  90 8 T9  46 14 46 12", "10 90 8 T10 46 6  46 15",
                "11 90 8 T11 46 8  46 14", "12 90 8 T12 46 9  46 5 ", "13 90 8 T13 46 4  46 6 ",
                "14 90 8 T14 46 11 46 9 ", "15 90 8 T15 46 2  46 10", "16 90 8 T16 46 8  46 7 ",
                "17 90 8 T17 46 3  46 2 ", "18 90 8 T18 46 1  46 4 ", "19 90 8 T19 46 7  46 3 ",
                "20 90 8 T20 46 5  46 1", "D1  16 37 1  59 miss 2 D20 2 D18", "D2  16 37 2  59 miss 2 D17 2 D15",
                "D3  14 37 3  59 miss 2 D19 2 D17", "D4  17 37 4  59 miss 2 D18 2 D13",
                "D5  16 37 5  59 miss 2 D12 2 D20", "D6  16 37 6  59 miss 2 D13 2 D10",
                "D7  15 37 7  59 miss 2 D16 2 D19", "D8  18 37 8  59 miss 2 D11 2 D16",
                "D9  15 37 9  59 miss 2 D14 2 D12", "D10 16 37 10 59 miss 2 D6  2 D15",
                "D11 15 37 11 59 miss 2 D8  2 D14", "D12 16 37 12 59 miss 2 D9  2 D5 ",
                "D13 14 37 13 59 miss 2 D4  2 D6 ", "D14 15 37 14 59 miss 2 D11 2 D9 ",
                "D15 16 37 15 59 miss 2 D2  2 D10", "D16 19 37 16 59 miss 2 D8  2 D7 ",
                "D17 15 37 17 59 miss 2 D3  2 D2 ", "D18 17 37 18 59 miss 2 D1  2 D4 ",
                "D19 16 37 19 59 miss 2 D7  2 D3 ", "D20 19 37 20 59 miss 2 D5  2 D1",
                "T1  15 88 1  2 T20 2 T18 3 20 3 18 1 5  1 4", "T2  15 88 2  2 T17 2 T15 3 17 3 15 1 3  1 10",
                "T3  15 88 3  2 T19 2 T17 3 19 3 17 1 7  1 2", "T4  17 88 4  2 T18 2 T13 3 18 3 13 1 1  1 6",
                "T5  17 88 5  2 T12 2 T20 3 12 3 20 1 9  1 1", "T6  17 88 6  2 T13 2 T10 3 13 3 10 1 4  1 15",
                "T7  17 88 7  2 T16 2 T17 3 16 3 17 1 8  1 3", "T8  17 88 8  2 T11 2 T16 3 11 3 16 1 14 1 7",
                "T9  16 88 9  2 T14 2 T12 3 14 3 12 1 11 1 5", "T10 16 88 10 2 T6  2 T15 3 6  3 15 1 13 1 2",
                "T11 15 88 11 2 T8  2 T14 3 8  3 14 1 9  1 16", "T12 16 88 12 2 T9  2 T5  3 9  3 5  1 14 1 20",
                "T13 15 88 13 2 T4  2 T6  3 4  3 6  1 18 1 10", "T14 15 88 14 2 T11 2 T9  3 11 3 9  1 8  1 12",
                "T15 16 88 15 2 T2  2 T10 3 2  3 10 1 17 1 6", "T16 17 88 16 2 T8  2 T7  3 8  3 7  1 11 1 19",
                "T17 17 88 17 2 T3  2 T2  3 3  3 2  1 19 1 15", "T18 17 88 18 2 T1  2 T4  3 1  3 4  1 20 1 13",
                "T19 18 88 19 2 T7  2 T3  3 7  3 3  1 16 1 17", "T20 19 88 20 2 T5  2 T1  3 5  3 1  1 12 1 18",
                "25   19 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 16 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average63", "default T20", "threshold 167", "1  91 4 T1  48 20 48 18",
                "2  91 4 T2  48 17 48 15", "3  91 4 T3  48 19 48 17", "4  91 4 T4  48 18 48 13",
                "5  91 4 T5  48 12 48 20", "6  91 4 T6  48 13 48 10", "7  91 4 T7  48 16 48 19",
                "8  91 4 T8  48 11 48 16", "9  91 4 T9  48 14 48 12", "10 91 4 T10 48 6  48 15",
                "11 91 4 T11 48 8  48 14", "12 91 4 T12 48 9  48 5 ", "13 91 4 T13 48 4  48 6 ",
                "14 91 4 T14 48 11 48 9 ", "15 91 4 T15 48 2  48 10", "16 91 4 T16 48 8  48 7 ",
                "17 91 4 T17 48 3  48 2 ", "18 91 4 T18 48 1  48 4 ", "19 91 4 T19 48 7  48 3 ",
                "20 91 4 T20 48 5  48 1", "D1  18 37 1  59 miss 2 D20 2 D18", "D2  18 37 2  59 miss 2 D17 2 D15",
                "D3  16 37 3  59 miss 2 D19 2 D17", "D4  19 37 4  59 miss 2 D18 2 D13",
                "D5  18 37 5  59 miss 2 D12 2 D20", "D6  18 37 6  59 miss 2 D13 2 D10",
                "D7  17 37 7  59 miss 2 D16 2 D19", "D8  20 37 8  59 miss 2 D11 2 D16",
                "D9  17 37 9  59 miss 2 D14 2 D12", "D10 18 37 10 59 miss 2 D6  2 D15",
                "D11 17 37 11 59 miss 2 D8  2 D14", "D12 18 37 12 59 miss 2 D9  2 D5 ",
                "D13 16 37 13 59 miss 2 D4  2 D6 ", "D14 17 37 14 59 miss 2 D11 2 D9 ",
                "D15 18 37 15 59 miss 2 D2  2 D10", "D16 21 37 16 59 miss 2 D8  2 D7 ",
                "D17 17 37 17 59 miss 2 D3  2 D2 ", "D18 19 37 18 59 miss 2 D1  2 D4 ",
                "D19 18 37 19 59 miss 2 D7  2 D3 ", "D20 20 37 20 59 miss 2 D5  2 D1",
                "T1  17 88 1  2 T20 2 T18 3 20 3 18 1 5  1 4", "T2  17 88 2  2 T17 2 T15 3 17 3 15 1 3  1 10",
                "T3  17 88 3  2 T19 2 T17 3 19 3 17 1 7  1 2", "T4  18 88 4  2 T18 2 T13 3 18 3 13 1 1  1 6",
                "T5  18 88 5  2 T12 2 T20 3 12 3 20 1 9  1 1", "T6  18 88 6  2 T13 2 T10 3 13 3 10 1 4  1 15",
                "T7  18 88 7  2 T16 2 T17 3 16 3 17 1 8  1 3", "T8  19 88 8  2 T11 2 T16 3 11 3 16 1 14 1 7",
                "T9  18 88 9  2 T14 2 T12 3 14 3 12 1 11 1 5", "T10 18 88 10 2 T6  2 T15 3 6  3 15 1 13 1 2",
                "T11 17 88 11 2 T8  2 T14 3 8  3 14 1 9  1 16", "T12 18 88 12 2 T9  2 T5  3 9  3 5  1 14 1 20",
                "T13 17 88 13 2 T4  2 T6  3 4  3 6  1 18 1 10", "T14 17 88 14 2 T11 2 T9  3 11 3 9  1 8  1 12",
                "T15 18 88 15 2 T2  2 T10 3 2  3 10 1 17 1 6", "T16 19 88 16 2 T8  2 T7  3 8  3 7  1 11 1 19",
                "T17 19 88 17 2 T3  2 T2  3 3  3 2  1 19 1 15", "T18 19 88 18 2 T1  2 T4  3 1  3 4  1 20 1 13",
                "T19 20 88 19 2 T7  2 T3  3 7  3 3  1 16 1 17", "T20 21 88 20 2 T5  2 T1  3 5  3 1  1 12 1 18",
                "25   23 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 19 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average67", "default T20", "threshold 174", "1  92 2 T1  49 20 49 18",
                "2  92 2 T2  49 17 49 15", "3  92 2 T3  49 19 49 17", "4  92 2 T4  49 18 49 13",
                "5  92 2 T5  49 12 49 20", "6  92 2 T6  49 13 49 10", "7  92 2 T7  49 16 49 19",
                "8  92 2 T8  49 11 49 16", "9  92 2 T9  49 14 49 12", "10 92 2 T10 49 6  49 15",
                "11 92 2 T11 49 8  49 14", "12 92 2 T12 49 9  49 5 ", "13 92 2 T13 49 4  49 6 ",
                "14 92 2 T14 49 11 49 9 ", "15 92 2 T15 49 2  49 10", "16 92 2 T16 49 8  49 7 ",
                "17 92 2 T17 49 3  49 2 ", "18 92 2 T18 49 1  49 4 ", "19 92 2 T19 49 7  49 3 ",
                "20 92 2 T20 49 5  49 1", "D1  19 37 1  59 miss 2 D20 2 D18", "D2  19 37 2  59 miss 2 D17 2 D15",
                "D3  18 37 3  59 miss 2 D19 2 D17", "D4  21 37 4  59 miss 2 D18 2 D13",
                "D5  19 37 5  59 miss 2 D12 2 D20", "D6  19 37 6  59 miss 2 D13 2 D10",
                "D7  18 37 7  59 miss 2 D16 2 D19", "D8  21 37 8  59 miss 2 D11 2 D16",
                "D9  18 37 9  59 miss 2 D14 2 D12", "D10 19 37 10 59 miss 2 D6  2 D15",
                "D11 18 37 11 59 miss 2 D8  2 D14", "D12 19 37 12 59 miss 2 D9  2 D5 ",
                "D13 17 37 13 59 miss 2 D4  2 D6 ", "D14 18 37 14 59 miss 2 D11 2 D9 ",
                "D15 19 37 15 59 miss 2 D2  2 D10", "D16 22 37 16 59 miss 2 D8  2 D7 ",
                "D17 18 37 17 59 miss 2 D3  2 D2 ", "D18 20 37 18 59 miss 2 D1  2 D4 ",
                "D19 19 37 19 59 miss 2 D7  2 D3 ", "D20 22 37 20 59 miss 2 D5  2 D1",
                "T1  19 88 1  2 T20 2 T18 3 20 3 18 1 5  1 4", "T2  19 88 2  2 T17 2 T15 3 17 3 15 1 3  1 10",
                "T3  19 88 3  2 T19 2 T17 3 19 3 17 1 7  1 2", "T4  20 88 4  2 T18 2 T13 3 18 3 13 1 1  1 6",
                "T5  20 88 5  2 T12 2 T20 3 12 3 20 1 9  1 1", "T6  20 88 6  2 T13 2 T10 3 13 3 10 1 4  1 15",
                "T7  20 88 7  2 T16 2 T17 3 16 3 17 1 8  1 3", "T8  21 88 8  2 T11 2 T16 3 11 3 16 1 14 1 7",
                "T9  19 88 9  2 T14 2 T12 3 14 3 12 1 11 1 5", "T10 20 88 10 2 T6  2 T15 3 6  3 15 1 13 1 2",
                "T11 19 88 11 2 T8  2 T14 3 8  3 14 1 9  1 16", "T12 20 88 12 2 T9  2 T5  3 9  3 5  1 14 1 20",
                "T13 19 88 13 2 T4  2 T6  3 4  3 6  1 18 1 10", "T14 19 88 14 2 T11 2 T9  3 11 3 9  1 8  1 12",
                "T15 20 88 15 2 T2  2 T10 3 2  3 10 1 17 1 6", "T16 21 88 16 2 T8  2 T7  3 8  3 7  1 11 1 19",
                "T17 21 88 17 2 T3  2 T2  3 3  3 2  1 19 1 15", "T18 21 88 18 2 T1  2 T4  3 1  3 4  1 20 1 13",
                "T19 22 88 19 2 T7  2 T3  3 7  3 3  1 16 1 17", "T20 24 88 20 2 T5  2 T1  3 5  3 1  1 12 1 18",
                "25   27 4 Bull 5 1 5 2 5 3 5 4 5 5 4 6 5 7 5 8 5 9 5 10 4 11 5 12 4 13 4 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "Bull 22 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average70", "default T20", "threshold 180", "1  94 50 20 50 18", "2  94 50 17 50 15",
                "3  94 50 19 50 17", "4  94 50 18 50 13", "5  94 50 12 50 20", "6  94 50 13 50 10", "7  94 50 16 50 19",
                "8  94 50 11 50 16", "9  94 50 14 50 12", "10 94 50 6  50 15", "11 94 50 8  50 14", "12 94 50 9  50 5 ",
                "13 94 50 4  50 6 ", "14 94 50 11 50 9 ", "15 94 50 2  50 10", "16 94 50 8  50 7 ", "17 94 50 3  50 2 ",
                "18 94 50 1  50 4 ", "19 94 50 7  50 3 ", "20 94 50 5  50 1", "D1  21 37 1  59 miss 2 D20 2 D18",
                "D2  21 37 2  59 miss 2 D17 2 D15", "D3  20 37 3  59 miss 2 D19 2 D17",
                "D4  23 37 4  59 miss 2 D18 2 D13", "D5  21 37 5  59 miss 2 D12 2 D20",
                "D6  21 37 6  59 miss 2 D13 2 D10", "D7  20 37 7  59 miss 2 D16 2 D19",
                "D8  23 37 8  59 miss 2 D11 2 D16", "D9  20 37 9  59 miss 2 D14 2 D12",
                "D10 21 37 10 59 miss 2 D6  2 D15", "D11 20 37 11 59 miss 2 D8  2 D14",
                "D12 21 37 12 59 miss 2 D9  2 D5 ", "D13 19 37 13 59 miss 2 D4  2 D6 ",
                "D14 20 37 14 59 miss 2 D11 2 D9 ", "D15 21 37 15 59 miss 2 D2  2 D10",
                "D16 24 37 16 59 miss 2 D8  2 D7 ", "D17 20 37 17 59 miss 2 D3  2 D2 ",
                "D18 22 37 18 59 miss 2 D1  2 D4 ", "D19 21 37 19 59 miss 2 D7  2 D3 ",
                "D20 23 37 20 59 miss 2 D5  2 D1", "T1  21 90 1  2 T20 2 T18 3 20 3 18",
                "T2  21 90 2  2 T17 2 T15 3 17 3 15", "T3  21 90 3  2 T19 2 T17 3 19 3 17",
                "T4  21 90 4  2 T18 2 T13 3 18 3 13", "T5  21 90 5  2 T12 2 T20 3 12 3 20",
                "T6  21 90 6  2 T13 2 T10 3 13 3 10", "T7  21 90 7  2 T16 2 T17 3 16 3 17",
                "T8  23 90 8  2 T11 2 T16 3 11 3 16", "T9  21 90 9  2 T14 2 T12 3 14 3 12",
                "T10 22 90 10 2 T6  2 T15 3 6  3 15", "T11 21 90 11 2 T8  2 T14 3 8  3 14",
                "T12 22 90 12 2 T9  2 T5  3 9  3 5", "T13 21 90 13 2 T4  2 T6  3 4  3 6",
                "T14 21 90 14 2 T11 2 T9  3 11 3 9", "T15 22 90 15 2 T2  2 T10 3 2  3 10",
                "T16 23 90 16 2 T8  2 T7  3 8  3 7", "T17 23 90 17 2 T3  2 T2  3 3  3 2",
                "T18 23 90 18 2 T1  2 T4  3 1  3 4", "T19 24 90 19 2 T7  2 T3  3 7  3 3",
                "T20 26 90 20 2 T5  2 T1  3 5  3 1",
                "25   30 20 Bull 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "Bull 22 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average73", "default T20", "threshold 187", "1  94 50 20 50 18", "2  94 50 17 50 15",
                "3  94 50 19 50 17", "4  94 50 18 50 13", "5  94 50 12 50 20", "6  94 50 13 50 10", "7  94 50 16 50 19",
                "8  94 50 11 50 16", "9  94 50 14 50 12", "10 94 50 6  50 15", "11 94 50 8  50 14", "12 94 50 9  50 5 ",
                "13 94 50 4  50 6 ", "14 94 50 11 50 9 ", "15 94 50 2  50 10", "16 94 50 8  50 7 ", "17 94 50 3  50 2 ",
                "18 94 50 1  50 4 ", "19 94 50 7  50 3 ", "20 94 50 5  50 1", "D1  23 37 1  59 miss 2 D20 2 D18",
                "D2  23 37 2  59 miss 2 D17 2 D15", "D3  22 37 3  59 miss 2 D19 2 D17",
                "D4  25 37 4  59 miss 2 D18 2 D13", "D5  23 37 5  59 miss 2 D12 2 D20",
                "D6  23 37 6  59 miss 2 D13 2 D10", "D7  22 37 7  59 miss 2 D16 2 D19",
                "D8  25 37 8  59 miss 2 D11 2 D16", "D9  22 37 9  59 miss 2 D14 2 D12",
                "D10 23 37 10 59 miss 2 D6  2 D15", "D11 22 37 11 59 miss 2 D8  2 D14",
                "D12 23 37 12 59 miss 2 D9  2 D5 ", "D13 22 37 13 59 miss 2 D4  2 D6 ",
                "D14 22 37 14 59 miss 2 D11 2 D9 ", "D15 23 37 15 59 miss 2 D2  2 D10",
                "D16 26 37 16 59 miss 2 D8  2 D7 ", "D17 22 37 17 59 miss 2 D3  2 D2 ",
                "D18 24 37 18 59 miss 2 D1  2 D4 ", "D19 23 37 19 59 miss 2 D7  2 D3 ",
                "D20 26 37 20 59 miss 2 D5  2 D1", "T1  22 90 1  2 T20 2 T18 3 20 3 18",
                "T2  22 90 2  2 T17 2 T15 3 17 3 15", "T3  22 90 3  2 T19 2 T17 3 19 3 17",
                "T4  22 90 4  2 T18 2 T13 3 18 3 13", "T5  22 90 5  2 T12 2 T20 3 12 3 20",
                "T6  22 90 6  2 T13 2 T10 3 13 3 10", "T7  22 90 7  2 T16 2 T17 3 16 3 17",
                "T8  24 90 8  2 T11 2 T16 3 11 3 16", "T9  22 90 9  2 T14 2 T12 3 14 3 12",
                "T10 23 90 10 2 T6  2 T15 3 6  3 15", "T11 22 90 11 2 T8  2 T14 3 8  3 14",
                "T12 23 90 12 2 T9  2 T5  3 9  3 5", "T13 22 90 13 2 T4  2 T6  3 4  3 6",
                "T14 22 90 14 2 T11 2 T9  3 11 3 9", "T15 23 90 15 2 T2  2 T10 3 2  3 10",
                "T16 24 90 16 2 T8  2 T7  3 8  3 7", "T17 23 90 17 2 T3  2 T2  3 3  3 2",
                "T18 24 90 18 2 T1  2 T4  3 1  3 4", "T19 25 90 19 2 T7  2 T3  3 7  3 3",
                "T20 28 90 20 2 T5  2 T1  3 5  3 1",
                "25   32 20 Bull 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "Bull 24 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average77", "default T20", "threshold 194", "1  95 50 20 50 18", "2  95 50 17 50 15",
                "3  95 50 19 50 17", "4  95 50 18 50 13", "5  95 50 12 50 20", "6  95 50 13 50 10", "7  95 50 16 50 19",
                "8  95 50 11 50 16", "9  95 50 14 50 12", "10 95 50 6  50 15", "11 95 50 8  50 14", "12 95 50 9  50 5 ",
                "13 95 50 4  50 6 ", "14 95 50 11 50 9 ", "15 95 50 2  50 10", "16 95 50 8  50 7 ", "17 95 50 3  50 2 ",
                "18 95 50 1  50 4 ", "19 95 50 7  50 3 ", "20 95 50 5  50 1", "D1  26 37 1  59 miss 2 D20 2 D18",
                "D2  26 37 2  59 miss 2 D17 2 D15", "D3  25 37 3  59 miss 2 D19 2 D17",
                "D4  27 37 4  59 miss 2 D18 2 D13", "D5  26 37 5  59 miss 2 D12 2 D20",
                "D6  25 37 6  59 miss 2 D13 2 D10", "D7  25 37 7  59 miss 2 D16 2 D19",
                "D8  28 37 8  59 miss 2 D11 2 D16", "D9  25 37 9  59 miss 2 D14 2 D12",
                "D10 26 37 10 59 miss 2 D6  2 D15", "D11 25 37 11 59 miss 2 D8  2 D14",
                "D12 26 37 12 59 miss 2 D9  2 D5 ", "D13 24 37 13 59 miss 2 D4  2 D6 ",
                "D14 25 37 14 59 miss 2 D11 2 D9 ", "D15 26 37 15 59 miss 2 D2  2 D10",
                "D16 29 37 16 59 miss 2 D8  2 D7 ", "D17 25 37 17 59 miss 2 D3  2 D2 ",
                "D18 27 37 18 59 miss 2 D1  2 D4 ", "D19 25 37 19 59 miss 2 D7  2 D3 ",
                "D20 28 37 20 59 miss 2 D5  2 D1", "T1  25 90 1  2 T20 2 T18 3 20 3 18",
                "T2  25 90 2  2 T17 2 T15 3 17 3 15", "T3  25 90 3  2 T19 2 T17 3 19 3 17",
                "T4  25 90 4  2 T18 2 T13 3 18 3 13", "T5  25 90 5  2 T12 2 T20 3 12 3 20",
                "T6  25 90 6  2 T13 2 T10 3 13 3 10", "T7  25 90 7  2 T16 2 T17 3 16 3 17",
                "T8  28 90 8  2 T11 2 T16 3 11 3 16", "T9  25 90 9  2 T14 2 T12 3 14 3 12",
                "T10 26 90 10 2 T6  2 T15 3 6  3 15", "T11 25 90 11 2 T8  2 T14 3 8  3 14",
                "T12 27 90 12 2 T9  2 T5  3 9  3 5", "T13 25 90 13 2 T4  2 T6  3 4  3 6",
                "T14 25 90 14 2 T11 2 T9  3 11 3 9", "T15 26 90 15 2 T2  2 T10 3 2  3 10",
                "T16 28 90 16 2 T8  2 T7  3 8  3 7", "T17 26 90 17 2 T3  2 T2  3 3  3 2",
                "T18 28 90 18 2 T1  2 T4  3 1  3 4", "T19 27 90 19 2 T7  2 T3  3 7  3 3",
                "T20 31 90 20 2 T5  2 T1  3 5  3 1",
                "25   33 20 Bull 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "Bull 25 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average80", "default T20", "threshold 200", "1  95 50 20 50 18", "2  95 50 17 50 15",
                "3  95 50 19 50 17", "4  95 50 18 50 13", "5  95 50 12 50 20", "6  95 50 13 50 10", "7  95 50 16 50 19",
                "8  95 50 11 50 16", "9  95 50 14 50 12", "10 95 50 6  50 15", "11 95 50 8  50 14", "12 95 50 9  50 5 ",
                "13 95 50 4  50 6 ", "14 95 50 11 50 9 ", "15 95 50 2  50 10", "16 95 50 8  50 7 ", "17 95 50 3  50 2 ",
                "18 95 50 1  50 4 ", "19 95 50 7  50 3 ", "20 95 50 5  50 1", "D1  28 37 1  59 miss 2 D20 2 D18",
                "D2  28 37 2  59 miss 2 D17 2 D15", "D3  27 37 3  59 miss 2 D19 2 D17",
                "D4  29 37 4  59 miss 2 D18 2 D13", "D5  28 37 5  59 miss 2 D12 2 D20",
                "D6  27 37 6  59 miss 2 D13 2 D10", "D7  27 37 7  59 miss 2 D16 2 D19",
                "D8  30 37 8  59 miss 2 D11 2 D16", "D9  27 37 9  59 miss 2 D14 2 D12",
                "D10 28 37 10 59 miss 2 D6  2 D15", "D11 27 37 11 59 miss 2 D8  2 D14",
                "D12 28 37 12 59 miss 2 D9  2 D5 ", "D13 27 37 13 59 miss 2 D4  2 D6 ",
                "D14 27 37 14 59 miss 2 D11 2 D9 ", "D15 28 37 15 59 miss 2 D2  2 D10",
                "D16 31 37 16 59 miss 2 D8  2 D7 ", "D17 27 37 17 59 miss 2 D3  2 D2 ",
                "D18 29 37 18 59 miss 2 D1  2 D4 ", "D19 27 37 19 59 miss 2 D7  2 D3 ",
                "D20 31 37 20 59 miss 2 D5  2 D1", "T1  27 90 1  2 T20 2 T18 3 20 3 18",
                "T2  27 90 2  2 T17 2 T15 3 17 3 15", "T3  27 90 3  2 T19 2 T17 3 19 3 17",
                "T4  27 90 4  2 T18 2 T13 3 18 3 13", "T5  27 90 5  2 T12 2 T20 3 12 3 20",
                "T6  27 90 6  2 T13 2 T10 3 13 3 10", "T7  27 90 7  2 T16 2 T17 3 16 3 17",
                "T8  30 90 8  2 T11 2 T16 3 11 3 16", "T9  27 90 9  2 T14 2 T12 3 14 3 12",
                "T10 28 90 10 2 T6  2 T15 3 6  3 15", "T11 27 90 11 2 T8  2 T14 3 8  3 14",
                "T12 29 90 12 2 T9  2 T5  3 9  3 5", "T13 27 90 13 2 T4  2 T6  3 4  3 6",
                "T14 27 90 14 2 T11 2 T9  3 11 3 9", "T15 28 90 15 2 T2  2 T10 3 2  3 10",
                "T16 30 90 16 2 T8  2 T7  3 8  3 7", "T17 27 90 17 2 T3  2 T2  3 3  3 2",
                "T18 30 90 18 2 T1  2 T4  3 1  3 4", "T19 29 90 19 2 T7  2 T3  3 7  3 3",
                "T20 34 90 20 2 T5  2 T1  3 5  3 1",
                "25   35 20 Bull 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "Bull 27 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average83", "default T20", "threshold 207", "1  95 50 20 50 18", "2  95 50 17 50 15",
                "3  95 50 19 50 17", "4  95 50 18 50 13", "5  95 50 12 50 20", "6  95 50 13 50 10", "7  95 50 16 50 19",
                "8  95 50 11 50 16", "9  95 50 14 50 12", "10 95 50 6  50 15", "11 95 50 8  50 14", "12 95 50 9  50 5 ",
                "13 95 50 4  50 6 ", "14 95 50 11 50 9 ", "15 95 50 2  50 10", "16 95 50 8  50 7 ", "17 95 50 3  50 2 ",
                "18 95 50 1  50 4 ", "19 95 50 7  50 3 ", "20 95 50 5  50 1", "D1  30 37 1  59 miss 2 D20 2 D18",
                "D2  30 37 2  59 miss 2 D17 2 D15", "D3  29 37 3  59 miss 2 D19 2 D17",
                "D4  31 37 4  59 miss 2 D18 2 D13", "D5  30 37 5  59 miss 2 D12 2 D20",
                "D6  29 37 6  59 miss 2 D13 2 D10", "D7  29 37 7  59 miss 2 D16 2 D19",
                "D8  32 37 8  59 miss 2 D11 2 D16", "D9  29 37 9  59 miss 2 D14 2 D12",
                "D10 30 37 10 59 miss 2 D6  2 D15", "D11 29 37 11 59 miss 2 D8  2 D14",
                "D12 30 37 12 59 miss 2 D9  2 D5 ", "D13 29 37 13 59 miss 2 D4  2 D6 ",
                "D14 29 37 14 59 miss 2 D11 2 D9 ", "D15 30 37 15 59 miss 2 D2  2 D10",
                "D16 33 37 16 59 miss 2 D8  2 D7 ", "D17 29 37 17 59 miss 2 D3  2 D2 ",
                "D18 31 37 18 59 miss 2 D1  2 D4 ", "D19 29 37 19 59 miss 2 D7  2 D3 ",
                "D20 33 37 20 59 miss 2 D5  2 D1", "T1  29 90 1  2 T20 2 T18 3 20 3 18",
                "T2  29 90 2  2 T17 2 T15 3 17 3 15", "T3  29 90 3  2 T19 2 T17 3 19 3 17",
                "T4  29 90 4  2 T18 2 T13 3 18 3 13", "T5  29 90 5  2 T12 2 T20 3 12 3 20",
                "T6  29 90 6  2 T13 2 T10 3 13 3 10", "T7  29 90 7  2 T16 2 T17 3 16 3 17",
                "T8  31 90 8  2 T11 2 T16 3 11 3 16", "T9  29 90 9  2 T14 2 T12 3 14 3 12",
                "T10 30 90 10 2 T6  2 T15 3 6  3 15", "T11 29 90 11 2 T8  2 T14 3 8  3 14",
                "T12 31 90 12 2 T9  2 T5  3 9  3 5", "T13 29 90 13 2 T4  2 T6  3 4  3 6",
                "T14 29 90 14 2 T11 2 T9  3 11 3 9", "T15 30 90 15 2 T2  2 T10 3 2  3 10",
                "T16 31 90 16 2 T8  2 T7  3 8  3 7", "T17 29 90 17 2 T3  2 T2  3 3  3 2",
                "T18 32 90 18 2 T1  2 T4  3 1  3 4", "T19 31 90 19 2 T7  2 T3  3 7  3 3",
                "T20 35 90 20 2 T5  2 T1  3 5  3 1",
                "25   36 20 Bull 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "Bull 27 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average87", "default T20", "threshold 214", "1  95 50 20 50 18", "2  95 50 17 50 15",
                "3  95 50 19 50 17", "4  95 50 18 50 13", "5  95 50 12 50 20", "6  95 50 13 50 10", "7  95 50 16 50 19",
                "8  95 50 11 50 16", "9  95 50 14 50 12", "10 95 50 6  50 15", "11 95 50 8  50 14", "12 95 50 9  50 5 ",
                "13 95 50 4  50 6 ", "14 95 50 11 50 9 ", "15 95 50 2  50 10", "16 95 50 8  50 7 ", "17 95 50 3  50 2 ",
                "18 95 50 1  50 4 ", "19 95 50 7  50 3 ", "20 95 50 5  50 1", "D1  33 37 1  59 miss 2 D20 2 D18",
                "D2  33 37 2  59 miss 2 D17 2 D15", "D3  32 37 3  59 miss 2 D19 2 D17",
                "D4  34 37 4  59 miss 2 D18 2 D13", "D5  33 37 5  59 miss 2 D12 2 D20",
                "D6  32 37 6  59 miss 2 D13 2 D10", "D7  32 37 7  59 miss 2 D16 2 D19",
                "D8  35 37 8  59 miss 2 D11 2 D16", "D9  32 37 9  59 miss 2 D14 2 D12",
                "D10 33 37 10 59 miss 2 D6  2 D15", "D11 32 37 11 59 miss 2 D8  2 D14",
                "D12 33 37 12 59 miss 2 D9  2 D5 ", "D13 32 37 13 59 miss 2 D4  2 D6 ",
                "D14 32 37 14 59 miss 2 D11 2 D9 ", "D15 33 37 15 59 miss 2 D2  2 D10",
                "D16 36 37 16 59 miss 2 D8  2 D7 ", "D17 32 37 17 59 miss 2 D3  2 D2 ",
                "D18 34 37 18 59 miss 2 D1  2 D4 ", "D19 32 37 19 59 miss 2 D7  2 D3 ",
                "D20 36 37 20 59 miss 2 D5  2 D1", "T1  32 90 1  2 T20 2 T18 3 20 3 18",
                "T2  32 90 2  2 T17 2 T15 3 17 3 15", "T3  32 90 3  2 T19 2 T17 3 19 3 17",
                "T4  32 90 4  2 T18 2 T13 3 18 3 13", "T5  32 90 5  2 T12 2 T20 3 12 3 20",
                "T6  32 90 6  2 T13 2 T10 3 13 3 10", "T7  32 90 7  2 T16 2 T17 3 16 3 17",
                "T8  34 90 8  2 T11 2 T16 3 11 3 16", "T9  32 90 9  2 T14 2 T12 3 14 3 12",
                "T10 33 90 10 2 T6  2 T15 3 6  3 15", "T11 32 90 11 2 T8  2 T14 3 8  3 14",
                "T12 33 90 12 2 T9  2 T5  3 9  3 5", "T13 32 90 13 2 T4  2 T6  3 4  3 6",
                "T14 32 90 14 2 T11 2 T9  3 11 3 9", "T15 33 90 15 2 T2  2 T10 3 2  3 10",
                "T16 34 90 16 2 T8  2 T7  3 8  3 7", "T17 32 90 17 2 T3  2 T2  3 3  3 2",
                "T18 34 90 18 2 T1  2 T4  3 1  3 4", "T19 34 90 19 2 T7  2 T3  3 7  3 3",
                "T20 38 90 20 2 T5  2 T1  3 5  3 1",
                "25   37 20 Bull 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "Bull 28 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "accuracy average90", "default T20", "threshold 220", "1  96 50 20 50 18", "2  96 50 17 50 15",
                "3  96 50 19 50 17", "4  96 50 18 50 13", "5  96 50 12 50 20", "6  96 50 13 50 10", "7  96 50 16 50 19",
                "8  96 50 11 50 16", "9  96 50 14 50 12", "10 96 50 6  50 15", "11 96 50 8  50 14", "12 96 50 9  50 5 ",
                "13 96 50 4  50 6 ", "14 96 50 11 50 9 ", "15 96 50 2  50 10", "16 96 50 8  50 7 ", "17 96 50 3  50 2 ",
                "18 96 50 1  50 4 ", "19 96 50 7  50 3 ", "20 96 50 5  50 1", "D1  35 37 1  59 miss 2 D20 2 D18",
                "D2  35 37 2  59 miss 2 D17 2 D15", "D3  34 37 3  59 miss 2 D19 2 D17",
                "D4  36 37 4  59 miss 2 D18 2 D13", "D5  35 37 5  59 miss 2 D12 2 D20",
                "D6  34 37 6  59 miss 2 D13 2 D10", "D7  34 37 7  59 miss 2 D16 2 D19",
                "D8  37 37 8  59 miss 2 D11 2 D16", "D9  34 37 9  59 miss 2 D14 2 D12",
                "D10 35 37 10 59 miss 2 D6  2 D15", "D11 34 37 11 59 miss 2 D8  2 D14",
                "D12 35 37 12 59 miss 2 D9  2 D5 ", "D13 34 37 13 59 miss 2 D4  2 D6 ",
                "D14 34 37 14 59 miss 2 D11 2 D9 ", "D15 35 37 15 59 miss 2 D2  2 D10",
                "D16 38 37 16 59 miss 2 D8  2 D7 ", "D17 34 37 17 59 miss 2 D3  2 D2 ",
                "D18 36 37 18 59 miss 2 D1  2 D4 ", "D19 34 37 19 59 miss 2 D7  2 D3 ",
                "D20 38 37 20 59 miss 2 D5  2 D1", "T1  36 90 1  2 T20 2 T18 3 20 3 18",
                "T2  36 90 2  2 T17 2 T15 3 17 3 15", "T3  36 90 3  2 T19 2 T17 3 19 3 17",
                "T4  36 90 4  2 T18 2 T13 3 18 3 13", "T5  36 90 5  2 T12 2 T20 3 12 3 20",
                "T6  36 90 6  2 T13 2 T10 3 13 3 10", "T7  36 90 7  2 T16 2 T17 3 16 3 17",
                "T8  37 90 8  2 T11 2 T16 3 11 3 16", "T9  36 90 9  2 T14 2 T12 3 14 3 12",
                "T10 37 90 10 2 T6  2 T15 3 6  3 15", "T11 36 90 11 2 T8  2 T14 3 8  3 14",
                "T12 37 90 12 2 T9  2 T5  3 9  3 5", "T13 36 90 13 2 T4  2 T6  3 4  3 6",
                "T14 36 90 14 2 T11 2 T9  3 11 3 9", "T15 37 90 15 2 T2  2 T10 3 2  3 10",
                "T16 37 90 16 2 T8  2 T7  3 8  3 7", "T17 36 90 17 2 T3  2 T2  3 3  3 2",
                "T18 38 90 18 2 T1  2 T4  3 1  3 4", "T19 38 90 19 2 T7  2 T3  3 7  3 3",
                "T20 41 90 20 2 T5  2 T1  3 5  3 1",
                "25   38 20 Bull 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20",
                "Bull 29 20 25 4 1 4 2 4 3 4 4 4 5 4 6 4 7 4 8 4 9 4 10 4 11 4 12 4 13 4 14 4 15 4 16 4 17 4 18 4 19 4 20"}));

        // This second header ends the last 'standard' block. By then average90 has described all
        // 62 targets and been added, so pendingTargets is empty when this line switches
        // currentDartboard and sets readingTargets.
        standardDartboard.add("dartboard doubles");
        // This board receives the singles, the doubles and the inner bull, 41 targets in all. Its
        // accuracy lines therefore name no treble and no '25'.
        standardDartboard.addAll(singles);
        standardDartboard.addAll(doubles);
        // The outer bull string is not added here, so '25' is not a target on this board. The Bull
        // lines in this board's blocks spread their misses over singles only, for example 'Bull 2
        // 5 1 5 2 … 5 20' gives 20 × 5 = 100.
        standardDartboard.add(innerBull);
        // There are again twenty blocks, average25 to average90, each with 41 lines. The defaults
        // name a single ('20') except in average90, which names 'D20'; the parser passes either
        // word to setName() without looking it up. Worked line from average40: '1 70 2 D1 47 20 47
        // 18 2 5 2 4' hits single 1 at 70 and splits the misses 2+47+47+2+2 = 100, with the D1
        // share as an outcome on this board's doubles.
        standardDartboard.addAll(Arrays.asList(new String[]{"accuracy average25", "default 20", "threshold 70",
                "1  33  34 20 34 18 16 5  16 4", "2  33  34 17 34 15 16 3  16 10", "3  33  34 19 34 17 16 7  16 2",
                "4  33  34 18 34 13 16 1  16 6", "5  33  34 12 34 20 16 9  16 1", "6  33  34 13 34 10 16 4  16 15",
                "7  33  34 16 34 17 16 8  16 3", "8  33  34 11 34 16 16 14 16 7", "9  33  34 14 34 12 16 11 16 5",
                "10 33  34 6  34 15 16 13 16 2", "11 33  34 8  34 14 16 9  16 16", "12 33  34 9  34 5  16 14 16 20",
                "13 33  34 4  34 6  16 18 16 10", "14 33  34 11 34 9  16 8  16 12", "15 33  34 2  34 10 16 17 16 6",
                "16 33  34 8  34 7  16 11 16 19", "17 33  34 3  34 2  16 19 16 15", "18 33  34 1  34 4  16 20 16 13",
                "19 33  34 7  34 3  16 16 16 17", "20 33  34 5  34 1  16 12 16 18",
                "D1  7  17 1  67 miss 6 20 6 18 2 D20 2 D18", "D2  8  17 2  67 miss 6 17 6 15 2 D17 2 D15",
                "D3  6  17 3  67 miss 6 19 6 17 2 D19 2 D17", "D4  8  17 4  67 miss 6 18 6 13 2 D18 2 D13",
                "D5  7  17 5  67 miss 6 12 6 20 2 D12 2 D20", "D6  7  17 6  67 miss 6 13 6 10 2 D13 2 D10",
                "D7  6  17 7  67 miss 6 16 6 19 2 D16 2 D19", "D8  10 17 8  67 miss 6 11 6 16 2 D11 2 D16",
                "D9  6  17 9  67 miss 6 14 6 12 2 D14 2 D12", "D10 8  17 10 67 miss 6 6  6 15 2 D6  2 D15",
                "D11 6  17 11 67 miss 6 8  6 14 2 D8  2 D14", "D12 8  17 12 67 miss 6 9  6 5  2 D9  2 D5 ",
                "D13 6  17 13 67 miss 6 4  6 6  2 D4  2 D6 ", "D14 7  17 14 67 miss 6 11 6 9  2 D11 2 D9 ",
                "D15 7  17 15 67 miss 6 2  6 10 2 D2  2 D10", "D16 10 17 16 67 miss 6 8  6 7  2 D8  2 D7 ",
                "D17 6  17 17 67 miss 6 3  6 2  2 D3  2 D2 ", "D18 9  17 18 67 miss 6 1  6 4  2 D1  2 D4 ",
                "D19 7  17 19 67 miss 6 7  6 3  2 D7  2 D3 ", "D20 10 17 20 67 miss 6 5  6 1  2 D5  2 D1 ",
                "Bull 2  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average30", "default 20", "threshold 80", "1  45  36 20 36 18 14 5  14 4",
                "2  45  36 17 36 15 14 3  14 10", "3  45  36 19 36 17 14 7  14 2", "4  45  36 18 36 13 14 1  14 6",
                "5  45  36 12 36 20 14 9  14 1", "6  45  36 13 36 10 14 4  14 15", "7  45  36 16 36 17 14 8  14 3",
                "8  45  36 11 36 16 14 14 14 7", "9  45  36 14 36 12 14 11 14 5", "10 45  36 6  36 15 14 13 14 2",
                "11 45  36 8  36 14 14 9  14 16", "12 45  36 9  36 5  14 14 14 20", "13 45  36 4  36 6  14 18 14 10",
                "14 45  36 11 36 9  14 8  14 12", "15 45  36 2  36 10 14 17 14 6", "16 45  36 8  36 7  14 11 14 19",
                "17 45  36 3  36 2  14 19 14 15", "18 45  36 1  36 4  14 20 14 13", "19 45  36 7  36 3  14 16 14 17",
                "20 45  36 5  36 1  14 12 14 18", "D1  10 28 1  64 miss 2 D20 2 D18 2 20 2 18",
                "D2  11 28 2  64 miss 2 D17 2 D15 2 17 2 15", "D3  9  28 3  64 miss 2 D19 2 D17 2 19 2 17",
                "D4  11 28 4  64 miss 2 D18 2 D13 2 18 2 13", "D5  10 28 5  64 miss 2 D12 2 D20 2 12 2 20",
                "D6  10 28 6  64 miss 2 D13 2 D10 2 13 2 10", "D7  9  28 7  64 miss 2 D16 2 D19 2 16 2 19",
                "D8  13 28 8  64 miss 2 D11 2 D16 2 11 2 16", "D9  9  28 9  64 miss 2 D14 2 D12 2 14 2 12",
                "D10 11 28 10 64 miss 2 D6  2 D15 2 6  2 15", "D11 9  28 11 64 miss 2 D8  2 D14 2 8  2 14",
                "D12 11 28 12 64 miss 2 D9  2 D5  2 9  2 5 ", "D13 9  28 13 64 miss 2 D4  2 D6  2 4  2 6 ",
                "D14 10 28 14 64 miss 2 D11 2 D9  2 11 2 9 ", "D15 10 28 15 64 miss 2 D2  2 D10 2 2  2 10",
                "D16 13 28 16 64 miss 2 D8  2 D7  2 8  2 7 ", "D17 9  28 17 64 miss 2 D3  2 D2  2 3  2 2 ",
                "D18 12 28 18 64 miss 2 D1  2 D4  2 1  2 4 ", "D19 10 28 19 64 miss 2 D7  2 D3  2 7  2 3 ",
                "D20 13 28 20 64 miss 2 D5  2 D1  2 5  2 1 ",
                "Bull 2  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average33", "default 20", "threshold 83", "1  50  36 20 36 18 14 5  14 4",
                "2  50  36 17 36 15 14 3  14 10", "3  50  36 19 36 17 14 7  14 2", "4  50  36 18 36 13 14 1  14 6",
                "5  50  36 12 36 20 14 9  14 1", "6  50  36 13 36 10 14 4  14 15", "7  50  36 16 36 17 14 8  14 3",
                "8  50  36 11 36 16 14 14 14 7", "9  50  36 14 36 12 14 11 14 5", "10 50  36 6  36 15 14 13 14 2",
                "11 50  36 8  36 14 14 9  14 16", "12 50  36 9  36 5  14 14 14 20", "13 50  36 4  36 6  14 18 14 10",
                "14 50  36 11 36 9  14 8  14 12", "15 50  36 2  36 10 14 17 14 6", "16 50  36 8  36 7  14 11 14 19",
                "17 50  36 3  36 2  14 19 14 15", "18 50  36 1  36 4  14 20 14 13", "19 50  36 7  36 3  14 16 14 17",
                "20 50  36 5  36 1  14 12 14 18", "D1  10 32 1  60 miss 2 D20 2 D18 2 20 2 18",
                "D2  11 32 2  60 miss 2 D17 2 D15 2 17 2 15", "D3  9  32 3  60 miss 2 D19 2 D17 2 19 2 17",
                "D4  11 32 4  60 miss 2 D18 2 D13 2 18 2 13", "D5  10 32 5  60 miss 2 D12 2 D20 2 12 2 20",
                "D6  10 32 6  60 miss 2 D13 2 D10 2 13 2 10", "D7  9  32 7  60 miss 2 D16 2 D19 2 16 2 19",
                "D8  13 32 8  60 miss 2 D11 2 D16 2 11 2 16", "D9  9  32 9  60 miss 2 D14 2 D12 2 14 2 12",
                "D10 11 32 10 60 miss 2 D6  2 D15 2 6  2 15", "D11 9  32 11 60 miss 2 D8  2 D14 2 8  2 14",
                "D12 11 32 12 60 miss 2 D9  2 D5  2 9  2 5 ", "D13 9  32 13 60 miss 2 D4  2 D6  2 4  2 6 ",
                "D14 10 32 14 60 miss 2 D11 2 D9  2 11 2 9 ", "D15 10 32 15 60 miss 2 D2  2 D10 2 2  2 10",
                "D16 13 32 16 60 miss 2 D8  2 D7  2 8  2 7 ", "D17 9  32 17 60 miss 2 D3  2 D2  2 3  2 2 ",
                "D18 12 32 18 60 miss 2 D1  2 D4  2 1  2 4 ", "D19 10 32 19 60 miss 2 D7  2 D3  2 7  2 3 ",
                "D20 13 32 20 60 miss 2 D5  2 D1  2 5  2 1 ",
                "Bull 3  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average37", "default 20", "threshold 86", "1  62  36 20 36 18 14 5  14 4",
                "2  62  36 17 36 15 14 3  14 10", "3  62  36 19 36 17 14 7  14 2", "4  62  36 18 36 13 14 1  14 6",
                "5  62  36 12 36 20 14 9  14 1", "6  62  36 13 36 10 14 4  14 15", "7  62  36 16 36 17 14 8  14 3",
                "8  62  36 11 36 16 14 14 14 7", "9  62  36 14 36 12 14 11 14 5", "10 62  36 6  36 15 14 13 14 2",
                "11 62  36 8  36 14 14 9  14 16", "12 62  36 9  36 5  14 14 14 20", "13 62  36 4  36 6  14 18 14 10",
                "14 62  36 11 36 9  14 8  14 12", "15 62  36 2  36 10 14 17 14 6", "16 62  36 8  36 7  14 11 14 19",
                "17 62  36 3  36 2  14 19 14 15", "18 62  36 1  36 4  14 20 14 13", "19 62  36 7  36 3  14 16 14 17",
                "20 62  36 5  36 1  14 12 14 18", "D1  10 37 1  55 miss 2 D20 2 D18 2 20 2 18",
                "D2  11 37 2  55 miss 2 D17 2 D15 2 17 2 15", "D3  9  37 3  55 miss 2 D19 2 D17 2 19 2 17",
                "D4  11 37 4  55 miss 2 D18 2 D13 2 18 2 13", "D5  10 37 5  55 miss 2 D12 2 D20 2 12 2 20",
                "D6  10 37 6  55 miss 2 D13 2 D10 2 13 2 10", "D7  9  37 7  55 miss 2 D16 2 D19 2 16 2 19",
                "D8  13 37 8  55 miss 2 D11 2 D16 2 11 2 16", "D9  9  37 9  55 miss 2 D14 2 D12 2 14 2 12",
                "D10 11 37 10 55 miss 2 D6  2 D15 2 6  2 15", "D11 9  37 11 55 miss 2 D8  2 D14 2 8  2 14",
                "D12 11 37 12 55 miss 2 D9  2 D5  2 9  2 5 ", "D13 9  37 13 55 miss 2 D4  2 D6  2 4  2 6 ",
                "D14 10 37 14 55 miss 2 D11 2 D9  2 11 2 9 ", "D15 10 37 15 55 miss 2 D2  2 D10 2 2  2 10",
                "D16 13 37 16 55 miss 2 D8  2 D7  2 8  2 7 ", "D17 9  37 17 55 miss 2 D3  2 D2  2 3  2 2 ",
                "D18 12 37 18 55 miss 2 D1  2 D4  2 1  2 4 ", "D19 10 37 19 55 miss 2 D7  2 D3  2 7  2 3 ",
                "D20 13 37 20 55 miss 2 D5  2 D1  2 5  2 1 ",
                "Bull 3  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average40", "default 20", "threshold 90", "1  70 2 D1  47 20 47 18 2 5  2 4",
                "2  70 2 D2  47 17 47 15 2 3  2 10", "3  70 2 D3  47 19 47 17 2 7  2 2",
                "4  70 2 D4  47 18 47 13 2 1  2 6", "5  70 2 D5  47 12 47 20 2 9  2 1",
                "6  70 2 D6  47 13 47 10 2 4  2 15", "7  70 2 D7  47 16 47 19 2 8  2 3",
                "8  70 2 D8  47 11 47 16 2 14 2 7", "9  70 2 D9  47 14 47 12 2 11 2 5",
                "10 70 2 D10 47 6  47 15 2 13 2 2", "11 70 2 D11 47 8  47 14 2 9  2 16",
                "12 70 2 D12 47 9  47 5  2 14 2 20", "13 70 2 D13 47 4  47 6  2 18 2 10",
                "14 70 2 D14 47 11 47 9  2 8  2 12", "15 70 2 D15 47 2  47 10 2 17 2 6",
                "16 70 2 D16 47 8  47 7  2 11 2 19", "17 70 2 D17 47 3  47 2  2 19 2 15",
                "18 70 2 D18 47 1  47 4  2 20 2 13", "19 70 2 D19 47 7  47 3  2 16 2 17",
                "20 70 2 D20 47 5  47 1  2 12 2 18", "D1  9  42 1  54 miss 2 D20 2 D18",
                "D2  10 42 2  54 miss 2 D17 2 D15", "D3  8  42 3  54 miss 2 D19 2 D17",
                "D4  10 42 4  54 miss 2 D18 2 D13", "D5  9  42 5  54 miss 2 D12 2 D20",
                "D6  9  42 6  54 miss 2 D13 2 D10", "D7  8  42 7  54 miss 2 D16 2 D19",
                "D8  12 42 8  54 miss 2 D11 2 D16", "D9  8  42 9  54 miss 2 D14 2 D12",
                "D10 10 42 10 54 miss 2 D6  2 D15", "D11 8  42 11 54 miss 2 D8  2 D14",
                "D12 10 42 12 54 miss 2 D9  2 D5 ", "D13 8  42 13 54 miss 2 D4  2 D6 ",
                "D14 9  42 14 54 miss 2 D11 2 D9 ", "D15 9  42 15 54 miss 2 D2  2 D10",
                "D16 12 42 16 54 miss 2 D8  2 D7 ", "D17 8  42 17 54 miss 2 D3  2 D2 ",
                "D18 11 42 18 54 miss 2 D1  2 D4 ", "D19 9  42 19 54 miss 2 D7  2 D3 ",
                "D20 12 42 20 54 miss 2 D5  2 D1",
                "Bull 3  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average43", "default 20", "threshold 93", "1  77 2 D1  47 20 47 18 2 5  2 4",
                "2  77 2 D2  47 17 47 15 2 3  2 10", "3  77 2 D3  47 19 47 17 2 7  2 2",
                "4  77 2 D4  47 18 47 13 2 1  2 6", "5  77 2 D5  47 12 47 20 2 9  2 1",
                "6  77 2 D6  47 13 47 10 2 4  2 15", "7  77 2 D7  47 16 47 19 2 8  2 3",
                "8  77 2 D8  47 11 47 16 2 14 2 7", "9  77 2 D9  47 14 47 12 2 11 2 5",
                "10 77 2 D10 47 6  47 15 2 13 2 2", "11 77 2 D11 47 8  47 14 2 9  2 16",
                "12 77 2 D12 47 9  47 5  2 14 2 20", "13 77 2 D13 47 4  47 6  2 18 2 10",
                "14 77 2 D14 47 11 47 9  2 8  2 12", "15 77 2 D15 47 2  47 10 2 17 2 6",
                "16 77 2 D16 47 8  47 7  2 11 2 19", "17 77 2 D17 47 3  47 2  2 19 2 15",
                "18 77 2 D18 47 1  47 4  2 20 2 13", "19 77 2 D19 47 7  47 3  2 16 2 17",
                "20 77 2 D20 47 5  47 1  2 12 2 18", "D1  10 42 1  54 miss 2 D20 2 D18",
                "D2  11 42 2  54 miss 2 D17 2 D15", "D3  9  42 3  54 miss 2 D19 2 D17",
                "D4  11 42 4  54 miss 2 D18 2 D13", "D5  10 42 5  54 miss 2 D12 2 D20",
                "D6  10 42 6  54 miss 2 D13 2 D10", "D7  9  42 7  54 miss 2 D16 2 D19",
                "D8  13 42 8  54 miss 2 D11 2 D16", "D9  9  42 9  54 miss 2 D14 2 D12",
                "D10 11 42 10 54 miss 2 D6  2 D15", "D11 9  42 11 54 miss 2 D8  2 D14",
                "D12 11 42 12 54 miss 2 D9  2 D5 ", "D13 9  42 13 54 miss 2 D4  2 D6 ",
                "D14 10 42 14 54 miss 2 D11 2 D9 ", "D15 10 42 15 54 miss 2 D2  2 D10",
                "D16 13 42 16 54 miss 2 D8  2 D7 ", "D17 9  42 17 54 miss 2 D3  2 D2 ",
                "D18 12 42 18 54 miss 2 D1  2 D4 ", "D19 11 42 19 54 miss 2 D7  2 D3 ",
                "D20 13 42 20 54 miss 2 D5  2 D1",
                "Bull 4  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average47", "default 20", "threshold 96", "1  80 2 D1  47 20 47 18 2 5  2 4",
                "2  80 2 D2  47 17 47 15 2 3  2 10", "3  80 2 D3  47 19 47 17 2 7  2 2",
                "4  80 2 D4  47 18 47 13 2 1  2 6", "5  80 2 D5  47 12 47 20 2 9  2 1",
                "6  80 2 D6  47 13 47 10 2 4  2 15", "7  80 2 D7  47 16 47 19 2 8  2 3",
                "8  80 2 D8  47 11 47 16 2 14 2 7", "9  80 2 D9  47 14 47 12 2 11 2 5",
                "10 80 2 D10 47 6  47 15 2 13 2 2", "11 80 2 D11 47 8  47 14 2 9  2 16",
                "12 80 2 D12 47 9  47 5  2 14 2 20", "13 80 2 D13 47 4  47 6  2 18 2 10",
                "14 80 2 D14 47 11 47 9  2 8  2 12", "15 80 2 D15 47 2  47 10 2 17 2 6",
                "16 80 2 D16 47 8  47 7  2 11 2 19", "17 80 2 D17 47 3  47 2  2 19 2 15",
                "18 80 2 D18 47 1  47 4  2 20 2 13", "19 80 2 D19 47 7  47 3  2 16 2 17",
                "20 80 2 D20 47 5  47 1  2 12 2 18", "D1  11 42 1  54 miss 2 D20 2 D18",
                "D2  12 42 2  54 miss 2 D17 2 D15", "D3  10 42 3  54 miss 2 D19 2 D17",
                "D4  12 42 4  54 miss 2 D18 2 D13", "D5  11 42 5  54 miss 2 D12 2 D20",
                "D6  11 42 6  54 miss 2 D13 2 D10", "D7  10 42 7  54 miss 2 D16 2 D19",
                "D8  14 42 8  54 miss 2 D11 2 D16", "D9  10 42 9  54 miss 2 D14 2 D12",
                "D10 12 42 10 54 miss 2 D6  2 D15", "D11 10 42 11 54 miss 2 D8  2 D14",
                "D12 12 42 12 54 miss 2 D9  2 D5 ", "D13 10 42 13 54 miss 2 D4  2 D6 ",
                "D14 11 42 14 54 miss 2 D11 2 D9 ", "D15 11 42 15 54 miss 2 D2  2 D10",
                "D16 14 42 16 54 miss 2 D8  2 D7 ", "D17 10 42 17 54 miss 2 D3  2 D2 ",
                "D18 13 42 18 54 miss 2 D1  2 D4 ", "D19 12 42 19 54 miss 2 D7  2 D3 ",
                "D20 14 42 20 54 miss 2 D5  2 D1",
                "Bull 4  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average50", "default 20", "threshold 100", "1  85 49 20 49 18 1 5  1 4",
                "2  85 49 17 49 15 1 3  1 10", "3  85 49 19 49 17 1 7  1 2", "4  85 49 18 49 13 1 1  1 6",
                "5  85 49 12 49 20 1 9  1 1", "6  85 49 13 49 10 1 4  1 15", "7  85 49 16 49 19 1 8  1 3",
                "8  85 49 11 49 16 1 14 1 7", "9  85 49 14 49 12 1 11 1 5", "10 85 49 6  49 15 1 13 1 2",
                "11 85 49 8  49 14 1 9  1 16", "12 85 49 9  49 5  1 14 1 20", "13 85 49 4  49 6  1 18 1 10",
                "14 85 49 11 49 9  1 8  1 12", "15 85 49 2  49 10 1 17 1 6", "16 85 49 8  49 7  1 11 1 19",
                "17 85 49 3  49 2  1 19 1 15", "18 85 49 1  49 4  1 20 1 13", "19 85 49 7  49 3  1 16 1 17",
                "20 85 49 5  49 1  1 12 1 18", "D1  11 42 1  54 miss 2 D20 2 D18", "D2  12 42 2  54 miss 2 D17 2 D15",
                "D3  10 42 3  54 miss 2 D19 2 D17", "D4  12 42 4  54 miss 2 D18 2 D13",
                "D5  11 42 5  54 miss 2 D12 2 D20", "D6  11 42 6  54 miss 2 D13 2 D10",
                "D7  10 42 7  54 miss 2 D16 2 D19", "D8  13 42 8  54 miss 2 D11 2 D16",
                "D9  10 42 9  54 miss 2 D14 2 D12", "D10 11 42 10 54 miss 2 D6  2 D15",
                "D11 10 42 11 54 miss 2 D8  2 D14", "D12 11 42 12 54 miss 2 D9  2 D5 ",
                "D13 10 42 13 54 miss 2 D4  2 D6 ", "D14 10 42 14 54 miss 2 D11 2 D9 ",
                "D15 11 42 15 54 miss 2 D2  2 D10", "D16 14 42 16 54 miss 2 D8  2 D7 ",
                "D17 10 42 17 54 miss 2 D3  2 D2 ", "D18 12 42 18 54 miss 2 D1  2 D4 ",
                "D19 13 42 19 54 miss 2 D7  2 D3 ", "D20 14 42 20 54 miss 2 D5  2 D1",
                "Bull 5  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average53", "default 20", "threshold 103", "1  86 49 20 49 18 1 5  1 4",
                "2  86 49 17 49 15 1 3  1 10", "3  86 49 19 49 17 1 7  1 2", "4  86 49 18 49 13 1 1  1 6",
                "5  86 49 12 49 20 1 9  1 1", "6  86 49 13 49 10 1 4  1 15", "7  86 49 16 49 19 1 8  1 3",
                "8  86 49 11 49 16 1 14 1 7", "9  86 49 14 49 12 1 11 1 5", "10 86 49 6  49 15 1 13 1 2",
                "11 86 49 8  49 14 1 9  1 16", "12 86 49 9  49 5  1 14 1 20", "13 86 49 4  49 6  1 18 1 10",
                "14 86 49 11 49 9  1 8  1 12", "15 86 49 2  49 10 1 17 1 6", "16 86 49 8  49 7  1 11 1 19",
                "17 86 49 3  49 2  1 19 1 15", "18 86 49 1  49 4  1 20 1 13", "19 86 49 7  49 3  1 16 1 17",
                "20 86 49 5  49 1  1 12 1 18", "D1  12 42 1  54 miss 2 D20 2 D18", "D2  13 42 2  54 miss 2 D17 2 D15",
                "D3  11 42 3  54 miss 2 D19 2 D17", "D4  13 42 4  54 miss 2 D18 2 D13",
                "D5  12 42 5  54 miss 2 D12 2 D20", "D6  12 42 6  54 miss 2 D13 2 D10",
                "D7  11 42 7  54 miss 2 D16 2 D19", "D8  14 42 8  54 miss 2 D11 2 D16",
                "D9  11 42 9  54 miss 2 D14 2 D12", "D10 12 42 10 54 miss 2 D6  2 D15",
                "D11 11 42 11 54 miss 2 D8  2 D14", "D12 12 42 12 54 miss 2 D9  2 D5 ",
                "D13 11 42 13 54 miss 2 D4  2 D6 ", "D14 11 42 14 54 miss 2 D11 2 D9 ",
                "D15 12 42 15 54 miss 2 D2  2 D10", "D16 15 42 16 54 miss 2 D8  2 D7 ",
                "D17 11 42 17 54 miss 2 D3  2 D2 ", "D18 13 42 18 54 miss 2 D1  2 D4 ",
                "D19 14 42 19 54 miss 2 D7  2 D3 ", "D20 15 42 20 54 miss 2 D5  2 D1",
                "Bull 6  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average57", "default 20", "threshold 106", "1  88 49 20 49 18 1 5  1 4",
                "2  88 49 17 49 15 1 3  1 10", "3  88 49 19 49 17 1 7  1 2", "4  88 49 18 49 13 1 1  1 6",
                "5  88 49 12 49 20 1 9  1 1", "6  88 49 13 49 10 1 4  1 15", "7  88 49 16 49 19 1 8  1 3",
                "8  88 49 11 49 16 1 14 1 7", "9  88 49 14 49 12 1 11 1 5", "10 88 49 6  49 15 1 13 1 2",
                "11 88 49 8  49 14 1 9  1 16", "12 88 49 9  49 5  1 14 1 20", "13 88 49 4  49 6  1 18 1 10",
                "14 88 49 11 49 9  1 8  1 12", "15 88 49 2  49 10 1 17 1 6", "16 88 49 8  49 7  1 11 1 19",
                "17 88 49 3  49 2  1 19 1 15", "18 88 49 1  49 4  1 20 1 13", "19 88 49 7  49 3  1 16 1 17",
                "20 88 49 5  49 1  1 12 1 18", "D1  14 42 1  54 miss 2 D20 2 D18", "D2  15 42 2  54 miss 2 D17 2 D15",
                "D3  13 42 3  54 miss 2 D19 2 D17", "D4  15 42 4  54 miss 2 D18 2 D13",
                "D5  14 42 5  54 miss 2 D12 2 D20", "D6  14 42 6  54 miss 2 D13 2 D10",
                "D7  13 42 7  54 miss 2 D16 2 D19", "D8  16 42 8  54 miss 2 D11 2 D16",
                "D9  13 42 9  54 miss 2 D14 2 D12", "D10 14 42 10 54 miss 2 D6  2 D15",
                "D11 13 42 11 54 miss 2 D8  2 D14", "D12 14 42 12 54 miss 2 D9  2 D5 ",
                "D13 13 42 13 54 miss 2 D4  2 D6 ", "D14 13 42 14 54 miss 2 D11 2 D9 ",
                "D15 14 42 15 54 miss 2 D2  2 D10", "D16 17 42 16 54 miss 2 D8  2 D7 ",
                "D17 13 42 17 54 miss 2 D3  2 D2 ", "D18 15 42 18 54 miss 2 D1  2 D4 ",
                "D19 16 42 19 54 miss 2 D7  2 D3 ", "D20 17 42 20 54 miss 2 D5  2 D1",
                "Bull 7  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average60", "default 20", "threshold 110", "1  90 50 20 50 18", "2  90 50 17 50 15",
                "3  90 50 19 50 17", "4  90 50 18 50 13", "5  90 50 12 50 20", "6  90 50 13 50 10", "7  90 50 16 50 19",
                "8  90 50 11 50 16", "9  90 50 14 50 12", "10 90 50 6  50 15", "11 90 50 8  50 14", "12 90 50 9  50 5 ",
                "13 90 50 4  50 6 ", "14 90 50 11 50 9 ", "15 90 50 2  50 10", "16 90 50 8  50 7 ", "17 90 50 3  50 2 ",
                "18 90 50 1  50 4 ", "19 90 50 7  50 3 ", "20 90 50 5  50 1", "D1  16 42 1  54 miss 2 D20 2 D18",
                "D2  16 42 2  54 miss 2 D17 2 D15", "D3  14 42 3  54 miss 2 D19 2 D17",
                "D4  17 42 4  54 miss 2 D18 2 D13", "D5  16 42 5  54 miss 2 D12 2 D20",
                "D6  16 42 6  54 miss 2 D13 2 D10", "D7  15 42 7  54 miss 2 D16 2 D19",
                "D8  18 42 8  54 miss 2 D11 2 D16", "D9  15 42 9  54 miss 2 D14 2 D12",
                "D10 16 42 10 54 miss 2 D6  2 D15", "D11 15 42 11 54 miss 2 D8  2 D14",
                "D12 16 42 12 54 miss 2 D9  2 D5 ", "D13 14 42 13 54 miss 2 D4  2 D6 ",
                "D14 15 42 14 54 miss 2 D11 2 D9 ", "D15 16 42 15 54 miss 2 D2  2 D10",
                "D16 19 42 16 54 miss 2 D8  2 D7 ", "D17 15 42 17 54 miss 2 D3  2 D2 ",
                "D18 17 42 18 54 miss 2 D1  2 D4 ", "D19 16 42 19 54 miss 2 D7  2 D3 ",
                "D20 19 42 20 54 miss 2 D5  2 D1",
                "Bull 8  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average63", "default 20", "threshold 113", "1  91 50 20 50 18", "2  91 50 17 50 15",
                "3  91 50 19 50 17", "4  91 50 18 50 13", "5  91 50 12 50 20", "6  91 50 13 50 10", "7  91 50 16 50 19",
                "8  91 50 11 50 16", "9  91 50 14 50 12", "10 91 50 6  50 15", "11 91 50 8  50 14", "12 91 50 9  50 5 ",
                "13 91 50 4  50 6 ", "14 91 50 11 50 9 ", "15 91 50 2  50 10", "16 91 50 8  50 7 ", "17 91 50 3  50 2 ",
                "18 91 50 1  50 4 ", "19 91 50 7  50 3 ", "20 91 50 5  50 1", "D1  18 42 1  54 miss 2 D20 2 D18",
                "D2  18 42 2  54 miss 2 D17 2 D15", "D3  16 42 3  54 miss 2 D19 2 D17",
                "D4  19 42 4  54 miss 2 D18 2 D13", "D5  18 42 5  54 miss 2 D12 2 D20",
                "D6  18 42 6  54 miss 2 D13 2 D10", "D7  17 42 7  54 miss 2 D16 2 D19",
                "D8  20 42 8  54 miss 2 D11 2 D16", "D9  17 42 9  54 miss 2 D14 2 D12",
                "D10 18 42 10 54 miss 2 D6  2 D15", "D11 17 42 11 54 miss 2 D8  2 D14",
                "D12 18 42 12 54 miss 2 D9  2 D5 ", "D13 16 42 13 54 miss 2 D4  2 D6 ",
                "D14 17 42 14 54 miss 2 D11 2 D9 ", "D15 18 42 15 54 miss 2 D2  2 D10",
                "D16 21 42 16 54 miss 2 D8  2 D7 ", "D17 17 42 17 54 miss 2 D3  2 D2 ",
                "D18 19 42 18 54 miss 2 D1  2 D4 ", "D19 18 42 19 54 miss 2 D7  2 D3 ",
                "D20 20 42 20 54 miss 2 D5  2 D1",
                "Bull 9  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average67", "default 20", "threshold 116", "1  92 50 20 50 18", "2  92 50 17 50 15",
                "3  92 50 19 50 17", "4  92 50 18 50 13", "5  92 50 12 50 20", "6  92 50 13 50 10", "7  92 50 16 50 19",
                "8  92 50 11 50 16", "9  92 50 14 50 12", "10 92 50 6  50 15", "11 92 50 8  50 14", "12 92 50 9  50 5 ",
                "13 92 50 4  50 6 ", "14 92 50 11 50 9 ", "15 92 50 2  50 10", "16 92 50 8  50 7 ", "17 92 50 3  50 2 ",
                "18 92 50 1  50 4 ", "19 92 50 7  50 3 ", "20 92 50 5  50 1", "D1  19 42 1  54 miss 2 D20 2 D18",
                "D2  19 42 2  54 miss 2 D17 2 D15", "D3  18 42 3  54 miss 2 D19 2 D17",
                "D4  21 42 4  54 miss 2 D18 2 D13", "D5  19 42 5  54 miss 2 D12 2 D20",
                "D6  19 42 6  54 miss 2 D13 2 D10", "D7  18 42 7  54 miss 2 D16 2 D19",
                "D8  21 42 8  54 miss 2 D11 2 D16", "D9  18 42 9  54 miss 2 D14 2 D12",
                "D10 19 42 10 54 miss 2 D6  2 D15", "D11 18 42 11 54 miss 2 D8  2 D14",
                "D12 19 42 12 54 miss 2 D9  2 D5 ", "D13 17 42 13 54 miss 2 D4  2 D6 ",
                "D14 18 42 14 54 miss 2 D11 2 D9 ", "D15 19 42 15 54 miss 2 D2  2 D10",
                "D16 22 42 16 54 miss 2 D8  2 D7 ", "D17 18 42 17 54 miss 2 D3  2 D2 ",
                "D18 20 42 18 54 miss 2 D1  2 D4 ", "D19 19 42 19 54 miss 2 D7  2 D3 ",
                "D20 22 42 20 54 miss 2 D5  2 D1",
                "Bull 10  5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average70", "default 20", "threshold 120", "1  94 50 20 50 18", "2  94 50 17 50 15",
                "3  94 50 19 50 17", "4  94 50 18 50 13", "5  94 50 12 50 20", "6  94 50 13 50 10", "7  94 50 16 50 19",
                "8  94 50 11 50 16", "9  94 50 14 50 12", "10 94 50 6  50 15", "11 94 50 8  50 14", "12 94 50 9  50 5 ",
                "13 94 50 4  50 6 ", "14 94 50 11 50 9 ", "15 94 50 2  50 10", "16 94 50 8  50 7 ", "17 94 50 3  50 2 ",
                "18 94 50 1  50 4 ", "19 94 50 7  50 3 ", "20 94 50 5  50 1", "D1  21 42 1  54 miss 2 D20 2 D18",
                "D2  21 42 2  54 miss 2 D17 2 D15", "D3  20 42 3  54 miss 2 D19 2 D17",
                "D4  23 42 4  54 miss 2 D18 2 D13", "D5  21 42 5  54 miss 2 D12 2 D20",
                "D6  21 42 6  54 miss 2 D13 2 D10", "D7  20 42 7  54 miss 2 D16 2 D19",
                "D8  23 42 8  54 miss 2 D11 2 D16", "D9  20 42 9  54 miss 2 D14 2 D12",
                "D10 21 42 10 54 miss 2 D6  2 D15", "D11 20 42 11 54 miss 2 D8  2 D14",
                "D12 21 42 12 54 miss 2 D9  2 D5 ", "D13 19 42 13 54 miss 2 D4  2 D6 ",
                "D14 20 42 14 54 miss 2 D11 2 D9 ", "D15 21 42 15 54 miss 2 D2  2 D10",
                "D16 24 42 16 54 miss 2 D8  2 D7 ", "D17 20 42 17 54 miss 2 D3  2 D2 ",
                "D18 22 42 18 54 miss 2 D1  2 D4 ", "D19 21 42 19 54 miss 2 D7  2 D3 ",
                "D20 23 42 20 54 miss 2 D5  2 D1",
                "Bull 11 5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average73", "default 20", "threshold 120", "1  94 50 20 50 18", "2  94 50 17 50 15",
                "3  94 50 19 50 17", "4  94 50 18 50 13", "5  94 50 12 50 20", "6  94 50 13 50 10", "7  94 50 16 50 19",
                "8  94 50 11 50 16", "9  94 50 14 50 12", "10 94 50 6  50 15", "11 94 50 8  50 14", "12 94 50 9  50 5 ",
                "13 94 50 4  50 6 ", "14 94 50 11 50 9 ", "15 94 50 2  50 10", "16 94 50 8  50 7 ", "17 94 50 3  50 2 ",
                "18 94 50 1  50 4 ", "19 94 50 7  50 3 ", "20 94 50 5  50 1", "D1  23 42 1  54 miss 2 D20 2 D18",
                "D2  23 42 2  54 miss 2 D17 2 D15", "D3  22 42 3  54 miss 2 D19 2 D17",
                "D4  25 42 4  54 miss 2 D18 2 D13", "D5  23 42 5  54 miss 2 D12 2 D20",
                "D6  23 42 6  54 miss 2 D13 2 D10", "D7  22 42 7  54 miss 2 D16 2 D19",
                "D8  25 42 8  54 miss 2 D11 2 D16", "D9  22 42 9  54 miss 2 D14 2 D12",
                "D10 23 42 10 54 miss 2 D6  2 D15", "D11 22 42 11 54 miss 2 D8  2 D14",
                "D12 23 42 12 54 miss 2 D9  2 D5 ", "D13 22 42 13 54 miss 2 D4  2 D6 ",
                "D14 22 42 14 54 miss 2 D11 2 D9 ", "D15 23 42 15 54 miss 2 D2  2 D10",
                "D16 26 42 16 54 miss 2 D8  2 D7 ", "D17 22 42 17 54 miss 2 D3  2 D2 ",
                "D18 24 42 18 54 miss 2 D1  2 D4 ", "D19 23 42 19 54 miss 2 D7  2 D3 ",
                "D20 26 42 20 54 miss 2 D5  2 D1",
                "Bull 11 5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average77", "default 20", "threshold 120", "1  95 50 20 50 18", "2  95 50 17 50 15",
                "3  95 50 19 50 17", "4  95 50 18 50 13", "5  95 50 12 50 20", "6  95 50 13 50 10", "7  95 50 16 50 19",
                "8  95 50 11 50 16", "9  95 50 14 50 12", "10 95 50 6  50 15", "11 95 50 8  50 14", "12 95 50 9  50 5 ",
                "13 95 50 4  50 6 ", "14 95 50 11 50 9 ", "15 95 50 2  50 10", "16 95 50 8  50 7 ", "17 95 50 3  50 2 ",
                "18 95 50 1  50 4 ", "19 95 50 7  50 3 ", "20 95 50 5  50 1", "D1  26 42 1  54 miss 2 D20 2 D18",
                "D2  26 42 2  54 miss 2 D17 2 D15", "D3  25 42 3  54 miss 2 D19 2 D17",
                "D4  27 42 4  54 miss 2 D18 2 D13", "D5  26 42 5  54 miss 2 D12 2 D20",
                "D6  25 42 6  54 miss 2 D13 2 D10", "D7  25 42 7  54 miss 2 D16 2 D19",
                "D8  28 42 8  54 miss 2 D11 2 D16", "D9  25 42 9  54 miss 2 D14 2 D12",
                "D10 26 42 10 54 miss 2 D6  2 D15", "D11 25 42 11 54 miss 2 D8  2 D14",
                "D12 26 42 12 54 miss 2 D9  2 D5 ", "D13 24 42 13 54 miss 2 D4  2 D6 ",
                "D14 25 42 14 54 miss 2 D11 2 D9 ", "D15 26 42 15 54 miss 2 D2  2 D10",
                "D16 29 42 16 54 miss 2 D8  2 D7 ", "D17 25 42 17 54 miss 2 D3  2 D2 ",
                "D18 27 42 18 54 miss 2 D1  2 D4 ", "D19 25 42 19 54 miss 2 D7  2 D3 ",
                "D20 28 42 20 54 miss 2 D5  2 D1",
                "Bull 12 5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average80", "default 20", "threshold 130", "1  95 50 20 50 18", "2  95 50 17 50 15",
                "3  95 50 19 50 17", "4  95 50 18 50 13", "5  95 50 12 50 20", "6  95 50 13 50 10", "7  95 50 16 50 19",
                "8  95 50 11 50 16", "9  95 50 14 50 12", "10 95 50 6  50 15", "11 95 50 8  50 14", "12 95 50 9  50 5 ",
                "13 95 50 4  50 6 ", "14 95 50 11 50 9 ", "15 95 50 2  50 10", "16 95 50 8  50 7 ", "17 95 50 3  50 2 ",
                "18 95 50 1  50 4 ", "19 95 50 7  50 3 ", "20 95 50 5  50 1", "D1  28 42 1  54 miss 2 D20 2 D18",
                "D2  28 42 2  54 miss 2 D17 2 D15", "D3  27 42 3  54 miss 2 D19 2 D17",
                "D4  29 42 4  54 miss 2 D18 2 D13", "D5  28 42 5  54 miss 2 D12 2 D20",
                "D6  27 42 6  54 miss 2 D13 2 D10", "D7  27 42 7  54 miss 2 D16 2 D19",
                "D8  30 42 8  54 miss 2 D11 2 D16", "D9  27 42 9  54 miss 2 D14 2 D12",
                "D10 28 42 10 54 miss 2 D6  2 D15", "D11 27 42 11 54 miss 2 D8  2 D14",
                "D12 28 42 12 54 miss 2 D9  2 D5 ", "D13 27 42 13 54 miss 2 D4  2 D6 ",
                "D14 27 42 14 54 miss 2 D11 2 D9 ", "D15 28 42 15 54 miss 2 D2  2 D10",
                "D16 31 42 16 54 miss 2 D8  2 D7 ", "D17 27 42 17 54 miss 2 D3  2 D2 ",
                "D18 29 42 18 54 miss 2 D1  2 D4 ", "D19 27 42 19 54 miss 2 D7  2 D3 ",
                "D20 31 42 20 54 miss 2 D5  2 D1",
                "Bull 13 5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average83", "default 20", "threshold 133", "1  95 50 20 50 18", "2  95 50 17 50 15",
                "3  95 50 19 50 17", "4  95 50 18 50 13", "5  95 50 12 50 20", "6  95 50 13 50 10", "7  95 50 16 50 19",
                "8  95 50 11 50 16", "9  95 50 14 50 12", "10 95 50 6  50 15", "11 95 50 8  50 14", "12 95 50 9  50 5 ",
                "13 95 50 4  50 6 ", "14 95 50 11 50 9 ", "15 95 50 2  50 10", "16 95 50 8  50 7 ", "17 95 50 3  50 2 ",
                "18 95 50 1  50 4 ", "19 95 50 7  50 3 ", "20 95 50 5  50 1", "D1  30 42 1  54 miss 2 D20 2 D18",
                "D2  30 42 2  54 miss 2 D17 2 D15", "D3  29 42 3  54 miss 2 D19 2 D17",
                "D4  31 42 4  54 miss 2 D18 2 D13", "D5  30 42 5  54 miss 2 D12 2 D20",
                "D6  29 42 6  54 miss 2 D13 2 D10", "D7  29 42 7  54 miss 2 D16 2 D19",
                "D8  32 42 8  54 miss 2 D11 2 D16", "D9  29 42 9  54 miss 2 D14 2 D12",
                "D10 30 42 10 54 miss 2 D6  2 D15", "D11 29 42 11 54 miss 2 D8  2 D14",
                "D12 30 42 12 54 miss 2 D9  2 D5 ", "D13 29 42 13 54 miss 2 D4  2 D6 ",
                "D14 29 42 14 54 miss 2 D11 2 D9 ", "D15 30 42 15 54 miss 2 D2  2 D10",
                "D16 33 42 16 54 miss 2 D8  2 D7 ", "D17 29 42 17 54 miss 2 D3  2 D2 ",
                "D18 31 42 18 54 miss 2 D1  2 D4 ", "D19 29 42 19 54 miss 2 D7  2 D3 ",
                "D20 33 42 20 54 miss 2 D5  2 D1",
                "Bull 13 5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average87", "default 20", "threshold 137", "1  95 50 20 50 18", "2  95 50 17 50 15",
                "3  95 50 19 50 17", "4  95 50 18 50 13", "5  95 50 12 50 20", "6  95 50 13 50 10", "7  95 50 16 50 19",
                "8  95 50 11 50 16", "9  95 50 14 50 12", "10 95 50 6  50 15", "11 95 50 8  50 14", "12 95 50 9  50 5 ",
                "13 95 50 4  50 6 ", "14 95 50 11 50 9 ", "15 95 50 2  50 10", "16 95 50 8  50 7 ", "17 95 50 3  50 2 ",
                "18 95 50 1  50 4 ", "19 95 50 7  50 3 ", "20 95 50 5  50 1", "D1  33 42 1  54 miss 2 D20 2 D18",
                "D2  33 42 2  54 miss 2 D17 2 D15", "D3  32 42 3  54 miss 2 D19 2 D17",
                "D4  34 42 4  54 miss 2 D18 2 D13", "D5  33 42 5  54 miss 2 D12 2 D20",
                "D6  32 42 6  54 miss 2 D13 2 D10", "D7  32 42 7  54 miss 2 D16 2 D19",
                "D8  35 42 8  54 miss 2 D11 2 D16", "D9  32 42 9  54 miss 2 D14 2 D12",
                "D10 33 42 10 54 miss 2 D6  2 D15", "D11 32 42 11 54 miss 2 D8  2 D14",
                "D12 33 42 12 54 miss 2 D9  2 D5 ", "D13 32 42 13 54 miss 2 D4  2 D6 ",
                "D14 32 42 14 54 miss 2 D11 2 D9 ", "D15 33 42 15 54 miss 2 D2  2 D10",
                "D16 36 42 16 54 miss 2 D8  2 D7 ", "D17 32 42 17 54 miss 2 D3  2 D2 ",
                "D18 34 42 18 54 miss 2 D1  2 D4 ", "D19 32 42 19 54 miss 2 D7  2 D3 ",
                "D20 36 42 20 54 miss 2 D5  2 D1",
                "Bull 14 5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20",
                "accuracy average90", "default D20", "threshold 140", "1  96 50 20 50 18", "2  96 50 17 50 15",
                "3  96 50 19 50 17", "4  96 50 18 50 13", "5  96 50 12 50 20", "6  96 50 13 50 10", "7  96 50 16 50 19",
                "8  96 50 11 50 16", "9  96 50 14 50 12", "10 96 50 6  50 15", "11 96 50 8  50 14", "12 96 50 9  50 5 ",
                "13 96 50 4  50 6 ", "14 96 50 11 50 9 ", "15 96 50 2  50 10", "16 96 50 8  50 7 ", "17 96 50 3  50 2 ",
                "18 96 50 1  50 4 ", "19 96 50 7  50 3 ", "20 96 50 5  50 1", "D1  35 42 1  54 miss 2 D20 2 D18",
                "D2  35 42 2  54 miss 2 D17 2 D15", "D3  34 42 3  54 miss 2 D19 2 D17",
                "D4  36 42 4  54 miss 2 D18 2 D13", "D5  35 42 5  54 miss 2 D12 2 D20",
                "D6  34 42 6  54 miss 2 D13 2 D10", "D7  34 42 7  54 miss 2 D16 2 D19",
                "D8  37 42 8  54 miss 2 D11 2 D16", "D9  34 42 9  54 miss 2 D14 2 D12",
                "D10 35 42 10 54 miss 2 D6  2 D15", "D11 34 42 11 54 miss 2 D8  2 D14",
                "D12 35 42 12 54 miss 2 D9  2 D5 ", "D13 34 42 13 54 miss 2 D4  2 D6 ",
                "D14 34 42 14 54 miss 2 D11 2 D9 ", "D15 35 42 15 54 miss 2 D2  2 D10",
                "D16 38 42 16 54 miss 2 D8  2 D7 ", "D17 34 42 17 54 miss 2 D3  2 D2 ",
                "D18 36 42 18 54 miss 2 D1  2 D4 ", "D19 34 42 19 54 miss 2 D7  2 D3 ",
                "D20 38 42 20 54 miss 2 D5  2 D1",
                "Bull 14 5 1 5 2 5 3 5 4 5 5 5 6 5 7 5 8 5 9 5 10 5 11 5 12 5 13 5 14 5 15 5 16 5 17 5 18 5 19 5 20"}));

        // Targets of the current dartboard that the current accuracy has not described yet
        Set<String> pendingTargets = new HashSet<>();
        // The outer try catches IOException from the parse and from the inner conversion alike.
        // Nothing inside it is retried or rolled back.
        try {
            // This inner try turns a NumberFormatException from any Integer.parseInt on a
            // non-numeric word into an IOException, so one handler reports both kinds of error.
            try {
                // True after a board header and after an accuracy finishes, and false from an
                // accuracy header until that accuracy has described every target. It starts false,
                // so any line other than a header that came before the first board would take the
                // accuracy path with currentAccuracy still null.
                boolean readingTargets = false;
                // Set by an accuracy header and cleared once the accuracy is added to its board.
                // It stays set while a block is incomplete, which the check after the loop relies
                // on to name the unfinished accuracy.
                PlayerStats currentAccuracy = null;
                // Replaced by each board header and never cleared, so target and accuracy lines
                // always attach to the most recent board.
                GameStats currentDartboard = null;
                // Lines are handled strictly in list order. Each line depends on the state the
                // earlier lines of the same board left behind.
                for (String line : standardDartboard) {
                    // The default StringTokenizer delimiters are space, tab, newline, carriage
                    // return and form feed. The padding and trailing blanks in the data strings
                    // therefore produce no empty words.
                    StringTokenizer tokenizer = new StringTokenizer(line);
                    // Every branch below either uses up the rest of the line or throws, so this
                    // loop normally runs once per line, with the first word as token. A blank line
                    // yields no token and is skipped. The one exception is the accuracy header,
                    // which leaves any words after the accuracy name, so the next pass treats the
                    // next of them as a new first word.
                    while (tokenizer.hasMoreTokens()) {
                        String token = tokenizer.nextToken();
                        // Matched without regard to case, so 'Dartboard' also starts a board. The
                        // 'default' and 'threshold' keywords below are matched with equals() and
                        // are case-sensitive.
                        if (token.equalsIgnoreCase("dartboard")) {
                            // Every remaining word is appended with one space after it, so
                            // 'dartboard my  board' builds 'my board ' before the trim below.
                            String dartboardName = "";
                            // A bare 'dartboard' line throws here, before any board is created or
                            // stored.
                            if (tokenizer.countTokens() == 0) {
                                throw new IOException("Missing dartboard name on line: " + line);
                            }
                            while (tokenizer.hasMoreTokens()) {
                                dartboardName = dartboardName + tokenizer.nextToken() + " ";
                            }
                            // Removes the single trailing space that the join loop always leaves.
                            dartboardName = dartboardName.trim();
                            // Board names must be unique across the whole text. The comparison is
                            // exact and case-sensitive, because HashMap keys are compared with
                            // String.equals().
                            if (dartboards.containsKey(dartboardName)) {
                                throw new IOException("Duplicate dartboard found on line: " + line);
                            }
                            // pendingTargets is not cleared at a new header, so names left from an
                            // unfinished accuracy on the previous board stay pending here.
                            currentDartboard = new GameStats(dartboardName);
                            // Stored before any of the board's lines are read, so getDartboard can
                            // later return this object even if a following line fails.
                            dartboards.put(dartboardName, currentDartboard);
                            // Switches to target lines. currentAccuracy keeps whatever value it
                            // had.
                            readingTargets = true;
                            continue;
                        }
                        // Also matched without regard to case. Unlike a board name, an accuracy
                        // name is a single word: only the next token is used.
                        if (token.equalsIgnoreCase("accuracy")) {
                            if (tokenizer.countTokens() == 0) {
                                throw new IOException("Missing accuracy name on line: " + line);
                            }
                            // A PlayerStats is built for each header even when the duplicate check
                            // then throws. In that case the object is simply dropped along with
                            // the failed load.
                            currentAccuracy = new PlayerStats(tokenizer.nextToken());
                            // This needs an earlier 'dartboard' line: currentDartboard is null
                            // until one is read, and the resulting NullPointerException is not
                            // caught below. The duplicate check is per board, so the same accuracy
                            // name, such as average25, may appear once on 'standard' and once on
                            // 'doubles'. Only accuracies that reached addPlayer() at the end of
                            // their block exist on the board at this point.
                            if (currentDartboard.getPlayer(currentAccuracy.getPlayerId()) != null) {
                                throw new IOException("Duplicate accuracy found on line: " + line);
                            }
                            // Seeds the to-do set with the board's target names at this moment.
                            // While the block is open, readingTargets is false, so no new target
                            // can reach this board until the block finishes. addAll adds to
                            // whatever is already in the set, so names left from an unfinished
                            // earlier block stay pending as well.
                            pendingTargets.addAll(currentDartboard.getTargetNames());
                            // From here, lines are read as default, threshold or per-target stats
                            // until the last pending target has been described.
                            readingTargets = false;
                            continue;
                        }
                        // Reached for every line while a board is taking targets, that is, after
                        // its header and after each completed accuracy. A new accuracy can start
                        // only through the 'accuracy' word handled above.
                        if (readingTargets) {
                            // Target line: "<name> <value>" or "<kind> <name> <value>"
                            int remaining = tokenizer.countTokens();
                            // Two-word form: the first word is the name, and the target goes in
                            // through addTarget() with no kind label. For example, a line '25 25'
                            // would add a target named '25' worth 25 that belongs to no group.
                            if (remaining == 1) {
                                // A non-numeric value, such as 'Bull fifty', raises
                                // NumberFormatException, which ends the load as 'Invalid number
                                // somewhere!'.
                                Integer value = Integer.parseInt(tokenizer.nextToken());
                                currentDartboard.addTarget(new DartTarget(token, value));
                                continue;
                            }
                            // A one-word line (remaining 0) or a line of four or more words lands
                            // here. The built-in target lines all have three words.
                            if (remaining != 2) {
                                // This message quotes the whole line, unlike the number error, so
                                // the failing entry can be found from the output.
                                throw new IOException("Expected 2 or 3 items on a dartboard line, but found: " + line);
                            }
                            String targetName = tokenizer.nextToken();
                            Integer value = Integer.parseInt(tokenizer.nextToken());
                            // The first word is passed through as the kind, and the target is
                            // created fresh for this board. Example: the treble line for 20 gives
                            // name 'T20', value 60, kind FinishRules.SegmentKind.TREBLE.label.
                            currentDartboard.addTargetToGroup(new DartTarget(targetName, value), token);
                            continue;
                        }
                        // Counts the words after the first. For a stats line this is the hit
                        // percentage plus two words per outcome: 15 for '1 33 2 T1 1 T20 1 T18 32
                        // 20 32 18 16 5 16 4', which has seven outcomes.
                        int remaining = tokenizer.countTokens();
                        // 'default' with exactly one word after it passes that word to setName().
                        // In this data the word names a target such as 'T20', '20' or 'D20', but
                        // nothing here looks it up on the board. A 'default' line with any other
                        // word count goes on to the checks below as if 'default' were a target
                        // name.
                        if (remaining == 1 && token.equals("default")) {
                            currentAccuracy.setName(tokenizer.nextToken());
                            continue;
                        }
                        // The number is stored through setCurrentRound() and read back through
                        // getCurrentRound() in the minimum check when the block completes. A
                        // non-numeric value ends the load as an invalid number.
                        if (remaining == 1 && token.equals("threshold")) {
                            currentAccuracy.setCurrentRound(Integer.parseInt(tokenizer.nextToken()));
                            continue;
                        }
                        // The count after the target name must be odd: one hit percentage plus
                        // whole percentage-and-name pairs. An even count would leave a percentage
                        // without a name. A count of 1 passes this check, but with no pairs the
                        // total is 0 and the 100% check below throws.
                        if (remaining % 2 == 0 || remaining == 2) {
                            throw new IOException("Unexpected number of items found: " + line);
                        }
                        // The first word names the aimed target and is resolved on the current
                        // board. The same word is then struck off pendingTargets with a
                        // case-sensitive String match, so it must be spelled exactly as on its
                        // target line, 'D7' and not 'd7'.
                        DartTarget aimedTarget = currentDartboard.getTarget(token);
                        // The second word is the hit percentage for the aimed target, for example
                        // 94 for single 20 in the standard average70 block.
                        currentAccuracy.putTargetStats(aimedTarget, Integer.parseInt(tokenizer.nextToken()));
                        // A false result covers two cases under the same message. Either the name
                        // already had a line in this accuracy, or it was never in the set filled
                        // from getTargetNames(). putTargetStats() has already run when this throws,
                        // but the exception ends the whole load.
                        if (!pendingTargets.remove(token)) {
                            throw new IOException("Duplicate target in " + currentAccuracy.getPlayerId() + " accuracy: " + token);
                        }
                        // Only the outcome percentages are summed. The hit percentage is kept
                        // separately and does not count toward the 100.
                        int totalProbability = 0;
                        // The loop runs until the line is used up, so the number of outcomes is
                        // not fixed. The higher standard single lines such as '1 94 50 20 50 18'
                        // have two outcomes, while the '25' lines have twenty-one: Bull plus
                        // twenty singles.
                        while (tokenizer.hasMoreTokens()) {
                            // Each pass takes one percentage and one name. The odd-count check
                            // above guarantees the name is present.
                            int probability = Integer.parseInt(tokenizer.nextToken());
                            // Names are handled one at a time, so a name repeated within one line
                            // is passed to addOutcome() twice and counted twice toward the 100.
                            String missedName = tokenizer.nextToken();
                            totalProbability += probability;
                            // The outcome's name is resolved through getTarget() like any other,
                            // including the word 'miss'. DartTarget.isMissTarget() is what tells that
                            // outcome apart in the cross-check.
                            currentAccuracy.getTargetOutcomes(aimedTarget).addOutcome(new SegmentChance(currentDartboard.getTarget(missedName), probability));
                        }
                        // The shares must add up to exactly 100. For '25 6 2 Bull 5 1 … 5 20' in
                        // the standard average25 block, Bull takes 2 and the twenty singles take
                        // eighteen 5s and two 4s, 90 + 8 = 98, so the total is 2 + 98 = 100.
                        if (totalProbability != 100) {
                            // The message gives the sum but not the line or the target. A sum of
                            // 98, for example, prints 'found 98%'.
                            throw new IOException("Total probability should be 100%, but found " + totalProbability + "%.");
                        }
                        // Only the line that describes the last pending target triggers the
                        // cross-check and registration. The block's lines may therefore come in
                        // any order, and the check runs once per accuracy, after all of its lines
                        // are in.
                        if (pendingTargets.isEmpty()) {
                            // Every target is described: no target may be easier to hit by aiming elsewhere and missing
                            for (DartTarget target : currentDartboard.getAllTargets()) {
                                for (SegmentChance outcome : currentAccuracy.getOutcomes(target)) {
                                    // Outcomes flagged as a miss are skipped, because they name no
                                    // segment whose own hit chance could be compared.
                                    if (DartTarget.isMissTarget(outcome.getSegment())) {
                                        continue;
                                    }
                                    // This is the chance of landing on outcome.getSegment() by
                                    // aiming at target and missing: the miss chance times that
                                    // outcome's share. Both factors are treated as fractions,
                                    // since the message below multiplies the product by 100.0 to
                                    // print a percentage. Worked on T1 in average25 (hit 3, then
                                    // 24% of misses on single 1): if getMissChance() gives 0.97,
                                    // the product is 0.97 * 0.24 = 0.2328. That is below the 0.33
                                    // hit chance that single 1 has at the same level, so it
                                    // passes.
                                    double chance = currentAccuracy.getMissChance(target) * outcome.getChance();
                                    // Only a strictly greater indirect chance fails, so equal
                                    // chances pass. A second worked case: D20 in the standard
                                    // average25 block sends 17% of its misses to single 20. If
                                    // getMissChance(D20) gave 0.90, the product would be 0.90 ×
                                    // 0.17 = 0.153, which is compared with the 0.33 hit chance of
                                    // single 20 and passes.
                                    if (!(chance > currentAccuracy.getHitChance(outcome.getSegment()))) {
                                        continue;
                                    }
                                    // The printed value is the smallest hit chance, in percent,
                                    // that outcome.getSegment() would need for this accuracy to
                                    // pass. It goes to standard output before the exception.
                                    System.out.println("Chance of hitting " + outcome.getSegment() + " should be at least "
                                            + currentAccuracy.getMissChance(target) * outcome.getChance() * 100.0);
                                    // The message names the accuracy, the outcome segment and the
                                    // aimed target through their string forms. The load stops at
                                    // the first failing pair, so later pairs are not reported.
                                    throw new IOException(currentAccuracy.getPlayerId() + " accuracy: easier to hit " + outcome.getSegment()
                                            + " by aiming for " + target + " and missing!");
                                }
                            }
                            // Applied only once the accuracy is complete, after the cross-check,
                            // so a threshold below 60 fails the load at the block's last line. The
                            // built-in thresholds run from 70 on 'doubles' to 220 on 'standard',
                            // so none of them trips this check.
                            if (currentAccuracy.getCurrentRound() < 60) {
                                throw new IOException(currentAccuracy.getPlayerId()
                                        + " accuracy: threshold score is too low: " + currentAccuracy.getCurrentRound());
                            }
                            // Registering makes the accuracy visible to getPlayer(), so a later
                            // header with the same name on this board is rejected.
                            currentDartboard.addPlayer(currentAccuracy);
                            // Cleared so that only an unfinished block leaves a value here for the
                            // check after the loop.
                            currentAccuracy = null;
                            // Back to target mode, so any lines between a finished accuracy and
                            // the next header add targets to the board. Accuracies registered
                            // before such a target was added never described it.
                            readingTargets = true;
                        }
                    }
                }
                // Catches a block left open at the end of the text. currentAccuracy holds that
                // block's accuracy, because it is cleared only on completion.
                if (!pendingTargets.isEmpty()) {
                    throw new IOException("Accuracy '" + currentAccuracy.getPlayerId() + "' is missing some targets.");
                }
                // computeMaxScore() runs on each board exactly once, and only when the whole text
                // parsed without an exception; any error skips it for every board. The boards are
                // visited in HashMap iteration order, which is not the order of their headers.
                for (GameStats gameStats : dartboards.values()) {
                    gameStats.computeMaxScore();
                }
            } catch (NumberFormatException exc) {
                // The caught exception's message is not kept, so the report says neither which
                // word nor which line held the bad number.
                throw new IOException("Invalid number somewhere!");
            }
        } catch (IOException exc) {
            // Errors are only printed, so the static initializer still completes and the class
            // stays usable. Boards are put into the map as soon as their header is read. After a
            // failure, the map can therefore hold boards whose accuracies stopped part way and on
            // which computeMaxScore() has not run. Only IOException is caught here
            // (NumberFormatException is converted above). Anything else, such as a
            // NullPointerException from a missing header, leaves this block as an
            // ExceptionInInitializerError.
            System.err.println("Dartboard : " + exc);
        }
    }

    /**
     * Looks a board up by its exact, case-sensitive name, 'standard' or 'doubles' for the built-in
     * text. Any other name returns null, as HashMap.get() does. After a failed load it may return
     * a board that is only partly filled and on which computeMaxScore() has not run.
     */
    public static GameStats getDartboard(String dartboard) {
        return dartboards.get(dartboard);
    }
}
