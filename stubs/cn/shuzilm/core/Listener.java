/*
 * Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core.Listener), which no registry serves. Receives the query id.
 */
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
