package unnamed;

public class RecentDeque {
}
