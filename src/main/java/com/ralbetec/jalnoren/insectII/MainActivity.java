/*
 * Launcher that shows the sound pack progress view and registers itself as the GameCallbackManager
 * receiver. When the splash sends END_SPLASH, it asks the market tip whether place "1" may show,
 * and if so opens the rating prompt with the package name and app label.
 */
package com.ralbetec.jalnoren.insectII;

import android.app.Activity;
import android.os.Bundle;

import com.jalnoren.plugin.googledownloadsound.view.ProgressView;
import com.jalnoren.plugin.markettip.PluginMarketTip;
import com.jalnoren.utils.GameCallbackManager;

/**
 * The launcher: shows the sound pack splash and stands in for the game engine.
 */
public class MainActivity extends Activity implements GameCallbackManager.Game {
    private static final String PLACE = "1";
    private final PluginMarketTip marketTip = new PluginMarketTip();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, messages such as END_SPLASH would have no receiver.
        GameCallbackManager.game = this;
        ProgressView progressView = new ProgressView(this);
        setContentView(progressView);
        progressView.startProgress();
    }

    @Override
    public void onGameCallback(String msg) {
        if ("END_SPLASH".equals(msg) && marketTip.isShow(PLACE)) {
            marketTip.show(getPackageName(), getString(R.string.app_name), PLACE);
        }
    }
}
