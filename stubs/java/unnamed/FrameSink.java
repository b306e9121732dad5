// Stand-in for the video view's frame sink: counts frames, keeps the rotation state current and hands each
// frame to the render target.
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class FrameSink implements VideoSink {
    final WritableValue rotation;
    final AtomicInteger counter;
    final Object target;

    public FrameSink(Object rotation, Object counter, Object target) {
        this.rotation = (WritableValue) rotation;
        this.counter = (AtomicInteger) counter;
        this.target = target;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        counter.incrementAndGet();
        Integer r = frame.getRotation();
        if (!Objects.equals(((ReadableValue) rotation).getValue(), r)) rotation.setValue(r);
        if (target instanceof VideoSink) ((VideoSink) target).onFrame(frame);
    }
}
