package com.syvetor.basis.componentprovider.toggle.bean

/** Server configuration handed to the main business service. */
class ServerBean
