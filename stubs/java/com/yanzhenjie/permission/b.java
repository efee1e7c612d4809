// Stand-in for AndPermission's runtime-permission request (yanzhenjie), which can't be had here: checks the permissions and asks the system for the missing ones.
package com.yanzhenjie.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b implements e {
    public final FragmentActivity activity;
    public String[] permissions;
    public a granted;
    public a denied;
    public d rationale;

    public b(FragmentActivity activity) {
        this.activity = activity;
    }

    public static b a(FragmentActivity activity) {
        return new b(activity);
    }

    // The runtime-permission form of the request.
    public b a() {
        return this;
    }

    public b a(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public b b(a granted) {
        this.granted = granted;
        return this;
    }

    public b d(a denied) {
        this.denied = denied;
        return this;
    }

    public b c(d rationale) {
        this.rationale = rationale;
        return this;
    }

    public void start() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            granted.a(Arrays.asList(permissions));
            return;
        }
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // The request passes itself on as the executor, but e declares no methods here, so
                // a rationale cannot resume or cancel the request. AndPermission's
                // RequestExecutor, unlike this one, offers execute and cancel.
                rationale.a(activity, missing, this);
                return;
            }
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
    }

    public List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * Asks the system for the missing permissions and answers from what it then grants.
     */
    public static class RequestFragment extends Fragment {
        public b request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            requestPermissions(request.missing().toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> missing = request.missing();
            if (missing.isEmpty()) {
                request.granted.a(Arrays.asList(request.permissions));
            } else {
                request.denied.a(missing);
            }
        }
    }
}
