package com.syvetor.basis.componentprovider.web

import wendu.dsbridge.DWebView

/** A JS interface bound to one DSBridge web view for its lifetime. */
interface WebJsInterface : WebInterface {
    fun onCreate(dWebView: DWebView, jsContainerInterface: InjectJSContainer)

    fun onDestroy(dWebView: DWebView)
}
