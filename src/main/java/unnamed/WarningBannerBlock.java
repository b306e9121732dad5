package unnamed;

public class WarningBannerBlock {
}
