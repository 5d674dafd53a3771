/*
 * Stand-in for the GDT / Tencent Ads SDK's AdData (com.qq.e.comm.pi), which no registry serves: the data bound to
 * an express ad. Only the members the app calls.
 */
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
