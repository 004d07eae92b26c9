/*
 * While attached, registers a callback with the owner's rect manager under the node's id and keeps
 * the registration so detach can remove it. onAttach registers only when the holder already has a
 * callback. Registrations for one id form a singly linked chain in the callbacks map.
 */
package unnamed;

public final class RectAttachment extends ModifierNode {
    public final RectHolder holder;
    public RectRegistration registration;

    public RectAttachment(RectHolder holder) {
        this.holder = holder;
    }

    public final void attachToRectManager() {
        TaggedCallback callback = new TaggedCallback(this, this.holder, (byte) 2);
        NodeInfo nodeInfo = MathUtils.requireNodeInfo(this);
        int id = nodeInfo.id;
        NodeRectManager rectManager = ((OwnerView) NodeOwners.requireOwner(nodeInfo)).getRectManager();
        RectCallbacks callbacks = rectManager.callbacks;
        IntKeyMap entries = callbacks.entries;
        RectRegistration newEntry = new RectRegistration(callbacks, id, this, callback);
        RectRegistration head = (RectRegistration) entries.get(id);
        // The first registration for an id becomes the stored head. Later ones are linked behind
        // the last entry.
        if (head == null) {
            entries.set(id, newEntry);
            head = newEntry;
        }
        // append to the end of the chain registered for this id
        if (head != newEntry) {
            RectRegistration last = head;
            while (true) {
                RectRegistration next = last.next;
                if (next == null) {
                    break;
                }
                last = next;
            }
            last.next = newEntry;
        }
        if (MathUtils.requireNodeInfo(this.node).isPlaced) {
            rectManager.rects.markUpdated(id, true);
        }
        // Every registration flags the manager dirty and schedules an update. Only a placed node
        // also marks its id updated.
        rectManager.isDirty = true;
        rectManager.scheduleUpdate();
        this.registration = newEntry;
    }

    @Override
    public final void onAttach() {
        RectHolder rectHolder = this.holder;
        rectHolder.attachment = this;
        if (rectHolder.callback != null) {
            attachToRectManager();
        }
    }

    @Override
    public final void onDetach() {
        RectHolder rectHolder = this.holder;
        // Cleared only if the holder still points here, so a newer attachment that took over the
        // holder stays linked.
        if (rectHolder.attachment == this) {
            rectHolder.attachment = null;
        }
        RectRegistration current = this.registration;
        if (current != null) {
            current.unregister();
        }
        this.registration = null;
    }
}
