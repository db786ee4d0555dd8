/*
 * A text view that paints its text itself, once per draw, with a left-to-right two-colour gradient
 * spanning the measured width. The text is centred by its measured bounds, and super.onDraw is not
 * called.
 */
package nj.haojing.jywuwei.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class GradientColorTextView extends AppCompatTextView {

    private int viewWidth = 0;
    private Paint paint;
    private LinearGradient gradient;
    private Rect textBounds;

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        textBounds = new Rect();

    }

    @Override
    protected void onDraw (Canvas canvas) {
        viewWidth = getMeasuredWidth();

        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);

        // Rebuilt on every draw so the gradient always matches the current width.
        gradient = new LinearGradient(0, 0, viewWidth, 0, new int[] {
                0xffdcc8a7, 0xffcc9f7a
        }, null, Shader.TileMode.REPEAT);
        paint.setShader(gradient);

        // 改变文字位置到界面中间
        canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2, getMeasuredHeight() / 2 + textBounds.height() / 2, paint);
    }
}
