package unnamed;

public class ListHandle {
}
