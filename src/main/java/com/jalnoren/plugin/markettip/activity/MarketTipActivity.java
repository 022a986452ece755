/*
 * Rating prompt screen. It shows text built from the app_name extra, and a rate button that opens
 * this package's store page.
 */
package com.jalnoren.plugin.markettip.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnoren.plugin.markettip.R;

/**
 * 好评弹窗
 */
public class MarketTipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_tip_activity);
        ((TextView) findViewById(R.id.market_tip_text))
                .setText(getString(R.string.market_tip_text, getIntent().getStringExtra("app_name")));
        findViewById(R.id.market_tip_rate).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            // The result is set before finish() so that the caller started for result receives it.
            setResult(RESULT_OK);
            finish();
        });
        findViewById(R.id.market_tip_close).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
