// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ElementBase {
    public void addEntry(RecordEntry p0) throws Exception {  }
    public List getEntries() { return null; }
    public Set getFallback() { return null; }
    public Set getIds() { return null; }
    public Set getKeys() { return null; }
    public String getName() { return null; }
    public Set getTags() { return null; }
    public void ignoreSet(HashSet p0) {  }
    public void setIds(HashSet p0) {  }
    public void setKeys(HashSet p0) {  }
    public void setName(String p0) {  }
    public void setTags(HashSet p0) {  }
}
