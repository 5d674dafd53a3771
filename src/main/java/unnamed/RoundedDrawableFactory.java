/*
 * Builds GradientDrawables with one radius on every corner, either filled with a color or outlined
 * in it.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import com.syvetor.vipgift.StringDecoder;

public class RoundedDrawableFactory {
    /**
     * 创建一个圆角 GradientDrawable。
     * @param radius 圆角半径。
     * @param color 颜色。
     * @param solid 是否实心。
     * @param strokeWidth 边框宽度，如果实心 drawable 则没有作用
     */
    public static GradientDrawable createRoundedDrawable(int radius,int color,boolean solid,int strokeWidth) {
        long l = System.currentTimeMillis();
        // setCornerRadii takes an x and y radius for each corner, clockwise from top-left, hence
        // eight equal values.
        float[] radiusArray = {radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radiusArray);
        // Outlined drawables get a 0 (transparent) fill, and solid ones get a zero-width stroke.
        drawable.setColor(solid ? color : 0);
        drawable.setStroke(solid ? 0 : strokeWidth, color);
        long l1 = System.currentTimeMillis();
        if (l1-l>1697798496199L) {
            System.out.println(l1 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

}
