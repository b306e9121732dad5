/*
 * Composable lambda object whose type byte picks one of four bodies; each body takes a composer
 * and an int of changed flags. Type 0 builds a box node whose semantics come from a remembered
 * setter keyed by a string. Type 1 provides a held value around the content, and type 2 renders
 * the content in a given scope. Any other type builds a box node that carries a remembered state
 * callback. Both box branches follow the same order: remember the modifier source, take a
 * top-start measure policy, create or reuse the node, apply policy, locals, key hash and modifier,
 * run the content, then end the node.
 */
package unnamed;

public final class EffectAction implements Acceptor {
    public final byte type;
    /**
     * Holds a different kind of object for each type: a String for type 0, a ValueHolder for type
     * 1, a ContentScope for type 2 and a MutableState otherwise; invoke casts it to match.
     */
    public final Object nick;
    public final ComposableBlock extractedKeys;

    /**
     * This constructor always sets type 2, so nick is the scope that render later receives.
     */
    public EffectAction(
            ComposableBlock extractedContent,
            ContentScope account
    ) {
        this.type = (byte) 2;
        this.extractedKeys = extractedContent;
        this.nick = account;
    }

    @Override
    public final Object invoke(
            Object _canvas,
            Object _key
    ) {
        byte type = this.type;
        NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
        Toaster empty = ComposerSentinels.EMPTY;
        ModifierRoot root = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ComposableBlock content = this.extractedKeys;
        Object nick = this.nick;
        // Any type byte other than 0, 1 or 2 falls into the default branch.
        switch (type) {
            case 0: {
                Canvas2 _canvas2 = (Canvas2) _canvas;
                int _key2 = ((Number) _key).intValue();
                String word = (String) nick;
                // The second argument is false only when the low two flag bits are exactly 2
                // (flags 6 gives 6 & 3 = 2); flags 0, 1 or 3 give true. shouldExecute then decides
                // whether the body runs.
                if (_canvas2.shouldExecute(_key2 & 1, (_key2 & 3) != 2)) {
                    boolean changed = _canvas2.changed(word);
                    Object remembered = _canvas2.rememberedValue();
                    // The setter is rebuilt when the word changed, or on first composition while
                    // the slot still holds the empty sentinel; otherwise the remembered instance
                    // is reused.
                    if (changed || remembered == empty) {
                        remembered = new SemanticsSetter(word, (byte) 0);
                        _canvas2.updateRememberedValue(remembered);
                    }
                    UiModifier textModifier = SemanticsModifier.semantics(root, false, (ChangeListener) remembered);
                    LayoutPolicy boxMeasurePolicy = BoxLayouts.measurePolicy(LayoutConstants.TOP_START, false);
                    // The long compound key hash is folded into an int for the key-hash setter.
                    int keyHash = Long.hashCode(_canvas2.compoundKeyHash);
                    LocalMap locals = _canvas2.currentLocals();
                    UiModifier materialized = CommonUtils.materializeModifier(_canvas2, textModifier);
                    UiNodeFactory.COMPANION.getClass();
                    _canvas2.startReusableNode();
                    // While inserting, a new node is made with the shared constructor; otherwise
                    // the node already in this slot is reused. Either call must come after
                    // startReusableNode and before endNode.
                    if (_canvas2.inserting) {
                        _canvas2.createNode(nodeConstructor);
                    } else {
                        _canvas2.useNode();
                    }
                    SharedBase.applyUpdate(LayoutConstants.SET_MEASURE_POLICY, _canvas2, boxMeasurePolicy);
                    SharedBase.applyUpdate(LayoutConstants.SET_LOCALS, _canvas2, locals);
                    NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                    // The key hash is written only on insert or when the remembered value differs
                    // from it, so recomposition with an unchanged hash writes nothing.
                    if (_canvas2.inserting || !CommonUtils.areEqual(_canvas2.rememberedValue(), keyHash)) {
                        StringUtil.updateCompositeKeyHash(keyHash, _canvas2, keyHash, setKeyHash);
                    }
                    SharedBase.applyUpdate(LayoutConstants.SET_MODIFIER, _canvas2, materialized);
                    // The content runs with flags 0 before endNode closes the node, so anything it
                    // emits lands inside this node.
                    content.invoke(_canvas2, 0);
                    _canvas2.endNode(true);
                } else {
                    // Skipping jumps past the whole group, so nothing inside it is recomposed.
                    _canvas2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Canvas2 _canvas2 = (Canvas2) _canvas;
                int _key2 = ((Number) _key).intValue();
                if (_canvas2.shouldExecute(_key2 & 1, (_key2 & 3) != 2)) {
                    // The value inside the holder is provided to the content, which runs with
                    // flags 0.
                    ContentWrapper.provide(((ValueHolder) nick).held, content, _canvas2, 0);
                } else {
                    _canvas2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Canvas2 _canvas2 = (Canvas2) _canvas;
                int _key2 = ((Number) _key).intValue();
                if (_canvas2.shouldExecute(_key2 & 1, (_key2 & 3) != 2)) {
                    content.render((ContentScope) nick, _canvas2, 6);
                } else {
                    _canvas2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Canvas2 _canvas2 = (Canvas2) _canvas;
                int _key2 = ((Number) _key).intValue();
                if (_canvas2.shouldExecute(_key2 & 1, (_key2 & 3) != 2)) {
                    MutableState state = (MutableState) nick;
                    Object remembered = _canvas2.rememberedValue();
                    // Unlike type 0, there is no changed() check: the callback is created only on
                    // first composition and reused afterwards.
                    if (remembered == empty) {
                        remembered = new StateCallback(state, (byte) 21);
                        _canvas2.updateRememberedValue(remembered);
                    }
                    UiModifier textModifier = ModifierOps.attachCallback(root, (ChangeListener) remembered);
                    LayoutPolicy boxMeasurePolicy = BoxLayouts.measurePolicy(LayoutConstants.TOP_START, false);
                    int keyHash = Long.hashCode(_canvas2.compoundKeyHash);
                    LocalMap locals = _canvas2.currentLocals();
                    UiModifier materialized = CommonUtils.materializeModifier(_canvas2, textModifier);
                    UiNodeFactory.COMPANION.getClass();
                    _canvas2.startReusableNode();
                    if (_canvas2.inserting) {
                        _canvas2.createNode(nodeConstructor);
                    } else {
                        _canvas2.useNode();
                    }
                    SharedBase.applyUpdate(LayoutConstants.SET_MEASURE_POLICY, _canvas2, boxMeasurePolicy);
                    SharedBase.applyUpdate(LayoutConstants.SET_LOCALS, _canvas2, locals);
                    NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                    if (_canvas2.inserting || !CommonUtils.areEqual(_canvas2.rememberedValue(), keyHash)) {
                        StringUtil.updateCompositeKeyHash(keyHash, _canvas2, keyHash, setKeyHash);
                    }
                    SharedBase.applyUpdate(LayoutConstants.SET_MODIFIER, _canvas2, materialized);
                    content.invoke(_canvas2, 0);
                    _canvas2.endNode(true);
                } else {
                    _canvas2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor; the type byte chosen here fixes which branch invoke takes for the
     * object's whole life.
     */
    public EffectAction(
            Object nick,
            ComposableBlock extractedContent,
            byte type
    ) {
        this.type = type;
        this.nick = nick;
        this.extractedKeys = extractedContent;
    }
}
