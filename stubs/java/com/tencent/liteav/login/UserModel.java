/** Stand-in for the UserModel of Tencent's TRTC call scene (not served by any registry): a plain data class. */
package com.tencent.liteav.login;

public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
