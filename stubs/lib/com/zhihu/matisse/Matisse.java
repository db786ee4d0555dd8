/* Stand-in for Matisse (com.zhihu.matisse, the fork with crop and compression), which no registry
 * serves: entry point of the image picker. from(Activity) starts a selection, choose(...) opens the
 * options (SelectionCreator), and obtainPathResult(Intent) reads the picked file paths back from the
 * result of ui.MatisseActivity. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Result extra of ui.MatisseActivity: ArrayList<String> of the picked files' paths. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** Starts a selection whose result goes back to {@code activity}'s onActivityResult. */
    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Paths of the picked images, or null when {@code data} carries none. */
    public static List<String> obtainPathResult(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    /** Opens the options of a selection restricted to {@code mimeTypes}. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return activity.get();
    }
}
