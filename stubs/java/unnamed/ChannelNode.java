// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ChannelNode {
    public ChannelInfo channel;
    public List children;
    public Object clients;
    public ChannelInfo info;
    public ChannelNode(Object p0, Object p1, Object p2) {}
    protected ChannelNode() {}
}
