/** Stand-in for the Tencent IM SDK v2 API (the served build needs Android native code and Tencent's server): only the members this app calls, kept in memory in one process. */
package com.tencent.imsdk.v2;

/** Told on the main thread about every message added to the store. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
