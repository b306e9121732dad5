package unnamed;

public class UpdateCheckTask {
}
