// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize, not served): the members the app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * The library scales the density to a design width read from the manifest's design_width_in_dp;
     * the app names no design size, so the system density stays as it is.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
