// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class LayoutPassState {
    public LookaheadFlags alignmentFlags;
    public boolean inAlignmentQuery;
    public LookaheadHelper lookahead;
    public LayoutStateHolder stateHolder;
    public Object usage;
    public LayoutPassState getOuter() { return null; }
    public Object layoutChildren() { return null; }
    public Object resetState() { return null; }
}
