package com.syvetor.basis.componentprovider.syh.bean

/** Why an ad could not be shown. */
class ErrorInfo(var code: Int, var errorMsg: String?)
