// Stand-in for the Zoho SalesIQ chat SDK, which is not served here: a theme colour.
package com.zoho.commons;

public class Color {
    private final int argb;

    public Color(int red, int green, int blue) {
        argb = android.graphics.Color.rgb(red, green, blue);
    }

    public int getColor() {
        return argb;
    }
}
