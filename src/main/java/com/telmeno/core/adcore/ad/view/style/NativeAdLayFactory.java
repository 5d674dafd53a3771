/*
 * Chooses and builds a layout object for showing an ad, either an interaction render or a native
 * render, from an integer style code. The four-argument methods forward to the five-argument
 * overloads with checkEmpty set to true. Those overloads first test, when asked and when a render
 * is given, whether the ad has neither image URLs nor an ad view, and if so return the no-banner
 * layout whatever the style. Otherwise a switch maps the code to one layout class built from the
 * context and parent view group, with a default for unlisted codes. Every method times itself, and
 * no state is kept between calls.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

import unnamed.BaseNativeAdRender;

/**
 * Static-only factory where each lookup builds a fresh layout instance, so callers own what they
 * get back and two calls with the same code never share an object.
 */
public class NativeAdLayFactory {

    /**
     * Entry point for interaction layouts that always turns the empty-banner check on, so an ad
     * with no image URLs and no ad view gets the no-banner layout even if style names another one.
     */
    public static IInteractionAdRender getInteractionRender(int style, Context context, ViewGroup viewGroup,
                                                            BaseNativeAdRender<?> render) {
        // Start of the timing window; the elapsed value below covers the whole delegated lookup,
        // including the empty check and layout construction.
        long startTime = System.currentTimeMillis();
        IInteractionAdRender result = getInteractionRender(style, context, viewGroup, render, true);
        long costTime = System.currentTimeMillis() - startTime;
        // Prints only when the elapsed milliseconds exceed this fixed threshold; otherwise the
        // measurement is dropped and the result is returned unchanged.
        if (costTime > 1697798495676L) {
            // The printed text is the elapsed milliseconds followed by whatever
            // StringDecoder.decode returns for the two arrays, written to standard output rather
            // than to a logger.
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Native-ad counterpart of the method above: it forwards with checkEmpty set to true, so an
     * empty ad yields the none-banner native layout before style is looked at.
     */
    public static INativeAdRender getNativeAdRender(int style, Context context, ViewGroup viewGroup,
                                                    BaseNativeAdRender<?> render) {
        long startTime = System.currentTimeMillis();
        INativeAdRender result = getNativeAdRender(style, context, viewGroup, render, true);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495676L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Treats an ad as having no banner only when both sources of visual content are absent: the
     * image URL list is null or empty, and getAdView() returns null. For example, an empty list
     * with a non-null ad view gives false, and a null list with a null ad view gives true. The
     * render must be non-null; both callers check that before calling.
     */
    private static boolean isBannerEmpty(@NonNull BaseNativeAdRender<?> render) {
        long startTime = System.currentTimeMillis();
        // The null test runs before isEmpty() and the || short-circuits, so isEmpty() is never
        // called on a null list; the && then only consults getAdView() once the image side is
        // already empty.
        boolean result = (render.getImageUrls() == null || render.getImageUrls().isEmpty()) && render.getAdView() == null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495676L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Maps an interaction style code to its layout. Codes handled are 6 to 9, 16 to 20, 25, 26, 33
     * and 50; every other value, including 1 to 5, 0 and negatives, falls to the default. Class
     * suffixes do not match the codes: 6 builds InteractionStyle2, 17 builds InteractionStyle7, 50
     * builds InteractionStyle14. With checkEmpty false the empty-banner test is skipped and style
     * alone decides.
     */
    public static IInteractionAdRender getInteractionRender(int style, Context context, ViewGroup viewGroup,
                                                            BaseNativeAdRender<?> render, boolean checkEmpty) {
        long startTime = System.currentTimeMillis();
        // Conditions are evaluated left to right, so a false checkEmpty or a null render skips
        // isBannerEmpty entirely; a null render therefore never takes the no-banner path and goes
        // straight to the switch.
        if (checkEmpty && render != null && isBannerEmpty(render)) {
            // This is the same layout class that style 16 selects below, so an empty ad and an
            // explicit code 16 end up with the same kind of object.
            InteractionStyleNoBanner result = new InteractionStyleNoBanner(context, viewGroup);
            // The early return skips everything after it, so this path runs its own copy of the
            // timing check first.
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1697798495676L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Each case builds its layout, runs the same elapsed-time check and returns at once, so
        // there is no fall-through; adding a code means adding a complete case with its own
        // return.
        switch (style) {
            case 6:
                InteractionStyle2 result = new InteractionStyle2(context, viewGroup);
                // Elapsed time is taken from the method's single startTime, so it also includes
                // the empty check when that ran.
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1697798495676L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            case 7:
                InteractionStyle3 result2 = new InteractionStyle3(context, viewGroup);
                long costTime2 = System.currentTimeMillis() - startTime;
                if (costTime2 > 1697798495676L) {
                    System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result2;
            case 8:
                InteractionStyle4 result3 = new InteractionStyle4(context, viewGroup);
                long costTime3 = System.currentTimeMillis() - startTime;
                if (costTime3 > 1697798495676L) {
                    System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result3;
            case 9:
                InteractionStyle5 result4 = new InteractionStyle5(context, viewGroup);
                long costTime4 = System.currentTimeMillis() - startTime;
                if (costTime4 > 1697798495676L) {
                    System.out.println(costTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result4;
            // Case labels are not in numeric order here, with 16 following 20; that has no effect
            // on dispatch, since the switch matches by value.
            case 17:
                InteractionStyle7 result5 = new InteractionStyle7(context, viewGroup);
                long costTime5 = System.currentTimeMillis() - startTime;
                if (costTime5 > 1697798495676L) {
                    System.out.println(costTime5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result5;
            case 18:
                InteractionStyle8 result6 = new InteractionStyle8(context, viewGroup);
                long costTime6 = System.currentTimeMillis() - startTime;
                if (costTime6 > 1697798495676L) {
                    System.out.println(costTime6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result6;
            case 19:
                InteractionStyle9 result7 = new InteractionStyle9(context, viewGroup);
                long costTime7 = System.currentTimeMillis() - startTime;
                if (costTime7 > 1697798495676L) {
                    System.out.println(costTime7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result7;
            case 20:
                InteractionStyle10 result8 = new InteractionStyle10(context, viewGroup);
                long costTime8 = System.currentTimeMillis() - startTime;
                if (costTime8 > 1697798495676L) {
                    System.out.println(costTime8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result8;
            // Explicit request for the no-banner interaction layout, chosen even when the ad does
            // have images or an ad view.
            case 16:
                InteractionStyleNoBanner result9 = new InteractionStyleNoBanner(context, viewGroup);
                long costTime9 = System.currentTimeMillis() - startTime;
                if (costTime9 > 1697798495676L) {
                    System.out.println(costTime9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result9;
            case 25:
                InteractionStyle11 result10 = new InteractionStyle11(context, viewGroup);
                long costTime10 = System.currentTimeMillis() - startTime;
                if (costTime10 > 1697798495676L) {
                    System.out.println(costTime10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result10;
            case 26:
                InteractionStyle12 result11 = new InteractionStyle12(context, viewGroup);
                long costTime11 = System.currentTimeMillis() - startTime;
                if (costTime11 > 1697798495676L) {
                    System.out.println(costTime11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result11;
            case 33:
                InteractionStyle13 result12 = new InteractionStyle13(context, viewGroup);
                long costTime12 = System.currentTimeMillis() - startTime;
                if (costTime12 > 1697798495676L) {
                    System.out.println(costTime12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result12;
            case 50:
                InteractionStyle14 result13 = new InteractionStyle14(context, viewGroup);
                long costTime13 = System.currentTimeMillis() - startTime;
                if (costTime13 > 1697798495676L) {
                    System.out.println(costTime13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result13;
            // Fallback for any unlisted code: an unknown style gets InteractionStyle1 rather than
            // an exception or null, so this method never returns null.
            default:
                InteractionStyle1 result14 = new InteractionStyle1(context, viewGroup);
                long costTime14 = System.currentTimeMillis() - startTime;
                if (costTime14 > 1697798495676L) {
                    System.out.println(costTime14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result14;
        }
    }

    /**
     * Maps a native style code to its layout. Listed codes are 1, 3, 4, 10, 11, 13, 14, 15, 21 to
     * 24, 34 to 49, 55, 56 and 57; anything else, including 0, 2, 5 to 9 and 12, builds
     * NativeAdStyle1. Code 4 is the only case that also reads the render itself, and it does so
     * even when checkEmpty is false.
     */
    public static INativeAdRender getNativeAdRender(int style, Context context, ViewGroup viewGroup,
                                                    BaseNativeAdRender<?> render, boolean checkEmpty) {
        long startTime = System.currentTimeMillis();
        // Same short-circuit rule as the interaction overload: the empty test needs checkEmpty
        // true and a non-null render, and when it passes it overrides every style code, including
        // 4 and 55.
        if (checkEmpty && render != null && isBannerEmpty(render)) {
            NativeAdStyleNoneBanner result = new NativeAdStyleNoneBanner(context, viewGroup);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1697798495676L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        switch (style) {
            case 1:
                // Code 1 builds NativeAdStyle2, not NativeAdStyle1; NativeAdStyle1 is reached only
                // through the default case.
                NativeAdStyle2 result2 = new NativeAdStyle2(context, viewGroup);
                long costTime2 = System.currentTimeMillis() - startTime;
                if (costTime2 > 1697798495676L) {
                    System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result2;
            case 3:
                NativeAdStyle3 result3 = new NativeAdStyle3(context, viewGroup);
                long costTime3 = System.currentTimeMillis() - startTime;
                if (costTime3 > 1697798495676L) {
                    System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result3;
            // Picks between two layouts by image count, testing render for null first because this
            // case can be reached with a null render when the empty check was skipped. For
            // example, one URL builds NativeAdStyle3, the same as code 3, while three URLs build
            // NativeAdStyle4; a null render or null list also falls back to NativeAdStyle3.
            case 4:
                // the multi-image layout needs more than one image
                if (render == null || render.getImageUrls() == null || render.getImageUrls().size() <= 1) {
                    NativeAdStyle3 result5 = new NativeAdStyle3(context, viewGroup);
                    long costTime5 = System.currentTimeMillis() - startTime;
                    if (costTime5 > 1697798495676L) {
                        System.out.println(costTime5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result5;
                }
                // Reached only when render is non-null and holds at least two image URLs.
                NativeAdStyle4 result6 = new NativeAdStyle4(context, viewGroup);
                long costTime6 = System.currentTimeMillis() - startTime;
                if (costTime6 > 1697798495676L) {
                    System.out.println(costTime6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result6;
            case 10:
                NativeAdStyle5 result7 = new NativeAdStyle5(context, viewGroup);
                long costTime7 = System.currentTimeMillis() - startTime;
                if (costTime7 > 1697798495676L) {
                    System.out.println(costTime7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result7;
            case 11:
                NativeAdStyle6 result8 = new NativeAdStyle6(context, viewGroup);
                long costTime8 = System.currentTimeMillis() - startTime;
                if (costTime8 > 1697798495676L) {
                    System.out.println(costTime8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result8;
            case 13:
                NativeAdStyle7 result9 = new NativeAdStyle7(context, viewGroup);
                long costTime9 = System.currentTimeMillis() - startTime;
                if (costTime9 > 1697798495676L) {
                    System.out.println(costTime9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result9;
            case 14:
                NativeAdStyle8 result10 = new NativeAdStyle8(context, viewGroup);
                long costTime10 = System.currentTimeMillis() - startTime;
                if (costTime10 > 1697798495676L) {
                    System.out.println(costTime10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result10;
            case 15:
                // Code 15 asks for the none-banner layout directly, giving the same class the
                // empty check returns at the top.
                NativeAdStyleNoneBanner result11 = new NativeAdStyleNoneBanner(context, viewGroup);
                long costTime11 = System.currentTimeMillis() - startTime;
                if (costTime11 > 1697798495676L) {
                    System.out.println(costTime11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result11;
            case 21:
                // Codes 21 and 22 share NativeAdStyle10 and differ only in the integer passed as
                // the third constructor argument, 3 for code 21 and 2 for code 22.
                NativeAdStyle10 result12 = new NativeAdStyle10(context, viewGroup, 3);
                long costTime12 = System.currentTimeMillis() - startTime;
                if (costTime12 > 1697798495676L) {
                    System.out.println(costTime12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result12;
            case 22:
                NativeAdStyle10 result13 = new NativeAdStyle10(context, viewGroup, 2);
                long costTime13 = System.currentTimeMillis() - startTime;
                if (costTime13 > 1697798495676L) {
                    System.out.println(costTime13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result13;
            case 23:
                // Codes 23 and 24 share NativeAdStyle11 with the third argument in the opposite
                // order to 21 and 22: code 23 passes 2 and code 24 passes 3.
                NativeAdStyle11 result14 = new NativeAdStyle11(context, viewGroup, 2);
                long costTime14 = System.currentTimeMillis() - startTime;
                if (costTime14 > 1697798495676L) {
                    System.out.println(costTime14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result14;
            case 24:
                NativeAdStyle11 result15 = new NativeAdStyle11(context, viewGroup, 3);
                long costTime15 = System.currentTimeMillis() - startTime;
                if (costTime15 > 1697798495676L) {
                    System.out.println(costTime15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result15;
            case 55:
                // Code 55 sits between 24 and 34 in the source but is matched by value like every
                // other label, so moving it would not change behaviour.
                NativeAdStyleLock2 result16 = new NativeAdStyleLock2(context, viewGroup);
                long costTime16 = System.currentTimeMillis() - startTime;
                if (costTime16 > 1697798495676L) {
                    System.out.println(costTime16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result16;
            case 34:
                // Codes 34 through 49 form a contiguous run mapping to NativeAdStyle12 through
                // NativeAdStyle27, each code building the class whose suffix is the code minus 22;
                // for example 34 gives 12, 40 gives 18 and 49 gives 27.
                NativeAdStyle12 result17 = new NativeAdStyle12(context, viewGroup);
                long costTime17 = System.currentTimeMillis() - startTime;
                if (costTime17 > 1697798495676L) {
                    System.out.println(costTime17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result17;
            case 35:
                NativeAdStyle13 result18 = new NativeAdStyle13(context, viewGroup);
                long costTime18 = System.currentTimeMillis() - startTime;
                if (costTime18 > 1697798495676L) {
                    System.out.println(costTime18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result18;
            case 36:
                NativeAdStyle14 result19 = new NativeAdStyle14(context, viewGroup);
                long costTime19 = System.currentTimeMillis() - startTime;
                if (costTime19 > 1697798495676L) {
                    System.out.println(costTime19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result19;
            case 37:
                NativeAdStyle15 result20 = new NativeAdStyle15(context, viewGroup);
                long costTime20 = System.currentTimeMillis() - startTime;
                if (costTime20 > 1697798495676L) {
                    System.out.println(costTime20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result20;
            case 38:
                NativeAdStyle16 result21 = new NativeAdStyle16(context, viewGroup);
                long costTime21 = System.currentTimeMillis() - startTime;
                if (costTime21 > 1697798495676L) {
                    System.out.println(costTime21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result21;
            case 39:
                NativeAdStyle17 result22 = new NativeAdStyle17(context, viewGroup);
                long costTime22 = System.currentTimeMillis() - startTime;
                if (costTime22 > 1697798495676L) {
                    System.out.println(costTime22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result22;
            case 40:
                NativeAdStyle18 result23 = new NativeAdStyle18(context, viewGroup);
                long costTime23 = System.currentTimeMillis() - startTime;
                if (costTime23 > 1697798495676L) {
                    System.out.println(costTime23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result23;
            case 41:
                NativeAdStyle19 result24 = new NativeAdStyle19(context, viewGroup);
                long costTime24 = System.currentTimeMillis() - startTime;
                if (costTime24 > 1697798495676L) {
                    System.out.println(costTime24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result24;
            case 42:
                NativeAdStyle20 result25 = new NativeAdStyle20(context, viewGroup);
                long costTime25 = System.currentTimeMillis() - startTime;
                if (costTime25 > 1697798495676L) {
                    System.out.println(costTime25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result25;
            case 43:
                NativeAdStyle21 result26 = new NativeAdStyle21(context, viewGroup);
                long costTime26 = System.currentTimeMillis() - startTime;
                if (costTime26 > 1697798495676L) {
                    System.out.println(costTime26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result26;
            case 44:
                NativeAdStyle22 result27 = new NativeAdStyle22(context, viewGroup);
                long costTime27 = System.currentTimeMillis() - startTime;
                if (costTime27 > 1697798495676L) {
                    System.out.println(costTime27 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result27;
            case 45:
                NativeAdStyle23 result28 = new NativeAdStyle23(context, viewGroup);
                long costTime28 = System.currentTimeMillis() - startTime;
                if (costTime28 > 1697798495676L) {
                    System.out.println(costTime28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result28;
            case 46:
                NativeAdStyle24 result29 = new NativeAdStyle24(context, viewGroup);
                long costTime29 = System.currentTimeMillis() - startTime;
                if (costTime29 > 1697798495676L) {
                    System.out.println(costTime29 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result29;
            case 47:
                NativeAdStyle25 result30 = new NativeAdStyle25(context, viewGroup);
                long costTime30 = System.currentTimeMillis() - startTime;
                if (costTime30 > 1697798495676L) {
                    System.out.println(costTime30 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result30;
            case 48:
                NativeAdStyle26 result31 = new NativeAdStyle26(context, viewGroup);
                long costTime31 = System.currentTimeMillis() - startTime;
                if (costTime31 > 1697798495676L) {
                    System.out.println(costTime31 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result31;
            case 49:
                NativeAdStyle27 result32 = new NativeAdStyle27(context, viewGroup);
                long costTime32 = System.currentTimeMillis() - startTime;
                if (costTime32 > 1697798495676L) {
                    System.out.println(costTime32 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result32;
            case 56:
                // Codes 56 and 57 continue the class numbering with NativeAdStyle28 and
                // NativeAdStyle29, and no longer follow the minus-22 pattern, under which 56 would
                // give 34.
                NativeAdStyle28 result33 = new NativeAdStyle28(context, viewGroup);
                long costTime33 = System.currentTimeMillis() - startTime;
                if (costTime33 > 1697798495676L) {
                    System.out.println(costTime33 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result33;
            case 57:
                NativeAdStyle29 result34 = new NativeAdStyle29(context, viewGroup);
                long costTime34 = System.currentTimeMillis() - startTime;
                if (costTime34 > 1697798495676L) {
                    System.out.println(costTime34 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result34;
            default:
                // Default layout for any unlisted native code; like the interaction default, it
                // means this method never returns null.
                NativeAdStyle1 result35 = new NativeAdStyle1(context, viewGroup);
                long costTime35 = System.currentTimeMillis() - startTime;
                if (costTime35 > 1697798495676L) {
                    System.out.println(costTime35 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result35;
        }
    }
}
