/*
 * A two-text row. The label can come from an XML attribute or from a setter, while the right-hand
 * text is set only through its setter.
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

public class CustomLeftItemView extends LinearLayout {
    TextView leftText;
    TextView rightText;

    public CustomLeftItemView(Context context) {
        this(context, null);
    }

    public CustomLeftItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute index 0 gives the label. When it is absent or empty, the layout's own label text
     * is kept rather than being cleared.
     */
    public CustomLeftItemView(Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomLeftItemView, 0, 0);
        String name = typedArray.getString(0);
        if (!TextUtil.isEmpty(name)) {
            leftText.setText(name);
        }
        typedArray.recycle();
    }

    private void initViews() {
        // Inflating with this as the root attaches the children to this view, so findViewById
        // finds them. Both fields must be set before the setters are used.
        inflate(getContext(), R.layout.custom_left_customitem_view, this);
        leftText = (TextView) findViewById(R.id.tv_left_text);
        rightText = (TextView) findViewById(R.id.tv_right_text);

    }


    /**
     * Unlike the input-row variant, there is no null check, so this relies on the layout
     * containing the id.
     */
    public void setmTvLeftText(String leftText) {
        this.leftText.setText(leftText);
    }

    public void setmTvRightText(String rightText) {
        this.rightText.setText(rightText);
    }
}
