// Stand-in for an AndroidX lifecycle-bound target (started on ON_START, stopped on ON_STOP).
package unnamed;

public interface StartStopTarget {
    void setActive(boolean active);

    void dispose();
}
