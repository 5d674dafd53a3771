/*
 * Runs a one-shot flow that, when isLoggedIn allows it, loads an ad for a position id, uploads
 * that ad's source, eCPM, position and type to a report service, and broadcasts the outcome. The
 * id may arrive before or after tryLogin. onIdReady stores it in pendingId when nobody waits, or
 * starts the request at once when tryLogin is waiting. When tryLogin finds no id yet, it arms a
 * 5-second timer whose expiry reports a timeout. Outcomes go through postLoginState, then through
 * onLoginResult or onLoginTimeout on the login provider.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.toggle.bean.AdInfo2;
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.main.debug.InformationEdit;
import com.syvetor.vipgift.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginManager2 {

    private static volatile LoginManager2 instance;

    /**
     * tryLogin compares against the literal -1, so this value and that check must stay equal.
     */
    public static final long NO_VALUE = -1;


    /**
     * 0 means no id received yet, -1 means none is available, and any other value is the position
     * id. Only onIdReady sets it, and it is never reset, so a later tryLogin reuses the same id.
     */
    private final AtomicLong pendingId = new AtomicLong(0);


    private Disposable timerDisposable;

    /**
     * True only while tryLogin waits for an id. It decides whether onIdReady starts the request or
     * only stores the id.
     */
    private AtomicBoolean waiting = new AtomicBoolean(false);

    /**
     * Holds the controller whose load is in progress; onAdLoaded reads its ad info from this
     * field.
     */
    public AdController request;


    /**
     * Null until isLoggedIn first runs. After that its answer is kept for the life of the
     * singleton, so later config changes are not seen.
     */
    private Boolean loginCache;

    private LoginManager2() {

    }

    /**
     * Used only on timeout; it reports not logged in and then calls onLoginTimeout instead of
     * onLoginResult.
     */
    private void notifyFinished() {
        postLoginState(false);
        ComponentManager.Companion.getInstance().getLoginProvider().onLoginTimeout();
    }

    /**
     * Reached both from a loaded ad and from the debug test price. A success response persists the
     * result; an error, or an exception while building or sending, ends as done but not logged in.
     */
    private void uploadInfo(final AdInfo2 info) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdSource());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getEcpm());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdPositionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdType());


            LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());


            ReportClient.getInstance().reportAdInfo(jsonObject, response -> {


                onLoginSuccess(info, response);


            }, error -> {

                onRequestError(error);


            });


        } catch (Exception e) {
            e.printStackTrace();


            notifyResult(true, false);
        }
    }

    private void startTimer() {


        // Fires once after 5000 ms on the io scheduler, so the timeout listeners are called off
        // the main thread.
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe((tick) -> {


            onTimerTick(tick);


        });

    }

    private void onRequestError(final VolleyError error) {
        LogUtils.loge(StringDecoder.decode(new byte[]{}, new byte[]{}), error);


        // done is true because an attempt actually ran and failed.
        notifyResult(true, false);


    }

    public static LoginManager2 getInstance() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                if (instance == null) {
                    instance = new LoginManager2();
                }
            }
        }
        return instance;
    }


    private void postLoginState(boolean loggedIn) {
        LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loggedIn);

        ComponentManager.Companion.getInstance().getStateProvider().notifyStateChanged();
        // Sticky, so subscribers that register later still receive the latest state.
        EventBus.getDefault().postSticky(new MainStickyEventSubscriber(loggedIn));
    }

    private void notifyResult(boolean done, boolean loggedIn) {
        postLoginState(loggedIn);
        // done separates an attempt that ran (true) from one that never started (false), as when
        // no id exists or the user is not eligible.
        ComponentManager.Companion.getInstance().getLoginProvider().onLoginResult(done, loggedIn);
    }

    private void cancelPendingRequest() {
        if (request != null) {
            LogUtils.logi(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Destroys the earlier controller before startRequest replaces it.
            request.destroy();
            request = null;
        }

    }

    // Debug builds may supply a test value that is uploaded directly instead of loading an ad
    private boolean tryQuickLogin() {


        if (DebugFlags.isDebug()) {
            String testPrice = InformationEdit.getTestPrice();

            // The value must be non-empty and differ from a decoded sentinel. For example "12.5"
            // becomes eCPM 12.5 and is uploaded. A non-numeric value returns false, so
            // startRequest loads a real ad instead.
            if (!TextUtils.isEmpty(testPrice) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(testPrice)) {
                final AdInfo2 info = new AdInfo2();
                info.setAdSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                info.setAdPositionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                info.setAdType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    info.setEcpm(Double.parseDouble(testPrice));
                } catch (NumberFormatException e) {
                    LogUtils.logw(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
                uploadInfo(info);


                // Returning true makes startRequest stop; the outcome then comes from the
                // uploadInfo callbacks.
                return true;
            }

        }
        return false;
    }


    /**
     * responseJson is not read. For eCPM 12.5, "12.5" is stored as the reported value before the
     * success result is sent.
     */
    private void onLoginSuccess(AdInfo2 info, final JSONObject responseJson) {

        LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        ConfigManager.getInstance().setReported(true);

        ConfigManager.getInstance().setReportedValue(String.valueOf(info.getEcpm()));

        notifyResult(true, true);

    }

    private void onTimerTick(final Long tick) throws Exception {
        LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing waiting makes a late onIdReady store the id instead of starting a request after
        // the timeout was already reported.
        waiting.set(false);
        notifyFinished();
    }

    private void startRequest(long value) {

        LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (tryQuickLogin()) {

            return;
        }

        cancelPendingRequest();
        AdRequest request = new AdRequest();

        request.setContext(AppContextHolder.getContext());
        // The id becomes the position string, for example 1001 becomes "1001".
        request.setPositionId(String.valueOf(value));


        final AdController controller = ComponentManager.Companion.getInstance().getAdProvider().createAdController(request);
        // Stored before load so the listener can read the ad info from this field.
        this.request = controller;
        controller.setListener(new AdListener() {


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Reports failure if the field was cleared before the load callback arrived.
                if (LoginManager2.this.request == null) {


                    notifyResult(true, false);
                    return;
                }

                final AdInfo2 info = LoginManager2.this.request.getAdInfo();
                if (info == null) {


                    notifyResult(true, false);

                    return;
                }


                uploadInfo(info);


            }

            @Override
            public void onAdFailed(String errorCode) {
                super.onAdFailed(errorCode);

                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


                notifyResult(true, false);


            }
        });
        // Loading is asynchronous; exactly one listener method is expected to report the result.
        this.request.load();


    }

    /**
     * Checked in this order: feature disabled gives false, an existing login record gives true, a
     * present account id or skipped login gives false, and otherwise true. Only the first call
     * evaluates these checks.
     */
    public boolean isLoggedIn() {
        if (loginCache == null) {
            if (!ConfigManager.getInstance().isFeatureEnabled()) {


                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loginCache = false;
                return false;
            }

            if (ConfigManager.getInstance().hasLoginRecord()) {


                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                loginCache = true;
                return true;
            }

            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountProvider().getAccountId())
                    || ConfigManager.getInstance().isLoginSkipped()) {


                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                loginCache = false;

                return false;
            }

            loginCache = true;


        }


        return loginCache;
    }


    public void onIdReady(long value) {

        if (waiting.get()) {
            waiting.set(false);
            // Cancels the timer before acting, so the timeout cannot fire after a real result.
            cancelTimer();
            if (value != NO_VALUE) {
                startRequest(value);
            } else {
                // -1 means no id exists, so the attempt never starts and done is false.
                notifyResult(false, false);
            }
        } else {
            pendingId.set(value);
        }
    }

    /**
     * With pendingId 0 it waits up to 5 s for onIdReady, with -1 it reports not started, and with
     * any other value it requests at once. Users who are not eligible get notifyResult(false,
     * false).
     */
    public void tryLogin() {

        if (isLoggedIn()) {


            LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingId.get());


            final long value = pendingId.get();
            if (value == 0) {

                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


                waiting.set(true);
                startTimer();
            } else if (value == -1) {

                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


                waiting.set(false);
                notifyResult(false, false);
            } else {
                waiting.set(false);
                startRequest(value);
            }

        } else {
            waiting.set(false);
            notifyResult(false, false);
        }
    }

    /**
     * Does nothing before startTimer has run. The field is not cleared, and disposing an RxJava
     * Disposable again has no effect.
     */
    public void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

    }
}
