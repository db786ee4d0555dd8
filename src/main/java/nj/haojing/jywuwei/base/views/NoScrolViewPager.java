package nj.haojing.jywuwei.base.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be switched off; pages still change from code.
 */
public class NoScrolViewPager extends ViewPager {
    private boolean canScroll = true;
    private boolean deleteAnim;

    public NoScrolViewPager(Context context) {
        super(context);
    }

    public NoScrolViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * True makes setCurrentItem(int) jump to the page without the slide animation.
     */
    public void setDeleteAnim(boolean deleteAnim) {
        this.deleteAnim = deleteAnim;
    }

    @Override
    public void setCurrentItem(int item) {
        if (deleteAnim) {
            super.setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
