// Stand-in for StartApp's StartAppAd, no server: answers in 1 s, fills if a test sets fill.
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd extends Ad {

    public static boolean fill;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener adEventListener) {
        handler.postDelayed(() -> {
            if (fill) {
                adEventListener.onReceiveAd(this);
            } else {
                adEventListener.onFailedToReceiveAd(this);
            }
        }, 1000);
    }

    public void showAd(AdDisplayListener adDisplayListener) {
        adDisplayListener.adDisplayed(this);
        // Hides itself after 1 s, while a real StartApp ad waits for the user.
        handler.postDelayed(() -> adDisplayListener.adHidden(this), 1000);
    }
}
