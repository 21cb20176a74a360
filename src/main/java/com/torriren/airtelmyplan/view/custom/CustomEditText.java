package com.torriren.airtelmyplan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An input field that can show a fixed prefix before the typed text. The prefix is only drawn, so
 * getText() holds just what was typed: with prefix "01" and "712345678" typed, the field shows
 * "01712345678" and getText() is "712345678".
 */
public class CustomEditText extends EditText {
    private final int basePaddingLeft;
    private String prefix = "";

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaddingLeft = getPaddingLeft();
    }

    /**
     * Moves the text right by the prefix width and draws the prefix in the space freed.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
        setPadding(basePaddingLeft + (int) Math.ceil(getPaint().measureText(prefix)), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint still holds the current text colour. Adding the scroll keeps the prefix in
        // place when a long text scrolls.
        canvas.drawText(prefix, basePaddingLeft + getScrollX(), getLineBounds(0, null), getPaint());
    }
}
