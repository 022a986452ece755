package com.jalnoren.utils;

/**
 * 把消息交给游戏
 */
public class GameCallbackManager {
    public interface Game {
        void onGameCallback(String msg);
    }

    //接收消息的游戏, MainActivity 代替它
    public static Game game;

    public static void gameCallback(String msg) {
        LogUtil.t("gameCallback:" + msg);
        if (game != null) {
            game.onGameCallback(msg);
        }
    }
}
