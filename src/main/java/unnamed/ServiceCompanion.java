package unnamed;

public class ServiceCompanion {
}
