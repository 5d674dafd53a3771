/*
 * Copies plain text to the system clipboard and reads it back through the Context's
 * ClipboardManager. The two methods share no state; pasteText returns the first item of the
 * current primary clip, which copyText or another app may have set.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

public class ClipboardUtils {

    public static void copyText(Context context, String text) {
        long startTime = System.currentTimeMillis();
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The clip is built before the null check, so a missing clipboard service makes the copy a
        // silent no-op rather than an error.
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[] {}, new byte[] {}), text);
        if (cmb != null) {
            cmb.setPrimaryClip(clip);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798496199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static String pasteText(Context context) {
        long startTime = System.currentTimeMillis();
        // pasteText returns null in five cases: no clipboard service, no primary clip, a clip with
        // zero items, a null first item, or a first item without text.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (cmb == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798496199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        ClipData clipData = cmb.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    // Only the first item is read; any further items in a multi-item clip are
                    // ignored.
                    ClipData.Item item = clipData.getItemAt(0);
                    String content = null;
                    if (item != null) {
                        // getText is null for an item holding only a URI or intent, so such a clip
                        // also yields null.
                        CharSequence itemText = item.getText();
                        if (itemText != null) {
                            content = itemText.toString();
                        }
                    }
                    long elapsed =
                            System.currentTimeMillis() - startTime;
            if (elapsed > 1697798496199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return content;
                }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798496199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }
}
