/*
 * Decodes a raw body as a JSON envelope and reports the result to a StatusCallback. HTTP 200 with
 * code 100 is a success that carries the content array. Any other code is a failure that carries
 * the code, the message and the content text. A transport or parse error becomes a failure with an
 * empty code and message.
 */
package com.hh.voicechanger.net;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.hh.voicechanger.net.interceptors.StatusCallback;

public final class JsonResponseCallback implements Callback<ResponseBody> {
    public final StatusCallback listener;

    public JsonResponseCallback(StatusCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (listener != null) {
            listener.onFailure("", "", null);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // With no listener the reply is not read at all.
        if (listener == null) {
            return;
        }
        try {
            if (response.code() == 200) {
                JSONObject object = new JSONObject(response.body().string());
                int code = object.getInt("code");
                System.out.println("" + object.toString());
                if (code == 100) {// 完全成功
                    if (object.has("content")) {
                        // getJSONArray needs content to be an array; an object or string throws,
                        // and the catch below turns that reply into a failure.
                        listener.onSuccess(object.getJSONArray("content"));
                    } else {
                        listener.onSuccess(null);
                    }
                } else {
                    if (object.has("content")) {
                        // For example, {"code":101,"message":"x","content":"y"} gives
                        // onFailure("101","x","y").
                        listener.onFailure("" + code, object.getString("message"), object.getString("content"));
                    } else {
                        listener.onFailure("" + code, object.getString("message"), null);
                    }
                }
            } else {
                // On a non-200 status the code is empty and the message is the HTTP reason phrase.
                listener.onFailure("", response.message(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The catch also wraps the listener calls, so an exception thrown inside onSuccess
            // ends here as a failure.
            listener.onFailure("", "", null);
        }
    }
}
