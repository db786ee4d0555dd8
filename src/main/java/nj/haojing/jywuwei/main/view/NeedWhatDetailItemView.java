/*
 * A row with a left label and a right value. Both can be set from XML attributes when the view is
 * built and from setters later.
 */
package nj.haojing.jywuwei.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import nj.haojing.jywuwei.R;
import nj.haojing.jywuwei.wuwei.timeselect.TextUtil;

public class NeedWhatDetailItemView extends LinearLayout {
    TextView leftText;
    TextView rightText;

    public NeedWhatDetailItemView(Context context) {
        this(context, null);
    }

    public NeedWhatDetailItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Index 0 is the label and index 1 is the value. An absent or empty attribute leaves the
     * layout's own text in place, so only values that are actually given overwrite the inflated
     * defaults.
     */
    public NeedWhatDetailItemView(Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.NeedWhatDetailItemView, 0, 0);
        String name = typedArray.getString(0);
        if (!TextUtil.isEmpty(name)) {
            leftText.setText(name);
        }
        String value = typedArray.getString(1);
        if (!TextUtil.isEmpty(value)) {
            rightText.setText(value);
        }
        typedArray.recycle();
    }

    private void initViews() {
        // Inflating with this as the root attaches the children to this view. This must run before
        // the attributes are applied, since they are written into leftText and rightText.
        inflate(getContext(), R.layout.custom_need_what_view, this);
        leftText = (TextView) findViewById(R.id.tv_left_text);
        rightText = (TextView) findViewById(R.id.tv_right_text);
    }


    /**
     * No null check, so both ids must exist in the inflated layout.
     */
    public void setmTvLeftText(String leftText) {
        this.leftText.setText(leftText);
    }

    public void setmTvRightText(String rightText) {
        this.rightText.setText(rightText);
    }
}
