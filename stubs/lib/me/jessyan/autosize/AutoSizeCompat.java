/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves. AutoSize scales
 * the display density to a design width given in the manifest; this app's manifest gives none,
 * so the density is left as the system set it. */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // No design size is declared: nothing to convert.
    }
}
