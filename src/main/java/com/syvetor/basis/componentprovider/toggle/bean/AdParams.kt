package com.syvetor.basis.componentprovider.toggle.bean

/** Ad request under the name some callers build it by. */
typealias AdParams = AdRequest
