// Stand-in for Compose UI's VelocityTracker1D under a renamed name: a(value, time) adds a data point;
// the velocity is the slope over the last two points (per second).
package unnamed;

public class dq2 {
    float lastValue, prevValue;
    long lastTime, prevTime;
    int points;

    public void a(float value, long time) {
        prevValue = lastValue;
        prevTime = lastTime;
        lastValue = value;
        lastTime = time;
        points++;
    }

    public float velocity() {
        if (points < 2 || lastTime == prevTime) return 0f;
        return (lastValue - prevValue) * 1000f / (lastTime - prevTime);
    }
}
