/*
 * Operations a scoreboard screen offers to game logic: clearing and refreshing, toggling input and
 * undo, marking the active player and winner, applying throws, setting leg and set counts,
 * capturing an image.
 */
package pritatia.syvarel;

import android.graphics.Bitmap;

import app.core.TurnMessageBuilder;

public interface ScoreboardView {
    void clearScores();
    void setInputEnabled(boolean enabled);
    void setActivePlayer(int playerId);
    Bitmap captureBoard();
    void applyThrow(TurnMessageBuilder builder, CheckoutHints result);
    void showWinner(int playerId);
    ScoreboardOptions.ScoreboardLayout getScoreListener();
    void highlightDart(int position, int flag);
    void setUndoEnabled(boolean enable);
    void refresh();
    void setLegCount(int legCount);
    void setSetCount(int setCount);
}
