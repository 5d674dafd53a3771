/*
 * Copies launch arguments from a fragment's Bundle into its fields when ARouter calls inject. Each
 * field reads its own key and falls back to the value the field already holds, so an absent key
 * leaves that field unchanged.
 */
package com.syvetor.drama.play.csj

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.vipgift.StringDecoder

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired".
class `CSJDramaPlayFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CSJDramaPlayFragment whose arguments Bundle is set, or the cast and
        // the !! on arguments throw.
        target as CSJDramaPlayFragment
        // getString returns the given default when the key is missing or maps to null, so the
        // trailing !! throws only if dramaId itself was null.
        target.dramaId = target.arguments!!.getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            target.dramaId
        )!!
        target.moduleName = target.arguments!!.getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            target.moduleName
        )!!
        // getInt keeps the current moduleOrder when the key is absent or holds a non-int value.
        target.moduleOrder = target.arguments!!.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            target.moduleOrder
        )
        target.searchKeywords = target.arguments!!.getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            target.searchKeywords
        )!!
        // This call has no !!, so continueEntrance may end up null.
        target.continueEntrance = target.arguments!!.getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            target.continueEntrance
        )
    }

}
