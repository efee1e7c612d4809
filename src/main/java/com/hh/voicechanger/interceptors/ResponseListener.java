/*
 * Result callback with a success and a failure method that carry no data.
 */
package com.hh.voicechanger.interceptors;

public interface ResponseListener {
    void success();
    void onFailure();
}
