/*
 * Modifier element carrying a clickable configuration of mode, interaction source, role and
 * enabled flag. createNode builds a ClickableNode from it, and updateNode copies it into an
 * existing node. Semantics are invalidated only when role or enabled actually change, and an
 * enabled change also resets the node's pointer state. equals and hashCode decide whether two
 * elements carry the same configuration.
 */
package unnamed;

final class ClickableElement extends NodeElement {
    public final ClickMode mode;
    public final InteractionChannel source;
    public final RoleKey role;
    public final boolean enabled;

    public ClickableElement(ClickMode clicked, InteractionChannel interaction, RoleKey role, boolean enabled) {
        this.mode = clicked;
        this.source = interaction;
        this.role = role;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode createNode() {
        return new ClickableNode(this.mode, this.source, this.role, this.enabled);
    }

    @Override
    public final void updateNode(ModifierNode p) {
        ClickableNode mn = (ClickableNode) p;
        // Mode and source are copied unconditionally and trigger no invalidation.
        mn.mode = this.mode;
        mn.source = this.source;
        if (mn.role != this.role) {
            mn.role = this.role;
            NodeUpdates.invalidateSemantics(mn);
        }
        if (mn.enabled != this.enabled) {
            mn.enabled = this.enabled;
            // Flipping enabled drops any pointer state the node was tracking, before semantics are
            // invalidated.
            mn.resetPointerState();
            NodeUpdates.invalidateSemantics(mn);
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on mode, source and role, so a null in any of them throws
        // NullPointerException here.
        int result = ((this.mode.hashCode() * 31 +
                this.source.hashCode()) * 31 +
                this.role.hashCode()) * 31;
        return (result + Boolean.valueOf(this.enabled).hashCode()) * 31 + 1237;
    }

    @Override
    public boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof ClickableElement)) {
            return false;
        }
        // Mode and role are compared by identity, while source goes through Checks.areEqual.
        return this.mode == ((ClickableElement) p).mode && (Checks.areEqual(this.source, ((ClickableElement) p).source)) && this.role == ((ClickableElement) p).role && this.enabled == ((ClickableElement) p).enabled;
    }
}
