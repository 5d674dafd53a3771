package com.syvetor.basis.componentprovider

/** A/B test cases of the user. */
interface IAbTest {
    val isCaseNumberEnabled: Boolean
}
