package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** Plain views for the app's own screens, emitted through the composer (see design/compose.md). */
final class AppViews {
    private AppViews() {
    }

    static final ViewGroupPolicy COLUMN = context -> {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };
    static final ViewGroupPolicy ROW = context -> {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    };
    static final ViewGroupPolicy BOX = FrameLayout::new;
    /** A vertical list that scrolls: a ScrollView whose children go into the column inside it. */
    static final ViewGroupPolicy SCROLL = new ViewGroupPolicy() {
        @Override
        public ViewGroup createGroup(Context context) {
            ScrollView scroll = new ScrollView(context);
            LinearLayout inner = new LinearLayout(context);
            inner.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(inner);
            return scroll;
        }

        @Override
        public ViewGroup childHost(ViewGroup group) {
            return (ViewGroup) group.getChildAt(0);
        }
    };

    static void column(Object composer, Object modifier, Runnable content) {
        ViewNodes.emitGroup(composer, COLUMN, modifier, content);
    }

    static void row(Object composer, Object modifier, Runnable content) {
        ViewNodes.emitGroup(composer, ROW, modifier, content);
    }

    static void scrollColumn(Object composer, Runnable content) {
        ViewNodes.emitGroup(composer, SCROLL, Mods.fill(null, true, true), content);
    }

    static void box(Object composer, Object modifier, Runnable content) {
        ViewNodes.emitGroup(composer, BOX, modifier, content);
    }

    static void text(Object composer, String text, Object modifier, float sizeSp, boolean bold) {
        ViewNodes.emit(composer, TextView::new, v -> {
            TextView view = (TextView) v;
            view.setText(text == null ? "" : text);
            view.setTextSize(sizeSp);
            view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        }, modifier);
    }

    /** A text row that runs onClick when tapped (null: not clickable). */
    static void clickableText(Object composer, String text, Object modifier, boolean selected, Runnable onClick) {
        ViewNodes.emit(composer, TextView::new, v -> {
            TextView view = (TextView) v;
            view.setText(text == null ? "" : text);
            view.setTextSize(15);
            view.setPadding(24, 16, 24, 16);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setSelected(selected);
            view.setEnabled(onClick != null);
            view.setOnClickListener(onClick == null ? null : x -> onClick.run());
        }, modifier);
    }

    static void button(Object composer, String label, boolean enabled, Object modifier, Runnable onClick) {
        ViewNodes.emit(composer, Button::new, v -> {
            Button view = (Button) v;
            view.setText(label == null ? "" : label);
            view.setAllCaps(false);
            view.setEnabled(enabled);
            view.setOnClickListener(onClick == null ? null : x -> onClick.run());
        }, modifier);
    }

    static void checkbox(Object composer, String label, boolean checked, boolean enabled, Object modifier, Consumer<Boolean> onChange) {
        ViewNodes.emit(composer, CheckBox::new, v -> {
            CheckBox view = (CheckBox) v;
            view.setText(label == null ? "" : label);
            view.setOnCheckedChangeListener(null);
            view.setChecked(checked);
            view.setEnabled(enabled);
            view.setOnCheckedChangeListener(onChange == null ? null : (b, isChecked) -> onChange.accept(isChecked));
        }, modifier);
    }

    /** A text field: the hint names it; onChange gets every edit. */
    static void field(Object composer, String hint, String value, boolean password, boolean enabled, Object modifier, Consumer<String> onChange) {
        ViewNodes.emit(composer, FieldView::new, v -> {
            FieldView view = (FieldView) v;
            view.setHint(hint == null ? "" : hint);
            view.setEnabled(enabled);
            view.onChange = onChange;
            String text = value == null ? "" : value;
            if (!text.contentEquals(view.getText())) {
                view.updating = true;
                view.setText(text);
                view.setSelection(text.length());
                view.updating = false;
            }
            int type = password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT;
            if (view.getInputType() != type) view.setInputType(type);
        }, modifier);
    }

    static final class FieldView extends EditText {
        Consumer<String> onChange;
        boolean updating;

