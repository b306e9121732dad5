// Stand-in for a text-toolbar menu separator entry.
package unnamed;

public class DividerEntry implements MenuEntry {
}
