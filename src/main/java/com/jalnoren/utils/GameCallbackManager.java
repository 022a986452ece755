package com.jalnoren.utils;

public class GameCallbackManager {
    public interface Game {
        void onGameCallback(String msg);
    }

    /** The game that gets the messages; MainActivity stands in for it. */
    public static Game game;

    /**
     * A message is dropped while no game is set.
     */
    public static void gameCallback(String msg) {
        if (game != null) {
            game.onGameCallback(msg);
        }
    }
}
