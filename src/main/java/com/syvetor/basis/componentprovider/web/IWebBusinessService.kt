package com.syvetor.basis.componentprovider.web

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Web business service: hands out the program's JS interface for its web views.
 */
interface IWebBusinessService : IProvider {
    fun createWebInterface(): WebInterface
}
