// Stand-in for the request executor of AndPermission (yanzhenjie), which can't be had here: the request a rationale belongs to.
package com.yanzhenjie.permission;

public interface e {
}
