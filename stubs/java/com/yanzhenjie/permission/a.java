// Stand-in for the result action of AndPermission (yanzhenjie), which can't be had here: receives the permissions granted or denied.
package com.yanzhenjie.permission;

public interface a {
    void a(Object data);
}
