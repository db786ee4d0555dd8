/*
 * EditText that shows a clear icon as its end compound drawable whenever it holds text. It listens
 * to its own text changes to add or remove the icon. onTouchEvent treats a finger lifted over the
 * icon area as a tap that empties the field, and the other compound drawables are kept as they
 * are.
 */
package nj.haojing.jywuwei.base.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passes the platform editTextStyle, so the view built from code or XML keeps EditText's
        // default look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Compound drawables need bounds. The icon is a square with sides equal to the text size:
        // 42px text gives a 42x42 icon.
        clearIcon.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        addTextChangedListener(this);
        // The first call covers text already present before the listener was attached.
        updateIcon();
    }

    private void updateIcon() {
        Drawable[] d = getCompoundDrawables();
        // Index 2 is the right drawable. Left, top and bottom, indices 0, 1 and 3, are passed back
        // unchanged.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP counts, and only while the icon is shown. x is measured from the view's
        // left, so the hit area starts one icon width inside the right padding: width 600, padding
        // 20 and icon 42 give x >= 538.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            // Clearing the text triggers onTextChanged, which removes the icon; returning true
            // consumes the touch.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-checks after each edit, so the icon appears with the first character and disappears
        // when the text is emptied.
        if (clearIcon != null) updateIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
