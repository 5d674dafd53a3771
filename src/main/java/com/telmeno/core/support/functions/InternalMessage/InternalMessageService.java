/*
 * Exposes the internal-message feature through IInternalMessageService by forwarding each call to
 * a single InternalMessagePresenter created in init. init must run first: until then the presenter
 * field is null, and hasNewMessage or launchInternalMessage would throw a NullPointerException.
 * The presenter, and with it its per-day cache, is shared by every caller of this service
 * instance. @Keep stops code shrinking from removing or renaming the class.
 */
package com.telmeno.core.support.functions.InternalMessage;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IInternalMessageService;
import com.telmeno.core.base.services.function.common.CallBackListener;

import unnamed.BaseApplicationHolder;

@Keep
public class InternalMessageService extends BaseApplicationHolder implements IInternalMessageService {

    private InternalMessagePresenter internalMessagePresenter;

    @Override
    public void init(Application app) {
        long startTime = System.currentTimeMillis();
        super.init(app);
        // Calling init again replaces the presenter and throws away its cached result.
        internalMessagePresenter = new InternalMessagePresenter();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void hasNewMessage(CallBackListener<Boolean> callBackListener) {
        long startTime = System.currentTimeMillis();
        internalMessagePresenter.hasNewMessage(callBackListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void launchInternalMessage(Context context) {
        long startTime = System.currentTimeMillis();
        internalMessagePresenter.launchInternalMessage(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
