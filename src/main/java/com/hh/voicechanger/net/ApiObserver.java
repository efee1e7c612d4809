/*
 * Passes BaseObserver's untyped success result, cast to ApiResponse<R>, to the abstract onResult
 * that subclasses implement.
 */
package com.hh.voicechanger.net;

import com.hh.voicechanger.net.utils.BaseObserver;

public abstract class ApiObserver<R> extends BaseObserver {

    @Override
    public void onSuccess(Object result) {
        onResult((ApiResponse<R>) result);
    }

    public abstract void onResult(ApiResponse<R> response);
}
