/*
 * Shows a full-screen progress bar while a sound download runs, then hides itself and tells the
 * game the splash has ended. startProgress runs a counter on a ThreadManager thread and posts each
 * step to the UI thread. There, setProgress clamps the value, writes the percent text and resizes
 * the bar image inside its layout. The counter advances slowly while SoundDownloadManager has no
 * sound path and speeds up once a UI-thread check finds one, sharing that through a volatile flag.
 * At 100 an analytics event records whether the sound became ready, and hide empties the view.
 */
package com.jalnoren.plugin.googledownloadsound.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.analytics.AiolosAnalytics;
import com.jalnoren.app.App;
import com.jalnoren.managers.ThreadManager;
import com.jalnoren.plugin.googledownloadsound.R;
import com.jalnoren.plugin.googledownloadsound.SoundDownloadManager;
import com.jalnoren.utils.GameCallbackManager;
import com.jalnoren.utils.UIUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.superdo.magina.autolayout.util.LayoutUtil;

public class ProgressView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ProgressView(Context context) {

        super(context);

        // initView must run before startProgress, because setProgress uses the views it looks up.
        initView();

    }

    /**
     * 初始化View
     */
    private void initView() {
    // When a Robust patch reports that it handled this call, the original body is skipped; the
    // same guard opens most methods here.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "for()", new Class[0], Void.TYPE).isSupported) {
            return;
        }

        //加载根布局
        rootView = LayoutInflater.from(App.get()).inflate(R.layout.google_download_sound_progress_view_layout, null);
        LayoutParams rootViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The layout is inflated without a parent, so its full-size layout params are given here
        // when it is added.
        addView(rootView, rootViewLayoutParams);

        //进度条的布局
        progressLayout = rootView.findViewById(R.id.google_download_sound_progress_layout);
        //进度条的图片
        progressImage = rootView.findViewById(R.id.google_download_sound_progress_img);
        //进度的文本
        progressText = rootView.findViewById(R.id.google_download_sound_progress_text);

    }

    /**
     * 设置进度
     */
    private void setProgress(int progress) {

        if(PatchProxy.proxy(new Object[]{progress},this,changeQuickRedirect,false,"setProgress(int)",new Class[]{int.class},Void.TYPE).isSupported){
            return;
        }

        // Negative values become 1 and values above 100 become 100.
        if (progress < 0) {
            progress = 1;
        }

        if (progress > 100) {
            progress = 100;
        }

        progressText.setText(progress + "%");
        float layoutWidth = LayoutUtil.getUnitSize(744);
        // The bar width is progress percent of LayoutUtil.getUnitSize(744); for example, progress
        // 25 gives a quarter of that width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (layoutWidth / 100 * progress), LayoutParams.MATCH_PARENT);
        // The image's params are replaced inside progressLayout so that the new width takes
        // effect.
        progressLayout.updateViewLayout(progressImage, layoutParams);

    }

    /**
     * 开始进度显示
     */
    public void startProgress() {

    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "do()", new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ThreadManager.getInstance().run(new Runnable() {
            int progress = 1;
            // The flag is written on the UI thread and read by the worker thread, hence volatile.
            volatile boolean ready = false;

            @Override
            public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "run()", new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                while (progress < 100) {

                    // The counter is incremented before each sleep, so the steps run from 2 to
                    // 100.
                    progress++;
                    // Steps 2 to 94 sleep 50 ms each (about 4.7 s). Steps 95 to 100 sleep 1050 ms
                    // each (about 6.3 s) until ready is set. Any step after that sleeps 10 ms.
                    try {
                        if (ready) {
                            Thread.sleep(10);
                        } else if (progress < 95) {
                            Thread.sleep(50);
                        } else {
                            Thread.sleep(1050);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The posted task reads progress when it runs, not when it is posted, so it
                    // may show a later value than this step.
                    UIUtil.postTaskSafely(new Runnable() {
                        @Override
                        public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "run()", new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            // A non-empty sound path marks the download as ready, which speeds up
                            // the remaining steps.
                            if (!TextUtils.isEmpty(SoundDownloadManager.getInstance().getSoundPath())) {
                                ready = true;
                            }
                            setProgress(progress);

                        }
                    });
                }

                // This runs once the counter reaches 100, reports whether a sound path was seen by
                // then, and then hides the view.
                UIUtil.postTaskSafely(new Runnable() {
                    @Override
                    public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "run()", new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        if (ready) {
                            AiolosAnalytics.get().recordEvent("bf26a702-a21e-4acd-9bb1-cb7893d22953", "ready");
                        } else {
                            AiolosAnalytics.get().recordEvent("bf26a702-a21e-4acd-9bb1-cb7893d22953", "unready");
                        }

                        hide();

                    }
                });
            }
        });

    }

    /**
     * 隐藏信息
     */
    public void hide() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "if()", new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setVisibility(GONE);
        removeAllViews();
        // The game is notified with END_SPLASH after the view has been emptied.
        GameCallbackManager.gameCallback("END_SPLASH");
    }

    //根布局
    private View rootView;
    //进度条的布局
    private LinearLayout progressLayout;
    //进度条的图片
    private ImageView progressImage;
    //进度的文本
    private TextView progressText;

}
