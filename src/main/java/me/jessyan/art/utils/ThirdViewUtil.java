package me.jessyan.art.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Converts layout views to third-party view types. The app uses no such view library, so every
 * view is left to the normal inflater (null).
 */
public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
