/*
 * Builds a progress dialog from the given context that cannot be canceled and returns it typed as
 * a plain AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.widget.ProgressDialog;

public class ProgressDialogs {
	public static AlertDialog createProgressDialog(Context context){
		long start = System.currentTimeMillis();
		AlertDialog alertDialog = new ProgressDialog(context);
		// With cancel turned off the back key does not dismiss the dialog, so the caller must
		// dismiss it.
		alertDialog.setCancelable(false);
		long duration = System.currentTimeMillis() - start;
		if (duration > 1697798495933L) {
			System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return  alertDialog;
	}
}
