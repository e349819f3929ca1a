/** Stand-in for the Tencent IM SDK v2 API (the served build needs Android native code and Tencent's server): only the members this app calls, kept in memory in one process. */
package com.tencent.imsdk.v2;

public class V2TIMMergerElem {
    private final String title;

    V2TIMMergerElem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
