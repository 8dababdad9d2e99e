/*
 * Wraps the legacy android.hardware.Camera behind synchronized methods, called in the order
 * openDriver, startPreview, repeated requestPreviewFrame, stopPreview, closeDriver. camera,
 * cameraResolution and previewing are the shared state, and the previewing flag makes start and
 * stop safe to repeat.
 */
package com.xys.libzxing.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera on a preview surface (portrait), picks the preview size nearest the
 * screen, and hands single preview frames to a Handler for decoding.
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Calling it again reuses the open camera and only re-attaches the surface and parameters.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera.
            if (theCamera == null) throw new IOException("No back camera");
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = theCamera.getParameters();
        cameraResolution = bestPreviewSize(parameters);
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        try {
            // Some devices reject the chosen size; the exception is swallowed so opening still
            // succeeds.
            theCamera.setParameters(parameters);
        } catch (RuntimeException unsupported) {
            // keep the camera's own parameters
        }
        // Rotates only the on-screen preview for portrait. Frames given to the preview callback
        // stay in the camera's landscape orientation.
        theCamera.setDisplayOrientation(90);
    }

    /** Preview size (landscape, as the camera delivers it) closest to the screen's. */
    private Point bestPreviewSize(Camera.Parameters parameters) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(dm.widthPixels, dm.heightPixels);
        int screenShort = Math.min(dm.widthPixels, dm.heightPixels);
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size current = parameters.getPreviewSize();
        Point best = current == null ? new Point(screenLong, screenShort) : new Point(current.width, current.height);
        // With no size list, the current preview size is used, or the screen size if that is
        // missing too.
        if (sizes == null) return best;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size s : sizes) {
            // Scores each size by the sum of its width and height gaps. On a 2340 x 1080 screen,
            // 1920x1080 scores 420 and 1280x720 scores 1420, so 1920x1080 wins; on a tie the first
            // size listed stays.
            long diff = Math.abs(s.width - screenLong) + (long) Math.abs(s.height - screenShort);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = new Point(s.width, s.height);
            }
        }
        return best;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Resetting previewing lets startPreview work after the camera is opened again.
            previewing = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Drops any pending frame request, so no frame reaches the handler after the stop.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what, obj = YUV bytes, arg1/arg2 = width/height. */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        // Delivers one frame per call, so the receiver must call again after each message to keep
        // decoding. The call is ignored when the camera is closed or not previewing.
        if (camera == null || !previewing) return;
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                if (handler != null && cameraResolution != null) {
                    // Width and height are the chosen preview size, in landscape.
                    handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                }
            }
        });
    }

    public synchronized void turnOnFlash() {
        setFlash(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public synchronized void turnOffFlash() {
        setFlash(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlash(String mode) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // A mode the camera doesn't list is skipped silently, so the flash calls do nothing on
        // cameras without a torch.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public Point getCameraResolution() {
        // Null until openDriver has run.
        return cameraResolution;
    }
}
