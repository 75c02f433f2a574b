/*
 * Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (tbruyelle/RxPermissions, not served
 * here). request(...) asks Android for runtime permissions through the host activity's
 * ActivityResultRegistry (RequestMultiplePermissions) and emits one Boolean: true only when every
 * permission is granted. When all are granted already it emits at once, during subscribe.
 */
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Each subscription makes its own request. Denied or dismissed counts as false.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Boolean> emitter) {
                FragmentActivity host = activity != null ? activity : fragment.requireActivity();
                // With no permissions passed, allGranted has nothing to reject, so this stub emits
                // true at once. RxPermissions instead throws IllegalArgumentException when it is
                // given an empty list of permissions.
                if (allGranted(host, permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                ActivityResultRegistry registry = host.getActivityResultRegistry();
                final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = registry.register("rxpermissions_" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                boolean granted = !result.isEmpty();
                                for (String permission : permissions) {
                                    if (!Boolean.TRUE.equals(result.get(permission))) {
                                        granted = false;
                                    }
                                }
                                emitter.onNext(granted);
                                emitter.onComplete();
                            }
                        });
                // A subscriber that goes away before the answer leaves nothing registered.
                emitter.setCancellable(launcher[0]::unregister);
                launcher[0].launch(permissions);
            }
        });
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
