// Stand-in for the camera device under Robolectric (which has none): CameraX's default
// configuration is replaced by StandInCamera's, whose cameras deliver the picture a setting names.
package cameradevice;

import androidx.camera.core.CameraXConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "androidx.camera.camera2.Camera2Config$DefaultProvider")
public class ShadowCamera2DefaultProvider {
    @Implementation
    protected CameraXConfig getCameraXConfig() {
        return StandInCamera.cameraXConfig();
    }
}
