package com.ralbetec.jalnoren.insectII;

import android.app.Activity;
import android.os.Bundle;

import com.jalnoren.plugin.googledownloadsound.view.ProgressView;
import com.jalnoren.plugin.markettip.PluginMarketTip;
import com.jalnoren.utils.GameCallbackManager;

/**
 * 启动页: 显示声音包进度, 并代替游戏接收回调
 */
public class MainActivity extends Activity implements GameCallbackManager.Game {
    private static final String PLACE = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameCallbackManager.game = this;
        ProgressView progressView = new ProgressView(this);
        setContentView(progressView);
        progressView.startProgress();
    }

    @Override
    public void onGameCallback(String msg) {
        if ("END_SPLASH".equals(msg)) {
            PluginMarketTip marketTip = new PluginMarketTip();
            if (marketTip.isShow(PLACE)) {
                marketTip.show(getPackageName(), getApplicationInfo().loadLabel(getPackageManager()).toString(), PLACE);
            }
        }
    }
}
