// Stand-in for the id callback of the OAID library (gzuliyujiang Android_CN_OAID), which can't be had here: receives the device's advertising id.
package com.github.gzuliyujiang.oaid;

public interface c {
    void a(String oaid);
}
