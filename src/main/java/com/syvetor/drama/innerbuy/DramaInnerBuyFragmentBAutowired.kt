/*
 * Copies two arguments into a DramaInnerBuyFragmentB: the page-entry string and the new-user flag.
 * Each falls back to the field's current value when its key is absent.
 */
package com.syvetor.drama.innerbuy

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.vipgift.StringDecoder

// ARouter finds this injector by its class name.
class `DramaInnerBuyFragmentB$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DramaInnerBuyFragmentB
        // Both reads need an arguments bundle, because arguments!! throws NullPointerException
        // without one.
        substitute.activityPageEntry = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), substitute.activityPageEntry) ?: substitute.activityPageEntry
        // getBoolean returns the supplied default, here the current isNewUser, when the key is
        // missing.
        substitute.isNewUser = substitute.arguments!!.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), substitute.isNewUser)
    }
}
