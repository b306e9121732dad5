package unnamed;

public class BadgeContent {
}
