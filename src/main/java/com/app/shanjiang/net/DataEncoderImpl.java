package com.app.shanjiang.net;

/**
 * Encoder of request and reply data. Requests and replies travel as plain text here, so it has
 * nothing to do; MainApp only keeps one instance.
 */
public class DataEncoderImpl {
}
