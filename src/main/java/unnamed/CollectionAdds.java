package unnamed;

public class CollectionAdds {
}
