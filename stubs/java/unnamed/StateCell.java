// Stand-in for a Compose snapshot state cell (a da1 mutableStateOf value) that also carries the counter
// word some callers update (counter).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class StateCell extends da1 {
    public final AtomicInteger counter = new AtomicInteger();

    public StateCell(Object value) {
        super(value);
    }
}
