/*
 * A plain View offering the constructors used from code and from XML inflation, adding no drawing
 * or measuring of its own.
 */
package nj.haojing.jywuwei.base.webview.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View{

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
