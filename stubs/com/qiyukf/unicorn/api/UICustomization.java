// Stand-in for Qiyu's UICustomization: the look of the chat page (avatars, bubbles, text).
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int avatarShape;
    public String leftAvatar;
    public String rightAvatar;
    public int msgItemBackgroundLeft;
    public int msgItemBackgroundRight;
    public int msgBackgroundColor;
    public int textMsgColorLeft;
    public int textMsgColorRight;
    public float textMsgSize;
}
