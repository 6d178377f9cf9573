package com.apps.util;

import android.content.Context;
import android.view.View;
import android.view.Window;

public class JsonUtils {

    private final Context context;

    public JsonUtils(Context context) {
        this.context = context;
    }

    /**
     * Lays the window out right to left when the app's language reads that way.
     */
    public void forceRTLIfSupported(Window window) {
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
