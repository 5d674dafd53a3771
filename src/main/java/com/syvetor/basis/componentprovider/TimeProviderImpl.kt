package com.syvetor.basis.componentprovider

import android.app.Application
import com.syvetor.basis.utils.TimeProvider

/**
 * The app's clock at start: [init] stamps the launch time with [TimeProvider], the clock the app's records
 * are stamped with.
 */
class TimeProviderImpl : ITimeProvider {

    /** Launch time in milliseconds; 0 before [init]. */
    @Volatile
    var launchTimeMillis: Long = 0
        private set

    override fun init(application: Application) {
        if (launchTimeMillis == 0L) {
            launchTimeMillis = TimeProvider.getInstance().currentTimeMillis()
        }
    }
}