        FieldView(Context context) {
            super(context);
            setSingleLine(true);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating && onChange != null) onChange.accept(s.toString());
                }
            });
        }
    }

    /** A state remembered at this position (made from initial on the first pass). */
    static da1 state(Object composer, Object initial) {
        ak0 c = (ak0) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof da1)) {
            value = new da1(initial);
            c.updateRememberedValue(value);
        }
        return (da1) value;
    }

    static Context context(Object composer) {
        return (Context) ((ak0) composer).consume(CompositionLocals.LocalContext);
    }

    static String string(Object composer, int id) {
        return context(composer).getString(id);
    }

    static String string(Object composer, int id, Object... args) {
        return context(composer).getString(id, args);
    }

    static void group(Object composer, int key, Runnable content) {
        ((ak0) composer).startGroup(key);
        content.run();
        ((ak0) composer).endGroup();
    }

    static Action action(Runnable body) {
        return new Action() {
            @Override
            public Object invoke() {
                body.run();
                return UnitValue.INSTANCE;
            }
        };
    }

    /** The scope object handed to scoped content slots. */
    static Object scope() {
        return AnyScope.INSTANCE;
    }

    static Object call(Object action) {
        return action == null ? null : ((si0) action).a();
    }

    static Object call(Object listener, Object value) {
        return listener == null ? null : ((dj0) listener).f(value);
    }

    /** A slider from min to max (100 steps); onChange gets the new value when the user moves it. */
    static void slider(Object composer, String label, float value, float min, float max, boolean enabled, Consumer<Float> onChange) {
        text(composer, label, null, 14, false);
        ViewNodes.emit(composer, SeekBar::new, v -> {
            SeekBar bar = (SeekBar) v;
            bar.setOnSeekBarChangeListener(null);
            bar.setMax(100);
            bar.setProgress(Math.round((value - min) / (max - min) * 100));
            bar.setEnabled(enabled);
            bar.setContentDescription(label);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) onChange.accept(min + (max - min) * progress / 100f);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }, null);
    }

    /** A dialog holding content; back or a tap outside runs onDismiss. */
    static void dialog(Object composer, Runnable onDismiss, Runnable content) {
        ViewNodes.dialog(composer, onDismiss, null, () -> column(composer, null, content));
    }

    /**
     * The current value of a state flow (ClientController.state, favorites...); a change recomposes
     * (the listener is removed when this call leaves the composition).
     */
    static Object collect(Object composer, EventBus flow) {
        ak0 c = (ak0) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof FlowWatch) || ((FlowWatch) value).flow != flow) {
            value = new FlowWatch(flow);
            c.updateRememberedValue(value);
        }
        return flow.getValue();
    }

    static final class FlowWatch implements RememberObserver, ChangeListener {
        final EventBus flow;

        FlowWatch(EventBus flow) {
            this.flow = flow;
        }

        @Override
        public Object invoke(Object value) {
            Recomposer.invalidate();
            return UnitValue.INSTANCE;
        }

        @Override
        public void onRemembered() {
            flow.listeners.add(this);
        }

        @Override
        public void onForgotten() {
            flow.listeners.remove(this);
        }
    }

    /** A value remembered at this position (made by init on the first pass). */
    static Object remember(Object composer, Supplier<Object> init) {
        ak0 c = (ak0) composer;
        Object value = c.rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = init.get();
            c.updateRememberedValue(value);
        }
        return value;
    }

    /** A ChangeListener from a lambda. */
    static ChangeListener listener(Function<Object, Object> body) {
        return new ChangeListener() {
            @Override
            public Object invoke(Object value) {
                Object result = body.apply(value);
                return result == null ? UnitValue.INSTANCE : result;
            }
        };
    }

    /** A line of text that is there only while text is not null (its own group, so what follows keeps its place). */
    static void optionalText(Object composer, String text) {
        ak0 c = (ak0) composer;
        c.startGroup(text == null ? 7001 : 7002);
        if (text != null) text(composer, text, null, 13, false);
        c.endGroup();
    }

    /** A picture loaded by the image loader (an URL, an ImageRequest for a server file, a File or an Uri); loaded again only when the model changes. */
    static void image(Object composer, Object model, String description) {
        ViewNodes.emit(composer, ImageView::new, v -> {
            ImageView view = (ImageView) v;
            view.setContentDescription(description);
            view.setAdjustViewBounds(true);
            view.setMaxHeight(600);
            if (!java.util.Objects.equals(view.getTag(), model)) {
                view.setTag(model);
                LoadedImageLoader.load(view, model);
            }
        }, null);
    }

    /**
     * While this call is in the composition and enabled, the system back runs onBack instead of
     * closing the activity (a page's back; registered with the activity's back callbacks).
     */
    static void backHandler(Object composer, boolean enabled, Runnable onBack) {
        ak0 c = (ak0) composer;
        Object value = c.rememberedValue();
        if (!(value instanceof BackWatch)) {
            value = new BackWatch(context(composer));
            c.updateRememberedValue(value);
        }
        ((BackWatch) value).onBack = onBack;
        ((BackWatch) value).enable(enabled);
    }

    static final class BackWatch implements RememberObserver, android.window.OnBackInvokedCallback, Runnable {
        final BaseActivity activity;
        Runnable onBack;
        boolean registered;
        boolean wanted;

        BackWatch(Context context) {
            this.activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        }

        void enable(boolean on) {
            wanted = on;
            if (activity == null || on == registered) return;
            if (on) activity.backCallbacks.add(this);
            else activity.backCallbacks.remove(this);
            registered = on;
        }

        @Override
        public void onBackInvoked() {
            if (onBack != null) onBack.run();
        }

        @Override
        public void run() {
            onBackInvoked();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            enable(false);
        }
    }
}
