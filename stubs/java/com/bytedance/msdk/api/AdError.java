// Stand-in for AdError of the GroMore ad mediation SDK (ByteDance), which can't be had here: the code and message of a failed ad.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;
}
