package unnamed;

/** What a Binding is made from (BindingFactory.wrap). */
public class BindingSource {
}
