/*
 * Draws its text twice: first the layout is stroked in white at an eighth of the text size, then
 * the superclass draws the normal fill on top.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn with a white outline around its letters.
 */
public class StrokeTextView extends AppCompatTextView {

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        int color = paint.getColor();
        paint.setStyle(Paint.Style.STROKE);
        // For 48 px text the outline is 6 px wide, with half of it outside each glyph edge.
        paint.setStrokeWidth(getTextSize() / 8);
        paint.setColor(Color.WHITE);
        canvas.save();
        // Shifting by the compound and extended paddings puts the layout where TextView draws it,
        // so the outline lines up with the fill.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
        // The paint is shared with super.onDraw, so its style and color are restored before the
        // fill is drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        super.onDraw(canvas);
    }
}
