/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device that no registry here
 * serves: a plain stand-in with the members the app calls.
 * Told each location fix.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    /** Told whether the connection is a mobile hot spot; never called by the stand-in. */
    void onConnectHotSpotMessage(String s, int i);
}
