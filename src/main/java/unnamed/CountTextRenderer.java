/*
 * Renders an integer count into the TextView held by TextRenderer, using a decoded format pattern.
 * When the count is negative, the view is hidden as well.
 */
package unnamed;

import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;

public class CountTextRenderer extends TextRenderer {

    public CountTextRenderer(TextView textView) {
        super(textView);
    }

    @Override
    public void render(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = getTextView();
        if (textView != null) {
            textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i));
        }
        // A negative count is still formatted and set first; hide receives textView even when it
        // is null.
        if (i < 0) {
            ViewVisibilityUtils.hide(textView);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495668L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
