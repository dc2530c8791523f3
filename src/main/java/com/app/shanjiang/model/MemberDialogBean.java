package com.app.shanjiang.model;

/**
 * Reply of the member tips (m=users&a=getTips): the tip to pop up on the Me page is the message.
 */
public class MemberDialogBean extends BaseBean {
}
