package com.hh.voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.hh.voicechanger.utils.UserPrefs;

import org.junit.Test;

/** The app's start: privacy agreement, guest login, config and splash ad into the main screen. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartReachesTheHomeTabAsAGuest() {
        MainActivity main = start();
        assertFalse(UserPrefs.getToken(main).isEmpty());
        assertNotNull(MyApplication.userInfo);
        assertEquals("0", UserPrefs.getAppConfig(main).getValue() + "");
    }
}
