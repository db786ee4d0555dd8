/*
 * Extends the platform rating bar with a fixed star setup and a one-method listener that receives
 * only the new rating.
 */
package nj.haojing.jywuwei.wuwei.untils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 评分星级条: five whole stars, reporting each change to an OnRatingChangeListener.
 */
public class RatingBar extends android.widget.RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        // A step of 1 snaps each rating to a whole number from 0 to 5.
        setStepSize(1f);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        // Replaces any change listener set before. fromUser is ignored, so calls to setRating are
        // reported too.
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
                // A null listener still installs the wrapper, which then reports nothing.
                if (listener != null) {
                    listener.onRatingChange(rating);
                }
            }
        });
    }
}
