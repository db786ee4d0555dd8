package me.jessyan.art.c;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Converts layout views to third-party view types. The app uses no such view library, so every
 * view is left to the normal inflater (null).
 */
public final class h {

    private h() {
    }

    public static View a(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
