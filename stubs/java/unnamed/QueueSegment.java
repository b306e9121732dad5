// Stand-in for kotlinx.coroutines.internal.Segment as a waiter queue segment.
package unnamed;

public class QueueSegment extends Segment {
}
