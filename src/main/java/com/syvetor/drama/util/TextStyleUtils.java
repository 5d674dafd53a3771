/*
 * Styles TextView text: one method wraps each occurrence of a phrase in markup built from decoded
 * fragments and highlightTag and renders the result as HTML, the other paints the text with a
 * vertical two-color gradient.
 */
package com.syvetor.drama.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;

public class TextStyleUtils {
   /**
    * Public and not final, so any code can change the markup used by later highlightText calls.
    */
   public static String highlightTag = StringDecoder.decode(new byte[]{}, new byte[]{});

   public static void highlightText(String matchText, String originalText, TextView targetView) {
      // String.replace is literal, not a regular expression, and changes every occurrence before
      // Html.fromHtml parses the whole string.
      originalText = originalText.replace(matchText, StringDecoder.decode(new byte[]{}, new byte[]{}) + highlightTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + matchText + StringDecoder.decode(new byte[]{}, new byte[]{}));
      Spanned result = Html.fromHtml(originalText);
      targetView.setText(result);
   }

   public static void applyGradient(TextView targetView, String startColor, String endColor) {
      float textHeight = targetView.getPaint().getTextSize();
      // The gradient runs from y 0 to the text size in pixels, and CLAMP keeps endColor beyond
      // that; Color.parseColor throws IllegalArgumentException on unknown color text.
      LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, textHeight, Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
      targetView.getPaint().setShader(gradient);
      // Setting a shader on the paint does not redraw by itself, so invalidate asks the view to
      // draw again.
      targetView.invalidate();
   }
}
