/** Stand-in for Tencent's TUIKit chat UI library (not served by any registry): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component;

/** This stand-in has no voice messages, so there is never anything playing. */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
