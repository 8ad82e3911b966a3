// Stand-in for CameraX androidx.camera.lifecycle.ProcessCameraProvider: binds use cases to a lens
// (the lifecycle owner is not observed); getInstance is ready at once.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    public static InstanceFuture getInstance(Context context) {
        return new InstanceFuture();
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.setBoundCamera(cameraSelector);
            bound.add(useCase);
        }
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.setBoundCamera(null);
        }
        bound.clear();
    }

    /** Stands in for the ListenableFuture the real getInstance returns. */
    public static final class InstanceFuture {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return INSTANCE;
        }
    }
}
