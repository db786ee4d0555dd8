/*
 * Fits the full text into maxLines lines at a chosen width, else cuts it and appends a tappable
 * toggle. showText measures with StaticLayout using the view's paint and line spacing, so its
 * count matches what the TextView draws. Collapsed, it keeps the text up to the end of the last
 * allowed line and trims it one character at a time until text, ellipsis and toggle fit. The
 * toggle's ClickableSpan flips the shared expanded flag and calls showText again. setCloseText is
 * the entry point; setText alone is not measured.
 */
package nj.haojing.jywuwei.base.views.expendTextView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text cut to maxLines at the width given by initWidth, ending in "...展开". Tapping 展开 shows the
 * whole text followed by 收起, which cuts it again. Text that fits is shown as it is.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String CLOSE = "收起";

    /**
     * Width set by initWidth; 0 or less makes showText use the view's current width minus padding,
     * which is 0 before layout and leaves the text uncut.
     */
    private int textWidth;
    // 0 means no limit
    private int maxLines;
    /**
     * The full text as given to setCloseText; every collapsed or expanded form is rebuilt from it.
     */
    private CharSequence closeText;
    /**
     * Which form showText builds; flipped only by the toggle span and reset by setCloseText.
     */
    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width in px the text is laid out in.
     */
    public void initWidth(int width) {
        textWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Kept here because showText reads it as the cut limit, and also passed on so the view
        // clips to it.
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setCloseText(CharSequence text) {
        // null becomes an empty string, and new text always starts collapsed.
        closeText = text == null ? "" : text;
        expanded = false;
        showText();
    }

    private void showText() {
        int width = textWidth > 0 ? textWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        // No limit, no usable width, or text that already fits means no toggle and no cut.
        if (maxLines <= 0 || width <= 0 || lineCount(closeText, width) <= maxLines) {
            setText(closeText);
            return;
        }
        // Needed for the ClickableSpan of the toggle to get taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        if (expanded) {
            // The line cap is lifted so the full text and the closing toggle aren't clipped.
            super.setMaxLines(Integer.MAX_VALUE);
            setText(withToggle(closeText, CLOSE));
            return;
        }
        super.setMaxLines(maxLines);
        // Offset just past the last character of line maxLines - 1; with maxLines 3 it is the end
        // of the third line.
        int end = new StaticLayout(closeText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding())
                .getLineEnd(maxLines - 1);
        // Whitespace or a line break at the cut is dropped so the ellipsis follows the last
        // visible character.
        CharSequence cut = withToggle(trimEnd(closeText.subSequence(0, end)) + ELLIPSIS, EXPAND);
        // Shortened one character at a time until the ellipsis and toggle fit in maxLines.
        while (end > 0 && lineCount(cut, width) > maxLines) {
            end--;
            cut = withToggle(trimEnd(closeText.subSequence(0, end)) + ELLIPSIS, EXPAND);
        }
        setText(cut);
    }

    private int lineCount(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding())
                .getLineCount();
    }

    private static String trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end).toString();
    }

    private CharSequence withToggle(CharSequence text, String toggle) {
        // The span covers only the appended toggle word, not the text before it.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(toggle);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                showText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour but removes the underline.
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
