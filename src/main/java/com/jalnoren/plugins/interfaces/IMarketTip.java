package com.jalnoren.plugins.interfaces;

/**
 * 好评插件
 */
public interface IMarketTip {
    void show(String appKey, String appName, String place);

    boolean isShow(String place);
}
