/*
 * Declares the single start hook for push messaging, which PushService implements.
 */
package com.syvetor.basis.componentprovider.push

/** Push messages. */
interface IPushService {
    fun start()
}
