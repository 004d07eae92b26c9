/*
 * Supplies, by variant, either the owner's focused text (variant 0) or a root-relative rectangle
 * describing where the focus node's focus currently is.
 */
package unnamed;

public final class FocusedTextProvider implements ContentSource2 {
    public final byte variant;
    public final TextOwner textOwner;

    public FocusedTextProvider(TextOwner textOwner, byte id) {
        this.variant = id;
        this.textOwner = textOwner;
    }

    @Override // unnamed.ContentSource2
    public final Object invoke() {
        byte id = this.variant;
        TextOwner textOwner = this.textOwner;
        switch (id) {
            case 0:
                return textOwner.focusedText;
            default:
                FocusNode focusNode = textOwner.focusNode;
                FocusRect focusRect = null;
                // Null when the node's coordinator has focus disabled, or when its focus state is
                // not active.
                if (!((FocusTargetNode) focusNode).coordinator.focusEnabled) {
                    return null;
                }
                FocusStateValue focusState = focusNode.getFocusState();
                if (!focusState.isActive()) {
                    return null;
                }
                // A focused node reports its own bounds; otherwise the active node is looked up
                // through the owner's focus owner and measured with this node's bounds, and the
                // result stays null if there is none.
                if (focusState.isFocused()) {
                    focusRect = focusNode.boundsInRoot(null);
                } else {
                    FocusNode activeFocusNode = ((FocusOwnerImpl) ((OwnerView) MathUtils.ownerOf(focusNode)).getFocusOwner()).getActiveFocusNode();
                    if (activeFocusNode != null) {
                        focusRect = activeFocusNode.boundsInRoot(MathUtils.boundsOf(focusNode));
                    }
                }
                return focusRect;
        }
    }
}
