/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
