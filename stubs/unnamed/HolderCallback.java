package unnamed;

/** Stand-in for a renamed Media3 callback bound to a binary holder: writes the holder's data and tells its listener. */
public final class HolderCallback {
    public final BinaryHolder holder;

    public HolderCallback(BinaryHolder holder) {
        this.holder = holder;
    }

    public void deliver() {
        if (holder.writer != null) holder.writer.write(holder.data);
        if (holder.listener != null) holder.listener.onChanged(holder);
    }
}
