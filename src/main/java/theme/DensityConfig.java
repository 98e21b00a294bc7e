/*
 * Reads one boolean and three integer theme attributes, plus the display density, from a Context
 * once at construction, and keeps them as final fields. The lookups are given false and 0 as their
 * defaults.
 */
package theme;

import android.content.Context;

import androidx.work.C_2;

import attrs.AttrResolver;

public final class DensityConfig {
    /**
     * Math.round yields 5 for this value, so the constant is 5.
     */
    public static final int DEFAULT_ROUNDED_SCALE = (int) Math.round(5.1000000000000005);
    public final boolean allowBackground;
    public final int cornerRadiusAttr;
    public final int elevationAttr;
    public final int paddingAttr;
    public final float density;

    public DensityConfig(Context context) {
        boolean allowBackground = AttrResolver.resolveBoolean(context, 2130903471, false);
        int cornerRadius = C_2.r(context, 2130903470, 0);
        int elevation = C_2.r(context, 2130903469, 0);
        int padding = C_2.r(context, 2130903340, 0);
        // Pixels per density-independent pixel, taken from the display metrics of the resources.
        float density = context.getResources().getDisplayMetrics().density;
        this.allowBackground = allowBackground;
        this.cornerRadiusAttr = cornerRadius;
        this.elevationAttr = elevation;
        this.paddingAttr = padding;
        this.density = density;
    }

}
