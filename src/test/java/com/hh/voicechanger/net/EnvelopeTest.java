/*
 * Calls the app's network helpers and records each result in Answer, a StatusCallback that keeps
 * the success content or the failure code and message and marks itself done. await polls until
 * done, so each request is checked only once it has been answered. The first test shows that user
 * info is refused with 401 until the guest token is saved and both API instances are reset. The
 * second points the base URL at a path the server does not serve and checks the failure codes of
 * typed calls and JSON calls.
 */
package com.hh.voicechanger.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hh.voicechanger.utils.CommonUtils;
import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.bean.LoginInfo;
import com.hh.voicechanger.bean.UserInfo;
import com.hh.voicechanger.net.interceptors.StatusCallback;
import com.hh.voicechanger.utils.UserPrefs;

import org.json.JSONArray;
import org.junit.Test;

/** The server envelope {code, message, content} read by the app's own callbacks, against the server stand-in. */
public class EnvelopeTest extends AppTestBase {

    static class Answer implements StatusCallback {
        Object content;
        String code;
        String message;
        boolean done;

        @Override
        public void onSuccess(Object t) {
            content = t;
            done = true;
        }

        @Override
        public void onFailure(String errCode, String errMessage, String content) {
            code = errCode;
            message = errMessage;
            done = true;
        }
    }

    private static Answer await(Answer answer) {
        waitFor("an answer", () -> answer.done);
        return answer;
    }

    @Test
    public void aGuestLoginThenUserInfoCarriesItsToken() {
        // The instance initializer issues the request with the new Answer as its callback, so the
        // call starts as soon as the Answer is built.
        Answer login = await(new Answer() {{ CommonUtils.guestLogin(this); }});
        LoginInfo info = CommonUtils.fromJson((String) login.content, LoginInfo.class);
        assertFalse(info.getAuthorization().isEmpty());

        Answer refused = await(new Answer() {{ CommonUtils.getUserInfo(info.getUserId(), this); }});
        assertEquals("401", refused.code);
        assertFalse(refused.message.isEmpty());

        UserPrefs.saveToken(MyApplication.getInstance(), info.getAuthorization());
        // Both API holders are reset so the next request is built anew and carries the saved
        // token.
        SoundApiProvider.instance.reset();
        SoundApi.instance.reset();
        Answer user = await(new Answer() {{ CommonUtils.getUserInfo(info.getUserId(), this); }});
        assertEquals(info.getUserId(), ((UserInfo) user.content).getUserId());

        Answer list = await(new Answer() {{ CommonUtils.enqueueJson(SoundApiProvider.getApi().rankResources(), this); }});
        assertTrue(((JSONArray) list.content).length() > 0);
    }

    @Test
    public void anHttpErrorReachesOnFailure() {
        System.setProperty("voicechanger.baseUrl", server.baseUrl().replace("api/sound/", "none/"));
        try {
            Answer typed = await(new Answer() {{ CommonUtils.guestLogin(this); }});
            // Typed calls report -2 on an HTTP error, while enqueueJson reports an empty code and
            // no content.
            assertEquals("-2", typed.code);
            Answer json = await(new Answer() {{ CommonUtils.enqueueJson(SoundApiProvider.getApi().rankResources(), this); }});
            assertEquals("", json.code);
            assertTrue(json.content == null);
        } finally {
            // The finally block restores the base URL so that later tests reach the server again.
            System.setProperty("voicechanger.baseUrl", server.baseUrl());
        }
    }
}
