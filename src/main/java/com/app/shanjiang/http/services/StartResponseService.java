package com.app.shanjiang.http.services;

/**
 * Service of the start data (m=Other&a=start). MainApp keeps one; the start data itself is loaded
 * by MainApp.loadStartData.
 */
public interface StartResponseService {
}
