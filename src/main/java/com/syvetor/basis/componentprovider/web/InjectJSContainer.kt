package com.syvetor.basis.componentprovider.web

/** The screen that hosts a web view with an injected JS interface. */
interface InjectJSContainer
