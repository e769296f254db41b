// Stand-in for StartApp's set-up: with no ad server there is nothing to set up.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId) {
    }
}
