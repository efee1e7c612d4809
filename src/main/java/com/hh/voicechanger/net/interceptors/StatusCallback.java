/*
 * Result contract for the response callbacks: onSuccess gets a decoded result or null, and
 * onFailure gets a code, a message and optional content text.
 */
package com.hh.voicechanger.net.interceptors;

public interface StatusCallback {
    void onSuccess(Object result);

    void onFailure(String errCode, String errMessage, String content);
}
