/*
 * A labelled text-input row. It inflates a layout holding a label and an EditText into this
 * LinearLayout, fills the label and hint from XML attributes while it is constructed, and then
 * exposes small accessors for the field and the label. Every public accessor checks its child for
 * null first, so if the layout lacks an id the call does nothing, or getRightString returns null.
 */
package nj.haojing.jywuwei.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import nj.haojing.jywuwei.R;

public class CustomEditLeftItemWhitOutColorView extends LinearLayout {
    TextView leftText;
    EditText rightEditText;

    public CustomEditLeftItemWhitOutColorView(Context context) {
        this(context, null);
    }

    public CustomEditLeftItemWhitOutColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditLeftItemWhitOutColorView(Context context, @Nullable AttributeSet attrs,
                                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before the attributes are read, because their values are written into leftText and rightEditText.
        initViews();
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomEditLeftItemWhitOutColorView, 0, 0);
        // 索引 1：左侧文字；索引 0：提示文字
        String name = typedArray.getString(1);
        String hintString = typedArray.getString(0);

        leftText.setText(name);
        // Without the attribute the field keeps the layout's own hint.
        if (rightEditText != null && hintString != null) {
            rightEditText.setHint(hintString);
        }
        // Recycling returns the TypedArray to the system pool; it must not be read after this.
        typedArray.recycle();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children to this view, which is why the
        // findViewById calls below search this view's own children.
        inflate(getContext(), R.layout.custom_edittext_left_customitem_view_no_color, this);
        leftText = (TextView) findViewById(R.id.tv_left_text);
        rightEditText = (EditText) findViewById(R.id.tv_right_text);
    }


    public void clearRightFocus(){
        if (rightEditText != null) {
            rightEditText.clearFocus();
        }
    }



    /**
     * Returns the current contents, or an empty string if the user typed nothing.
     */
    public String getRightString(){
        if (rightEditText != null) {
           return rightEditText.getText().toString();
        }else{
         return null;
        }
    }
    /**
     * Takes InputType flags, for example a numeric type to switch the keyboard.
     */
    public void setRightInputType(int inputType){
        if (rightEditText != null) {
            rightEditText.setInputType(inputType);
        }
    }
    public void setmTvLeftText(String leftText) {
        if (this.leftText != null) {
            this.leftText.setText(leftText);
        }

    }

    public void setmTvRightText(String rightText) {
        if (this.rightEditText != null) {
            this.rightEditText.setText(rightText);
        }
    }
}
