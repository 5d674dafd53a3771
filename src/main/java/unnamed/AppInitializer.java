package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * A module service the app initialises with its Application.
 */
public interface AppInitializer {
    Application getApplication();

    Context getApplicationContext();

    void init(Application application);
}
