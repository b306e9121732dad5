package unnamed;

public class AddressParser {
}
