/*
 * Runs a scan loop on the UI thread between the camera and a DecodeThread. The constructor starts
 * the decode thread and the camera preview, then asks for one preview frame to be sent to the
 * decode thread's handler as R.id.decode. The decode thread replies with decode_succeeded or
 * decode_failed: a failure requests the next frame at once, a success hands the Result and Bundle
 * to CaptureActivity and pauses until restart_preview. quitSynchronously stops the preview, tells
 * the decode thread to quit, waits briefly and purges pending replies.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;

import com.xys.libzxing.zxing.camera.CameraManager;
import com.xys.libzxing.zxing.decode.DecodeThread;

public class CaptureHandler extends Handler {

    public final CaptureActivity activity;
    public final DecodeThread    decodeThread;
    public final CameraManager camera;
    public State state;

    public CaptureHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeMode);
        decodeThread.start();
        // Starting at SUCCESS lets restartPreviewIfSuccess below pass its check and request the
        // first frame.
        state = State.SUCCESS;

        // Start ourselves capturing previews and decoding.
        camera = cameraManager;
        cameraManager.startPreview();
        restartPreviewIfSuccess();
    }

    /**
     * A frame is requested only from SUCCESS; in PREVIEW one is already pending and in DONE the
     * loop has stopped, so restart_preview is ignored then.
     */
    private void restartPreviewIfSuccess() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            camera.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        camera.stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Waits at most 500 ms; if the thread is still alive or the wait is interrupted,
            // shutdown continues anyway.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {

            case R.id.restart_preview:
                restartPreviewIfSuccess();
                break;
            case R.id.decode_succeeded:
                // SUCCESS pauses the loop: no new frame is requested until a restart_preview
                // message arrives.
                state = State.SUCCESS;
                Bundle bundle = message.getData();
                activity.handleDecode((Result) message.obj, bundle);
                break;
            case R.id.decode_failed:
                state = State.PREVIEW;
                // Failure asks for the next frame right away, so decoding continues frame after
                // frame until one succeeds.
                camera.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
                break;
            case R.id.return_scan_result:
                // The result Intent goes back to the caller and the scanner activity closes.
                activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * PREVIEW means a frame is out for decoding, SUCCESS means the last frame decoded and the loop
     * is paused, DONE means the handler has shut down.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }
}
