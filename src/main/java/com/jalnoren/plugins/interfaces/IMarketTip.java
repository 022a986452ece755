/*
 * Contract for a rating prompt that is shown and gated per place.
 */
package com.jalnoren.plugins.interfaces;

public interface IMarketTip {
    void show(String appKey, String appName, String place);

    boolean isShow(String place);
}
