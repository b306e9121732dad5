// The security level dialog's body: the level aimed at (a SeekBar up to 40 when no level was asked for) and,
// once started, the level reached.
package unnamed;

import android.content.res.Resources;
import android.widget.SeekBar;

public class SecurityLevelDialogBody implements Acceptor {
    final SecurityLevelProgress value;
    final Integer target;
    final boolean active;
    final int currentLevel;
    final AimedLevelState level;
    final da1 result;
    final Resources resources;

    public SecurityLevelDialogBody(SecurityLevelProgress value, Integer target, boolean active, int currentLevel, AimedLevelState level, da1 result, Resources resources) {
        this.value = value; this.target = target; this.active = active; this.currentLevel = currentLevel;
        this.level = level; this.result = result; this.resources = resources;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        ak0 composer = (ak0) c;
        int aim = level.getIntValue();
        TextViews.show(composer, currentLevel + " \u2192 " + aim, null, 0L, TextUnits.sp(18), TextWeight.Medium, 1);
        if (target == null && !active) {
            int min = Math.min(currentLevel + 1, 40);
            ViewNodes.emit(composer, SeekBar::new, v -> {
                SeekBar s = (SeekBar) v;
                s.setMax(40 - min);
                s.setProgress(aim - min);
                s.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override public void onProgressChanged(SeekBar b, int p, boolean user) { if (user) level.setIntValue(min + p); }
                    @Override public void onStartTrackingTouch(SeekBar b) {}
                    @Override public void onStopTrackingTouch(SeekBar b) {}
                });
            }, null);
        }
        if (value != null) {
            TextViews.show(composer, value.a + " / " + value.b, null, 0L, TextUnits.sp(14), null, 1);
        }
        return mo2.a;
    }
}
