// Stand-in for the crash reporter's starter (not served by any registry here); it reports nowhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Does nothing here. The real Fabric.with starts the given kits.
     */
    public static void with(Context context, Object... kits) {
    }
}
