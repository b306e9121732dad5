package unnamed;

public class TaskTarget {
}
