/*
 * Mutable holder for a record list's entries, its optional tag, key and id sets, and a name,
 * serving both the container and the conditional-attribute interfaces through plain public fields.
 * Setters store the given set reference as is, and getters hand back that same reference, so
 * callers share one set with this object. The sets and name stay null until set, ignoreSet
 * discards its argument, and getFallback always returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractRecordList extends ElementBase implements EntryContainer, ConditionalAttributes {

    public ArrayList entries = new ArrayList<RecordEntry>();
    public HashSet tags = null;
    public String name = null;
    /**
     * Written by setKeys and returned by getKeys; null until setKeys is called.
     */
    public HashSet keys = null;
    /**
     * Backs setIds and getIds despite its name.
     */
    public HashSet names = null;

    @Override
    public final void ignoreSet(HashSet hashSet) {
    }

    @Override
    public final void setTags(HashSet hashSet) {
        tags = hashSet;
    }

    @Override
    public final void setName(String string) {
        name = string;
    }

    @Override
    public final void setKeys(HashSet hashSet) {
        keys = hashSet;
    }

    @Override
    public final void setIds(HashSet hashSet) {
        names = hashSet;
    }

    @Override
    public final List getEntries() {
        return entries;
    }

    @Override
    public void addEntry(RecordEntry entry) throws RecordException {
        entries.add(entry);
    }

    @Override
    public final Set getTags() {
        return tags;
    }

    @Override
    public final Set getFallback() {
        return null;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Set getKeys() {
        return keys;
    }

    @Override
    public final Set getIds() {
        return names;
    }
}
