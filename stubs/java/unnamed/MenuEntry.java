// Stand-in for a text-toolbar menu entry (base of ActionEntry, ClassifierEntry, DividerEntry).
package unnamed;

public interface MenuEntry {
}
