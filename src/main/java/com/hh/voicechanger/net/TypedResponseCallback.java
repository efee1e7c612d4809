/*
 * Works like JsonResponseCallback but converts content into responseType and uses numeric codes.
 * "-3" marks a transport failure, and "-2" marks a non-200 status or a body that cannot be read or
 * parsed. Otherwise the code is the server's own. With code 100, content is passed as text when
 * responseType is String and as a fromJson object otherwise. When content or responseType is
 * missing, null is passed.
 */
package com.hh.voicechanger.net;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.hh.voicechanger.net.interceptors.StatusCallback;

public final class TypedResponseCallback implements Callback<ResponseBody> {
    public final StatusCallback listener;
    /**
     * A null type means every success is delivered as null.
     */
    public final Class responseType;

    public TypedResponseCallback(StatusCallback listener, Class responseType) {
        this.listener = listener;
        this.responseType = responseType;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (listener != null) {
            listener.onFailure("-3", "", null);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (listener == null) {
            return;
        }
        try {
            if (response.code() == 200) {
                JSONObject object = new JSONObject(response.body().string());

                int code = object.getInt("code");
                if (code == 100) {// 完全成功
                    if (object.has("content") && responseType != null) {
                        if (responseType == String.class) {
                            // optString gives the JSON text even when content is an object, which
                            // is why LoginCallback receives a string and parses it itself.
                            listener.onSuccess(object.optString("content"));
                        } else {
                            // The fromJson result is passed on as an Object, and the listener
                            // casts it, as UserInfoCallback does to UserInfo.
                            listener.onSuccess(com.hh.voicechanger.utils.CommonUtils.fromJson(object.optString("content"), responseType));
                        }
                    } else {
                        listener.onSuccess(null);
                    }
                } else {
                    if (object.has("content")) {
                        listener.onFailure("" + code, object.getString("message"), object.getString("content"));
                    } else {
                        listener.onFailure("" + code, object.getString("message"), null);
                    }
                }
            } else {
                listener.onFailure("-2", response.message(), null);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            listener.onFailure("-2", "", null);
        }
    }
}
