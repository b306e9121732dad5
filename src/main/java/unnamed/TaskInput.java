package unnamed;

/** The input a TaskTarget handles. */
public class TaskInput {
}
