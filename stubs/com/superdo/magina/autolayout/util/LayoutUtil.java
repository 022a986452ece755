// Stand-in for the auto-layout library (not served): scales design units to pixels of this screen.
package com.superdo.magina.autolayout.util;

import android.content.res.Resources;

public class LayoutUtil {
    private static final float DESIGN_WIDTH = 1080f;

    public static int getUnitSize(int units) {
        return Math.round(units * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }
}
