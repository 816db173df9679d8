/*
 * Adds to MatchStats the id, name and droid flag of the other side of a head-to-head record, read
 * from the vs_opponent_ columns on top of the base columns.
 */
package pritatia.syvarel;

import android.database.Cursor;

public class OpponentMatchStats extends MatchStats {

    public final long vsOpponentId;
    public String vsOpponentName;
    public boolean vsOpponentIsDroid;

    public OpponentMatchStats(long opponentId,
                              long vsOpponentId,
                              int dartBoard,
                              int rules,
                              int score,
                              int finishRule,
                              boolean assumedDarts) {
        super(opponentId, dartBoard, rules, score, finishRule, assumedDarts);
        this.vsOpponentId = vsOpponentId;
        // Starts empty rather than null until loadFromCursor fills it.
        this.vsOpponentName = "";
    }

    protected void loadFromCursor(Cursor cursor) {
        // Base fields are read first; a nonzero vs_opponent_is_droid value means true.
        super.loadFromCursor(cursor);

        this.vsOpponentName = cursor.getString(
                cursor.getColumnIndexOrThrow("vs_opponent_name"));
        this.vsOpponentIsDroid = cursor.getInt(
                cursor.getColumnIndexOrThrow("vs_opponent_is_droid")) != 0;
    }

    public OpponentMatchStats(Cursor cursor) {
        // Chains to the explicit constructor, which reaches the MatchStats settings constructor
        // rather than MatchStats(Cursor), so loadFromCursor runs once, here.
        this(cursor.getLong(cursor.getColumnIndexOrThrow("opponent_id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("vs_opponent_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("dartboard")),
                cursor.getInt(cursor.getColumnIndexOrThrow("rules")),
                cursor.getInt(cursor.getColumnIndexOrThrow("start_points")),
                cursor.getInt(cursor.getColumnIndexOrThrow("in_type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("practice")) != 0);

        loadFromCursor(cursor);

    }
}
