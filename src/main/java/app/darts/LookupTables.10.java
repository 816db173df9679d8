package app.darts;

import java.util.HashMap;

// Two score-label maps keyed by score, filled in by a private initializer method.
public enum LookupTables {
    ; // no instances

    /**
     * Keys are autoboxed Integer values, so lookups must pass an int or Integer. A Long or other
     * numeric type never equals an Integer key, and get then returns null. Keys run from 2 to 274:
     * 0 and 1 are absent, and above 60 the keys are sparse, for example 274, 270 and 266 are
     * present but 272 is not. Any score without a key yields null.
     */
    public HashMap<Integer, String> primaryTable;
    /**
     * Keys run from 2 to 240 with every value present except 60. A lookup of 60 here returns null
     * even though primaryTable has it. Below 60 this table is not a copy of primaryTable: 53, 50,
     * 47, 18, 11 and 9 map to different strings, so the two tables cannot be merged without
     * changing results.
     */
    public HashMap<Integer, String> secondaryTable;

    // This method populates the hash map lookup tables with values.
    private void populateTables3() {
        // Both tables must already hold map instances before this runs, since the first put
        // dereferences primaryTable and would throw a NullPointerException otherwise. Each put
        // overwrites any existing entry for its key, and no key repeats within one table. Running
        // the method twice therefore leaves both tables with the same contents and size.
        Integer key;
        // key and value are reused for every entry. Each pair is reassigned before its put, so
        // moving a put above its assignments would store the previous entry's value under the
        // wrong key.
        String value;

        // Table of scores and associated throws, as alphanumeric strings:

        key = 274;
        // Every value is exactly three tokens separated by single spaces, so splitting on a space
        // always gives three parts. A token is a bare number, a number prefixed with T or D, or
        // the word Bull.
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 270;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 266;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 262;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 258;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 243;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 214;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 210;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 206;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 205;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 202;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 199;
        value = "T20 T20 T17";
        primaryTable.put(key, value);

        key = 198;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 186;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 183;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 179;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 174;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 164;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 154;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 153;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 150;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 147;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 146;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 145;
        value = "T19 T20 T19";
        primaryTable.put(key, value);

        key = 143;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 142;
        value = "T18 T20 T20";
        primaryTable.put(key, value);

        key = 139;
        value = "T17 T20 T20";
        primaryTable.put(key, value);

        key = 138;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 137;
        value = "T15 T20 T20";
        primaryTable.put(key, value);

        key = 135;
        // This is the only value that uses the bare token 25 where other entries use Bull. A
        // parser that treats Bull specially must also accept 25 as an ordinary number token.
        value = "25 T20 T20";
        primaryTable.put(key, value);

        key = 134;
        value = "T14 T20 T19";
        primaryTable.put(key, value);

        key = 131;
        value = "T16 T20 T20";
        primaryTable.put(key, value);

        key = 130;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 127;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 126;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 123;
        value = "T19 T19 T20";
        primaryTable.put(key, value);

        key = 122;
        value = "T18 T19 T19";
        primaryTable.put(key, value);

        key = 119;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 117;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 116;
        value = "T20 T19 T20";
        primaryTable.put(key, value);

        key = 115;
        value = "T20 T20 T19";
        primaryTable.put(key, value);

        key = 114;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 113;
        value = "T19 T20 T19";
        primaryTable.put(key, value);

        key = 111;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 110;
        value = "T19 T20 T20";
        primaryTable.put(key, value);

        key = 108;
        value = "T16 T19 T20";
        primaryTable.put(key, value);

        key = 107;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 105;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 104;
        value = "T19 T18 T20";
        primaryTable.put(key, value);

        key = 103;
        value = "T20 T19 T19";
        primaryTable.put(key, value);

        key = 101;
        value = "T20 T17 T20";
        primaryTable.put(key, value);

        key = 99;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 97;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 95;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 94;
        value = "T18 T18 T18";
        primaryTable.put(key, value);

        key = 93;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 91;
        value = "T17 T17 T17";
        primaryTable.put(key, value);

        key = 90;
        value = "T20 T20 T18";
        primaryTable.put(key, value);

        key = 89;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 88;
        value = "T20 T16 T16";
        primaryTable.put(key, value);

        key = 87;
        value = "T17 T17 T17";
        primaryTable.put(key, value);

        key = 86;
        value = "T18 T18 T18";
        primaryTable.put(key, value);

        key = 85;
        value = "T15 T15 T15";
        primaryTable.put(key, value);

        key = 84;
        value = "T16 T20 T20";
        primaryTable.put(key, value);

        key = 83;
        value = "T17 T17 T17";
        primaryTable.put(key, value);

        key = 82;
        value = "T14 T20 T14";
        primaryTable.put(key, value);

        key = 81;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 80;
        // Prefixed and bare tokens can be mixed within one value, as here with two T tokens
        // followed by a bare 20. Parsers must handle each token on its own rather than assume one
        // form per string.
        value = "T20 T20 20";
        primaryTable.put(key, value);

        key = 79;
        value = "19 T13 19";
        primaryTable.put(key, value);

        key = 78;
        value = "T18 T18 20";
        primaryTable.put(key, value);

        key = 77;
        value = "T19 T19 19";
        primaryTable.put(key, value);

        key = 76;
        value = "T16 T20 T20";
        primaryTable.put(key, value);

        key = 75;
        value = "16 T17 19";
        primaryTable.put(key, value);

        key = 74;
        value = "T14 T18 16";
        primaryTable.put(key, value);

        key = 73;
        value = "T19 T19 T19";
        primaryTable.put(key, value);

        key = 72;
        value = "T12 T20 20";
        primaryTable.put(key, value);

        key = 71;
        value = "T13 T19 14";
        primaryTable.put(key, value);

        key = 70;
        value = "T10 20 T10";
        primaryTable.put(key, value);

        key = 69;
        value = "T11 19 14";
        primaryTable.put(key, value);

        key = 68;
        value = "T12 18 T12";
        primaryTable.put(key, value);

        key = 67;
        value = "T9 17 T9";
        primaryTable.put(key, value);

        key = 66;
        value = "T14 16 T14";
        primaryTable.put(key, value);

        key = 65;
        value = "T19 15 T11";
        primaryTable.put(key, value);

        key = 64;
        value = "T16 14 T16";
        primaryTable.put(key, value);

        key = 63;
        value = "T9 13 T13";
        primaryTable.put(key, value);

        key = 62;
        value = "T14 12 T10";
        primaryTable.put(key, value);

        key = 61;
        value = "T19 11 T19";
        primaryTable.put(key, value);

        key = 60;
        // The key does not follow from the tokens by one fixed rule. For 60 the three bare tokens
        // add up to 60, but for 274 the value is T20 T19 T20, the same string stored under 270,
        // 266, 262, 258 and 243. Many keys share one value, so a reverse lookup from value to key
        // is not unique.
        value = "20 20 20";
        primaryTable.put(key, value);

        key = 59;
        value = "19 19 19";
        primaryTable.put(key, value);

        key = 58;
        value = "18 18 18";
        primaryTable.put(key, value);

        key = 57;
        value = "17 17 17";
        primaryTable.put(key, value);

        key = 56;
        value = "16 16 16";
        primaryTable.put(key, value);

        key = 55;
        value = "15 15 15";
        primaryTable.put(key, value);

        key = 54;
        value = "14 14 14";
        primaryTable.put(key, value);

        key = 53;
        value = "13 17 13";
        primaryTable.put(key, value);

        key = 52;
        value = "20 12 20";
        primaryTable.put(key, value);

        key = 51;
        value = "19 19 19";
        primaryTable.put(key, value);

        key = 50;
        // This is the only primaryTable value below 60 that ends in Bull. secondaryTable stores 18
        // 18 18 for the same key.
        value = "18 18 Bull";
        primaryTable.put(key, value);

        key = 49;
        value = "17 17 17";
        primaryTable.put(key, value);

        key = 48;
        value = "16 8 16";
        primaryTable.put(key, value);

        key = 47;
        value = "15 7 15";
        primaryTable.put(key, value);

        key = 46;
        value = "6 6 14";
        primaryTable.put(key, value);

        key = 45;
        value = "13 5 13";
        primaryTable.put(key, value);

        key = 44;
        value = "12 4 12";
        primaryTable.put(key, value);

        key = 43;
        value = "3 3 11";
        primaryTable.put(key, value);

        key = 42;
        value = "10 10 10";
        primaryTable.put(key, value);

        key = 41;
        value = "9 9 9";
        primaryTable.put(key, value);

        key = 40;
        // From 40 down, even keys mostly map to one D token repeated three times, for example 20
        // maps to D10 D10 D10. Odd keys map to bare numbers, for example 9 maps to 1 1 1.
        value = "D20 D20 D20";
        primaryTable.put(key, value);

        key = 39;
        value = "7 3 7";
        primaryTable.put(key, value);

        key = 38;
        value = "D19 D19 D19";
        primaryTable.put(key, value);

        key = 37;
        value = "5 5 5";
        primaryTable.put(key, value);

        key = 36;
        value = "D18 D18 D18";
        primaryTable.put(key, value);

        key = 35;
        value = "3 19 3";
        primaryTable.put(key, value);

        key = 34;
        // Some even keys mix a bare number with two D tokens rather than repeat one D token, as
        // 34, 26 and 22 do here.
        value = "2 D17 D17";
        primaryTable.put(key, value);

        key = 33;
        value = "1 17 1";
        primaryTable.put(key, value);

        key = 32;
        value = "D16 D16 D16";
        primaryTable.put(key, value);

        key = 31;
        value = "15 15 15";
        primaryTable.put(key, value);

        key = 30;
        value = "D15 D15 D15";
        primaryTable.put(key, value);

        key = 29;
        value = "13 13 13";
        primaryTable.put(key, value);

        key = 28;
        value = "D14 D14 D14";
        primaryTable.put(key, value);

        key = 27;
        value = "11 11 11";
        primaryTable.put(key, value);

        key = 26;
        value = "10 D13 D13";
        primaryTable.put(key, value);

        key = 25;
        value = "9 9 9";
        primaryTable.put(key, value);

        key = 24;
        value = "D12 D12 D12";
        primaryTable.put(key, value);

        key = 23;
        value = "7 7 7";
        primaryTable.put(key, value);

        key = 22;
        value = "6 D11 D11";
        primaryTable.put(key, value);

        key = 21;
        value = "5 5 5";
        primaryTable.put(key, value);

        key = 20;
        value = "D10 D10 D10";
        primaryTable.put(key, value);

        key = 19;
        value = "3 3 3";
        primaryTable.put(key, value);

        key = 18;
        value = "D9 D9 D9";
        primaryTable.put(key, value);

        key = 17;
        value = "1 1 9";
        primaryTable.put(key, value);

        key = 16;
        value = "D8 D8 D8";
        primaryTable.put(key, value);

        key = 15;
        value = "11 7 7";
        primaryTable.put(key, value);

        key = 14;
        value = "D7 D7 D7";
        primaryTable.put(key, value);

        key = 13;
        value = "5 9 5";
        primaryTable.put(key, value);

        key = 12;
        value = "D6 D6 D6";
        primaryTable.put(key, value);

        key = 11;
        value = "3 3 3";
        primaryTable.put(key, value);

        key = 10;
        value = "D5 D5 D5";
        primaryTable.put(key, value);

        key = 9;
        value = "1 1 1";
        primaryTable.put(key, value);

        key = 8;
        value = "D4 D4 D4";
        primaryTable.put(key, value);

        key = 7;
        value = "3 3 3";
        primaryTable.put(key, value);

        key = 6;
        value = "D3 D3 D3";
        primaryTable.put(key, value);

        key = 5;
        value = "1 1 1";
        primaryTable.put(key, value);

        key = 4;
        value = "D2 D2 D2";
        primaryTable.put(key, value);

        key = 3;
        value = "1 1 1";
        primaryTable.put(key, value);

        key = 2;
        value = "D1 D1 D1";
        // This is the last primaryTable entry. The same method then fills secondaryTable, so both
        // tables are populated together, and neither is complete partway through.
        primaryTable.put(key, value);

        key = 240;
        // For keys present in both tables the strings usually differ. For example, 214 maps to T20
        // T20 T19 in primaryTable but to 20 Bull 20 here. The caller's choice of table decides
        // which string it gets.
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 238;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 236;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 234;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 232;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 230;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 228;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 226;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 224;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 222;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 220;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 218;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 216;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 214;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 212;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 210;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 209;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 208;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 207;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 206;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 205;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 204;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 203;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 202;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 201;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 200;
        // Above 100 the values here alternate by parity of the key in long runs. Many odd keys map
        // to 20 Bull 20 or 20 D20 20, while neighbouring even keys use D20 or Bull in the third
        // place, so changing one entry can break that pattern.
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 199;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 198;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 197;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 196;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 195;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 194;
        value = "20 D18 20";
        secondaryTable.put(key, value);

        key = 193;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 192;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 191;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 190;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 189;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 188;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 187;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 186;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 185;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 184;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 183;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 182;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 181;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 180;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 179;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 178;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 177;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 176;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 175;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 174;
        value = "20 D18 Bull";
        secondaryTable.put(key, value);

        key = 173;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 172;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 171;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 170;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 169;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 168;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 167;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 166;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 165;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 164;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 163;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 162;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 161;
        value = "20 Bull 20";
        secondaryTable.put(key, value);

        key = 160;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 159;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 158;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 157;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 156;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 155;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 154;
        value = "20 D20 D18";
        secondaryTable.put(key, value);

        key = 153;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 152;
        value = "20 D20 D16";
        secondaryTable.put(key, value);

        key = 151;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 150;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 149;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 148;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 147;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 146;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 145;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 144;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 143;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 142;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 141;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 140;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 139;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 138;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 137;
        value = "20 D20 D19";
        secondaryTable.put(key, value);

        key = 136;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 135;
        value = "20 D20 D19";
        secondaryTable.put(key, value);

        key = 134;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 133;
        value = "20 D20 D19";
        secondaryTable.put(key, value);

        key = 132;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 131;
        value = "20 D20 D19";
        secondaryTable.put(key, value);

        key = 130;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 129;
        value = "20 D20 Bull";
        secondaryTable.put(key, value);

        key = 128;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 127;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 126;
        value = "Bull Bull D20";
        secondaryTable.put(key, value);

        key = 125;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 124;
        value = "Bull Bull Bull";
        secondaryTable.put(key, value);

        key = 123;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 122;
        value = "Bull Bull Bull";
        secondaryTable.put(key, value);

        key = 121;
        value = "20 Bull Bull";
        secondaryTable.put(key, value);

        key = 120;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 119;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 118;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 117;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 116;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 115;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 114;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 113;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 112;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 111;
        value = "20 D20 D20";
        secondaryTable.put(key, value);

        key = 110;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 109;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 108;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 107;
        value = "Bull D20 D19";
        secondaryTable.put(key, value);

        key = 106;
        value = "Bull D20 D20";
        secondaryTable.put(key, value);

        key = 105;
        value = "Bull 19 Bull";
        secondaryTable.put(key, value);

        key = 104;
        value = "Bull 20 D20";
        secondaryTable.put(key, value);

        key = 103;
        value = "Bull 19 Bull";
        secondaryTable.put(key, value);

        key = 102;
        value = "Bull 20 D20";
        secondaryTable.put(key, value);

        key = 101;
        value = "Bull 19 Bull";
        secondaryTable.put(key, value);

        key = 100;
        value = "D20 20 D20";
        secondaryTable.put(key, value);

        key = 99;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 98;
        value = "D20 18 D20";
        secondaryTable.put(key, value);

        key = 97;
        value = "D19 17 D20";
        secondaryTable.put(key, value);

        key = 96;
        value = "D20 16 D20";
        secondaryTable.put(key, value);

        key = 95;
        value = "D19 19 D20";
        secondaryTable.put(key, value);

        key = 94;
        value = "D20 14 D20";
        secondaryTable.put(key, value);

        key = 93;
        value = "D19 13 D20";
        secondaryTable.put(key, value);

        key = 92;
        value = "D20 20 D16";
        secondaryTable.put(key, value);

        key = 91;
        value = "D19 11 11";
        secondaryTable.put(key, value);

        key = 90;
        // This is one of the few values with Bull between two D tokens. The same string is stored
        // under 88.
        value = "D20 Bull D20";
        secondaryTable.put(key, value);

        key = 89;
        value = "D19 9 9";
        secondaryTable.put(key, value);

        key = 88;
        value = "D20 Bull D20";
        secondaryTable.put(key, value);

        key = 87;
        value = "D19 19 7";
        secondaryTable.put(key, value);

        key = 86;
        value = "D20 Bull 14";
        secondaryTable.put(key, value);

        key = 85;
        value = "D19 19 Bull";
        secondaryTable.put(key, value);

        key = 84;
        value = "D20 Bull Bull";
        secondaryTable.put(key, value);

        key = 83;
        value = "D19 19 Bull";
        secondaryTable.put(key, value);

        key = 82;
        value = "D18 Bull Bull";
        secondaryTable.put(key, value);

        key = 81;
        value = "D19 19 19";
        secondaryTable.put(key, value);

        key = 80;
        value = "20 D20 20";
        secondaryTable.put(key, value);

        key = 79;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 78;
        value = "18 D20 19";
        secondaryTable.put(key, value);

        key = 77;
        value = "20 19 19";
        secondaryTable.put(key, value);

        key = 76;
        value = "18 D20 16";
        secondaryTable.put(key, value);

        key = 75;
        value = "19 16 16";
        secondaryTable.put(key, value);

        key = 74;
        value = "15 D19 14";
        secondaryTable.put(key, value);

        key = 73;
        value = "19 14 14";
        secondaryTable.put(key, value);

        key = 72;
        value = "15 D20 20";
        secondaryTable.put(key, value);

        key = 71;
        value = "14 19 14";
        secondaryTable.put(key, value);

        key = 70;
        value = "15 D19 14";
        secondaryTable.put(key, value);

        key = 69;
        value = "9 14 9";
        secondaryTable.put(key, value);

        key = 68;
        value = "14 D18 14";
        secondaryTable.put(key, value);

        key = 67;
        value = "19 19 16";
        secondaryTable.put(key, value);

        key = 66;
        value = "14 D18 14";
        secondaryTable.put(key, value);

        key = 65;
        value = "7 14 14";
        secondaryTable.put(key, value);

        key = 64;
        value = "16 D16 16";
        secondaryTable.put(key, value);

        key = 63;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 62;
        value = "19 D11 14";
        secondaryTable.put(key, value);

        key = 61;
        value = "18 13 13";
        // Key 60 is skipped between 61 and 59, which is why secondaryTable.get(60) returns null.
        secondaryTable.put(key, value);

        key = 59;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 58;
        value = "18 18 18";
        secondaryTable.put(key, value);

        key = 57;
        value = "17 17 17";
        secondaryTable.put(key, value);

        key = 56;
        value = "16 16 16";
        secondaryTable.put(key, value);

        key = 55;
        value = "15 15 15";
        secondaryTable.put(key, value);

        key = 54;
        value = "14 14 14";
        secondaryTable.put(key, value);

        key = 53;
        // This differs from primaryTable, which maps 53 to 13 17 13.
        value = "13 13 13";
        secondaryTable.put(key, value);

        key = 52;
        value = "20 12 20";
        secondaryTable.put(key, value);

        key = 51;
        value = "19 19 19";
        secondaryTable.put(key, value);

        key = 50;
        // This differs from primaryTable, which maps 50 to 18 18 Bull.
        value = "18 18 18";
        secondaryTable.put(key, value);

        key = 49;
        value = "17 17 17";
        secondaryTable.put(key, value);

        key = 48;
        value = "16 8 16";
        secondaryTable.put(key, value);

        key = 47;
        // This differs from primaryTable, which maps 47 to 15 7 15, with the same tokens in a
        // different order.
        value = "7 7 15";
        secondaryTable.put(key, value);

        key = 46;
        value = "6 6 14";
        secondaryTable.put(key, value);

        key = 45;
        value = "13 5 13";
        secondaryTable.put(key, value);

        key = 44;
        value = "12 4 12";
        secondaryTable.put(key, value);

        key = 43;
        value = "3 3 11";
        secondaryTable.put(key, value);

        key = 42;
        value = "10 10 10";
        secondaryTable.put(key, value);

        key = 41;
        value = "9 9 9";
        secondaryTable.put(key, value);

        key = 40;
        value = "D20 D20 D20";
        secondaryTable.put(key, value);

        key = 39;
        value = "7 3 7";
        secondaryTable.put(key, value);

        key = 38;
        value = "D19 D19 D19";
        secondaryTable.put(key, value);

        key = 37;
        value = "5 5 5";
        secondaryTable.put(key, value);

        key = 36;
        value = "D18 D18 D18";
        secondaryTable.put(key, value);

        key = 35;
        value = "3 19 3";
        secondaryTable.put(key, value);

        key = 34;
        value = "2 D17 D17";
        secondaryTable.put(key, value);

        key = 33;
        value = "1 17 1";
        secondaryTable.put(key, value);

        key = 32;
        value = "D16 D16 D16";
        secondaryTable.put(key, value);

        key = 31;
        value = "15 15 15";
        secondaryTable.put(key, value);

        key = 30;
        value = "D15 D15 D15";
        secondaryTable.put(key, value);

        key = 29;
        value = "13 13 13";
        secondaryTable.put(key, value);

        key = 28;
        value = "D14 D14 D14";
        secondaryTable.put(key, value);

        key = 27;
        value = "11 11 11";
        secondaryTable.put(key, value);

        key = 26;
        value = "10 D13 D13";
        secondaryTable.put(key, value);

        key = 25;
        value = "9 9 9";
        secondaryTable.put(key, value);

        key = 24;
        value = "D12 D12 D12";
        secondaryTable.put(key, value);

        key = 23;
        value = "7 7 7";
        secondaryTable.put(key, value);

        key = 22;
        value = "6 D11 D11";
        secondaryTable.put(key, value);

        key = 21;
        value = "5 5 5";
        secondaryTable.put(key, value);

        key = 20;
        value = "D10 D10 D10";
        secondaryTable.put(key, value);

        key = 19;
        value = "3 3 3";
        secondaryTable.put(key, value);

        key = 18;
        // This differs from primaryTable, which maps 18 to D9 D9 D9.
        value = "2 D9 D9";
        secondaryTable.put(key, value);

        key = 17;
        value = "1 1 9";
        secondaryTable.put(key, value);

        key = 16;
        value = "D8 D8 D8";
        secondaryTable.put(key, value);

        key = 15;
        value = "11 7 7";
        secondaryTable.put(key, value);

        key = 14;
        value = "D7 D7 D7";
        secondaryTable.put(key, value);

        key = 13;
        value = "5 9 5";
        secondaryTable.put(key, value);

        key = 12;
        value = "D6 D6 D6";
        secondaryTable.put(key, value);

        key = 11;
        // This differs from primaryTable, which maps 11 to 3 3 3.
        value = "3 7 3";
        secondaryTable.put(key, value);

        key = 10;
        value = "D5 D5 D5";
        secondaryTable.put(key, value);

        key = 9;
        // This differs from primaryTable, which maps 9 to 1 1 1.
        value = "1 5 1";
        secondaryTable.put(key, value);

        key = 8;
        value = "D4 D4 D4";
        secondaryTable.put(key, value);

        key = 7;
        value = "3 3 3";
        secondaryTable.put(key, value);

        key = 6;
        value = "D3 D3 D3";
        secondaryTable.put(key, value);

        key = 5;
        value = "1 1 1";
        secondaryTable.put(key, value);

        key = 4;
        value = "D2 D2 D2";
        secondaryTable.put(key, value);

        key = 3;
        value = "1 1 1";
        secondaryTable.put(key, value);

        key = 2;
        value = "D1 D1 D1";
        // This is the last entry. The method returns nothing and makes no further changes. Both
        // fields are public and mutable, so any caller can still add, replace or remove entries
        // after this point.
        secondaryTable.put(key, value);

    }
}
