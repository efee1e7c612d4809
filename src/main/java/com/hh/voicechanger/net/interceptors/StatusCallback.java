package com.hh.voicechanger.net.interceptors;

public interface StatusCallback {
    void onSuccess(Object t);

    void onFailure(String errCode, String errMessage, String throwable);
}
