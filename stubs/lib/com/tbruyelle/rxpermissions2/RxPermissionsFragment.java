/* Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), which no registry serves: the
 * headless fragment that asks the system for permissions and receives the answer. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

public class RxPermissionsFragment extends Fragment {

    interface ResultListener {
        void onResult(boolean allGranted);
    }

    /** Request codes of the support library must fit in the lower 16 bits. */
    private static final int FIRST_REQUEST_CODE = 0x4200;
    private static final int REQUEST_CODE_SPAN = 0x100;

    private final SparseArray<ResultListener> pending = new SparseArray<>();
    private int nextRequest;

    void request(String[] permissions, ResultListener listener) {
        int requestCode = FIRST_REQUEST_CODE + nextRequest;
        nextRequest = (nextRequest + 1) % REQUEST_CODE_SPAN;
        pending.put(requestCode, listener);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultListener listener = pending.get(requestCode);
        if (listener == null) {
            return;
        }
        pending.remove(requestCode);
        // An interrupted request comes back with no results; it counts as not granted.
        boolean allGranted = grantResults.length > 0 && grantResults.length == permissions.length;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        listener.onResult(allGranted);
    }
}
