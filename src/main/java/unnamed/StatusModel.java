package unnamed;

public class StatusModel {
}
