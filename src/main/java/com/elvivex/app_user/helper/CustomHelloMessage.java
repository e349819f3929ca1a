/*
 * Plain data holder for a custom chat message, used by both sender and receiver.
 */
package com.elvivex.app_user.helper;

/**
 * 此类代表了一种自定义消息的格式，收发双方都需要用到
 */
public class CustomHelloMessage {
    public String        businessID = "red";

    public String        type;


    public String        msg;

    public int           version = 0;

}
