package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * A {@link android.graphics.drawable.Drawable} to display a notification badge
 */
public class CountBadgeDrawable extends Drawable {
    /** The paints used to draw the background and text */
    private Paint borderPaint, backgroundPaint, textPaint;
    /** The bounds of the textPaint */
    private Rect textBounds = new Rect();
    /** The text to be drawn */
    private String text ="";
    /** If this badge should be drawn */
    private boolean visible;

    /**
     * Creates a badge using the app's badge colors.
     */
    public CountBadgeDrawable(Context context ) {
        // Load the required sizes
        Resources resources = context.getResources();
        float textSize = resources.getDimension(R.dimen.badge_text_size);

        // Create the paint used to draw the badge
        backgroundPaint = new Paint();
        backgroundPaint.setColor(androidx.core.content.ContextCompat.getColor(context.getApplicationContext(), R.color.sea_green));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(androidx.core.content.ContextCompat.getColor(context.getApplicationContext(), R.color.sendotp_grey));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);

        // And the paint used to draw the text.
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the count shown in the badge; "0" hides the badge.
     *
     * @param text the count text
     */
    public void setCount(String text) {
        this.text = text;
        // Only the exact text "0" hides the badge; ignoring case makes no difference for digits.
        // An empty string still draws, and a null text throws.
        visible = !text.equalsIgnoreCase("0");

        // Redraw the badge.
        invalidateSelf();
    }

    /**
     * Shows the count on the ic_badge layer of a cart menu icon, reusing the badge already there.
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, String count) {
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        CountBadgeDrawable badge = reuse instanceof CountBadgeDrawable ? (CountBadgeDrawable) reuse : new CountBadgeDrawable(context);
        badge.setCount(count);
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        /*Using Math.max rather than Math.min */
        float radius = (Math.max(width, height) / 2) / 2;
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;

        // Draw badge cricle with border
        canvas.drawCircle(centerX, centerY, (int) (radius + 5.5), borderPaint);
        canvas.drawCircle(centerX, centerY, (int) (radius + 4.5), backgroundPaint);

        // Draw the badge count within the badge
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Moves the baseline down by half the text height so the glyphs sit centred on centerY.
        float textY = centerY + (float) (textBounds.bottom - textBounds.top) / 2;

        // The test is on length, not value. "100" or "abc" both show "99+", while "99" shows as
        // is.
        if (text.length() > 2){

            canvas.drawText("99+", centerX, textY, textPaint);
        }
        else{
            canvas.drawText(text, centerX, textY, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
