/*
 * Appends text lines to a file under the app's external files directory on an IO background
 * thread. appendLine returns right after queuing a task. That task gets the application context
 * through ServiceLocator, deletes the file once it has grown past 256 MB, and then appends the
 * line followed by a newline. A null context makes the task write nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.FileHelper;

import java.io.File;

public class LogFileWriter2 {
    private final String fileName;
    /**
     * 256 × 1024 × 1024 = 268,435,456 bytes, which fits in an int before it is widened to long.
     */
    private static final long maxFileSize = 256 * 1024 * 1024;
    private static final String defaultName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A null or empty name falls back to a decoded default file name.
     */
    LogFileWriter2(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    public void appendLine(String line) {
        final long _S = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                final long _S = System.currentTimeMillis();
                // Only a null application is handled, by returning without writing anything.
                Context context = ServiceLocator.get(IModuleSceneAdService.class).getApplication();
                if (context == null) {
                    final long _E = System.currentTimeMillis() - _S;
                    if (_E > 1697798495994L) {
                        System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // getExternalFilesDir can return null when external storage is unavailable. In
                // that case the File constructor resolves fileName on its own, as a relative path.
                File file = new File(context.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{})), fileName);
                // Size is read before the write, so the file can pass the limit by one line; it is
                // reset on the next call.
                long size = FileHelper.getSize(file);
                // Start over once the file grows past the size limit
                if (file.exists() && size > maxFileSize) {
                    FileHelper.delete(file.getPath());
                }
                // Appends at the end of the file, and after a delete this creates a fresh file
                // that holds just this line.
                FileIOUtils.writeFileFromString(file, line + "\n", true);
                final long _E = System.currentTimeMillis() - _S;
                if (_E > 1697798495994L) {
                    System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onCancel() {
                final long _S = System.currentTimeMillis();
                final long _E = System.currentTimeMillis() - _S;                if (_E > 1697798495994L) {
                    System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exceptions thrown from doInBackground, such as file errors, reach this callback,
            // which only does the timing check, so the line is lost.
            @Override
            public void onFail(Throwable t) {
                final long _S = System.currentTimeMillis();
                final long _E = System.currentTimeMillis() - _S;                if (_E > 1697798495994L) {
                    System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                final long _S = System.currentTimeMillis();
                final long _E = System.currentTimeMillis() - _S;                if (_E > 1697798495994L) {
                    System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        final long _E = System.currentTimeMillis() - _S;        if (_E > 1697798495994L) {
            System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
