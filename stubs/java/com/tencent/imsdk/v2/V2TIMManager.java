/** Stand-in for the Tencent IM SDK v2 API (the served build needs Android native code and Tencent's server): only the members this app calls, kept in memory in one process. */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

/** Callbacks arrive later on the main thread, as with the real SDK. */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private volatile String loginUser;
    private volatile V2TIMUserFullInfo selfInfo;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty userSig is accepted here; the real SDK has Tencent's server check the
        // signature and rejects one that does not match the user.
        boolean valid = userID != null && !userID.isEmpty() && userSig != null && !userSig.isEmpty();
        if (valid) {
            if (!userID.equals(loginUser)) {
                selfInfo = null;
            }
            loginUser = userID;
        }
        post(() -> {
            if (callback == null) {
                return;
            }
            if (valid) {
                callback.onSuccess();
            } else {
                callback.onError(V2TIMMessageManager.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        selfInfo = null;
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** Null when nobody is signed in. */
    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        boolean ok = info != null && loginUser != null;
        if (ok) {
            selfInfo = info;
        }
        post(() -> {
            if (callback == null) {
                return;
            }
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(loginUser == null ? V2TIMMessageManager.ERR_NOT_LOGGED_IN
                        : V2TIMMessageManager.ERR_INVALID_PARAMETERS, "cannot set self info");
            }
        });
    }

    String getSelfNickName() {
        V2TIMUserFullInfo info = selfInfo;
        return info == null ? null : info.getNickName();
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority argument is ignored in this stub, while the real SDK passes it on for the
        // group message.
        return MESSAGE_MANAGER.send(MESSAGE_MANAGER.createTextMessage(text), null, groupID, callback);
    }
}
