/*
 * Resolves the String getter of android.os.SystemProperties by reflection, once, when the class
 * loads. It exposes the getter as systemPropertyGetter, which AppHelper.getSystemProperty invokes.
 */
package com.hh.voicechanger.utils;

import java.lang.reflect.Method;

public class SystemPropertyAccess {
    /**
     * Null when the class or the method cannot be found, so callers must check it before invoking.
     */
    public static final Method systemPropertyGetter;

    static {
        Class systemPropertiesClass;
        try {
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            // Tries the system class loader when Class.forName fails.
            try {
                systemPropertiesClass = ClassLoader.getSystemClassLoader().loadClass("android.os.SystemProperties");
            } catch (ClassNotFoundException e2) {
                systemPropertiesClass = null;
            }
        }
        Method stringPropertyGetter = null;
        if (systemPropertiesClass != null) {
            try {
                stringPropertyGetter = systemPropertiesClass.getMethod("get", String.class);
            } catch (Exception e3) {
                // getter unavailable: properties read as absent
            }
        }
        systemPropertyGetter = stringPropertyGetter;
    }
}
