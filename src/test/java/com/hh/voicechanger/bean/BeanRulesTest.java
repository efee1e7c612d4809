package com.hh.voicechanger.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The rules in the beans that the jobs rest on, read from JSON as the app reads the server. */
public class BeanRulesTest {

    private final Gson gson = new Gson();

    private UserInfo user(String guestStatus, String memberStatus, long memberEnd) {
        return gson.fromJson("{\"guestStatus\":\"" + guestStatus + "\",\"memberStatus\":\"" + memberStatus
                + "\",\"memberEnd\":" + memberEnd + "}", UserInfo.class);
    }

    @Test
    public void aMemberOnlyWhileMemberEndLiesAheadAndNotAsGuest() {
        long hour = 3600_000L;
        assertEquals("1", user("1", "1", System.currentTimeMillis() + hour).getMemberStatus());
        assertEquals("0", user("1", "1", System.currentTimeMillis() - hour).getMemberStatus());
        assertEquals("0", user("0", "1", System.currentTimeMillis() + hour).getMemberStatus());
        assertEquals("0", user("1", "0", System.currentTimeMillis() + hour).getMemberStatus());
    }

    @Test
    public void adsShowOnlyWhenTheValueAndTheirOwnSwitchReadZero() {
        MyAppServerConfigInfo unset = gson.fromJson("{}", MyAppServerConfigInfo.class);
        assertTrue(unset.canShowScreenAD() && unset.canShowInnerAD() && unset.canShowVideoAD());
        MyAppServerConfigInfo off = gson.fromJson("{\"value\":\"1\"}", MyAppServerConfigInfo.class);
        assertFalse(off.canShowScreenAD() || off.canShowInnerAD() || off.canShowFeedAd() || off.canShowVideoAD());
        MyAppServerConfigInfo noSplash = gson.fromJson("{\"value\":\"0\",\"openScreenAd\":\"1\"}",
                MyAppServerConfigInfo.class);
        assertFalse(noSplash.canShowScreenAD());
        assertTrue(noSplash.canShowInnerAD());
    }
}
