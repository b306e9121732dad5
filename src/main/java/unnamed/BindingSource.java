package unnamed;

public class BindingSource {
}
