// Stand-in for the rationale of AndPermission (yanzhenjie), which can't be had here: told of the permissions the system says need explaining before they are asked.
package com.yanzhenjie.permission;

import android.content.Context;

public interface d {
    void a(Context context, Object data, e executor);
}
