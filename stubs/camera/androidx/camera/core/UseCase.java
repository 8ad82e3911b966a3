// Stand-in for CameraX androidx.camera.core.UseCase: remembers the camera it is bound to.
package androidx.camera.core;

public abstract class UseCase {
    CameraSelector camera;

    public void setBoundCamera(CameraSelector camera) {
        this.camera = camera;
    }
}
