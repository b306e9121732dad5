/*
 * Holds a single label string on top of SharedBase, fixed at construction.
 */
package unnamed;

public final class LabeledTag extends SharedBase
{

    public final String label;

    public LabeledTag(String label) {
        this.label = label;
    }
}
