// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served here: the headless
// fragment that asks for permissions and receives the answer in onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

public class RxPermissionsFragment extends Fragment {

    interface ResultListener {
        void onResult(String[] permissions, int[] grantResults, boolean[] showRationale);
    }

    private final SparseArray<ResultListener> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, ResultListener listener) {
        // Request codes of support fragments must fit in 16 bits.
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode % 0xff + 1;
        pending.put(requestCode, listener);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ResultListener listener = pending.get(requestCode);
        if (listener == null) {
            return;
        }
        pending.remove(requestCode);
        boolean[] showRationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            showRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        listener.onResult(permissions, grantResults, showRationale);
    }
}
