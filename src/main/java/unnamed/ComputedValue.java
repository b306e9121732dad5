/*
 * Cached computed value that decides whether its stored result is still valid. Each node keeps a
 * table of dependencies, the value, a version hash of those dependencies, and the context stamp
 * and hash it was last checked against. isUpToDate first compares the kept stamp and hash with the
 * context and, only when they differ, recomputes the dependency hash through computeHash and
 * compares it with version. Reads and writes of slots, stamp and hash are guarded by
 * ComputeLock.LOCK, while value and version are read without it.
 */
package unnamed;

public final class ComputedValue extends CacheNode {
    /**
     * Marker for a node that has no value yet; isUpToDate reports such a node as stale.
     */
    public static final Object SENTINEL;

    public DependencyTable slots;
    public Object value;
    /**
     * Dependency hash saved with the value, compared with computeHash's result whenever the
     * context has changed.
     */
    public int version;
    /**
     * Context hash and stamp seen at the last successful check, which let later checks skip the
     * rehash while the context is unchanged.
     */
    public int hash;
    public long stamp;

    public ComputedValue(long frameNumber) {
        super(frameNumber);
        DependencyTable empty = EmptySlots.INSTANCE;
        this.slots = empty;
        this.value = SENTINEL;
    }

    /**
     * Copies dependencies, value and version from another node of this type. Stamp and hash keep
     * this node's own values, so the next check compares the context against those.
     */
    @Override
    public final void copyFrom(CacheNode version) {
        ComputedValue version2 = (ComputedValue) version;
        this.slots = version2.slots;
        this.value = version2.value;
        this.version = version2.version;
    }

    public final boolean isUpToDate(ComputeKey key, ComputeContext context) {
        Object lock = ComputeLock.LOCK;
        boolean upToDate;
        boolean changed;
        synchronized (lock) {
            long currentStamp = this.stamp;
            long contextStamp = context.stamp();
            upToDate = true;
            // Any difference in stamp or hash marks the context as changed; both are read inside
            // one lock so the pair is consistent.
            changed = currentStamp != contextStamp || this.hash != context.hash();
        }

        // A node never given a value is stale. Otherwise a changed context makes it stale only
        // when the dependency hash no longer equals version.
        if (value == SENTINEL || changed && this.version != computeHash(key, context)) {
            upToDate = false;
        }

        // A node that survived a changed context records the new stamp and hash, so the next check
        // against the same context skips computeHash.
        if (upToDate && changed) {
            synchronized (lock) {
                this.stamp = context.stamp();
                this.hash = context.hash();
            }
        }

        return upToDate;
    }

    /**
     * Folds the dependency table into one int starting from 7. An empty table gives 7 with no
     * work, and each kind-1 entry mixes in the identity hash and id of its current record. The
     * table reference is read under the lock, but the scan runs outside it.
     */
    public final int computeHash(ComputeKey key, ComputeContext context) {
        DependencyTable table;
        synchronized (ComputeLock.LOCK) {
            table = this.slots;
        }

        int count = table.count;
        int result = 7;
        if (count != 0) {
            // Every observer of the current thread gets begin() before the scan and end() after
            // it, even when the scan throws.
            ObserverList observers = ThreadState.current();
            Object[] items = observers.items;
            int size = observers.size;

            for (int index = 0; index < size; ++index) {
                ((Observer) items[index]).begin();
            }

            try {
                Object[] keys = table.keys;
                int[] kinds = table.kinds;
                long[] ctrl = table.ctrl;
                // ctrl packs eight one-byte slot markers per long, and a marker below 128 means
                // the slot holds a key. lastGroup is the index of the final word scanned; a ctrl
                // array shorter than two words leaves the result at 7.
                int lastGroup = ctrl.length - 2;
                if (lastGroup >= 0) {
                    result = 7;
                    int group = 0;

                    while (true) {
                        long word = ctrl[group];
                        // Skips groups in which no slot is in use
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Eight slots per group except the last, which gives 7: with lastGroup
                            // 2, group 0 yields ~(-2)>>>31 = 0, and group 2 yields ~0>>>31 = 1.
                            int groupSize = 8 - (~(group - lastGroup) >>> 31);

                            for (int slot = 0; slot < groupSize; ++slot) {
                                // The low byte of word is the marker of the current slot; word
                                // shifts right by 8 after each slot.
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object entry = keys[index];
                                    int kind = kinds[index];
                                    Node node = (Node) entry;
                                    // Only kind-1 entries contribute; other kinds are skipped.
                                    if (kind == 1) {
                                        CacheNode record;
                                        if (node instanceof ComputeKey) {
                                            ComputeKey nestedKey = (ComputeKey) node;
                                            // A nested computed key is recomputed first, and then
                                            // each key in its own dependency table adds result*31
                                            // plus its identity hash, so nested dependencies feed
                                            // into this node's hash.
                                            ComputedValue nested = nestedKey.compute(
                                                    (ComputedValue) ComputeLock.get(nestedKey.key, context), context, false, nestedKey.arg);
                                            record = nested;
                                            DependencyTable nestedTable = nested.slots;
                                            Object[] nestedKeys = nestedTable.keys;
                                            long[] nestedCtrl = nestedTable.ctrl;
                                            int nestedLastGroup = nestedCtrl.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;

                                                while (true) {
                                                    long nestedWord = nestedCtrl[nestedGroup];
                                                    if ((~nestedWord << 7 & nestedWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int nestedGroupSize = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);

                                                        for (int nestedSlot = 0; nestedSlot < nestedGroupSize; ++nestedSlot) {
                                                            if ((nestedWord & 0xffL) < 128L) {
                                                                result = result * 31 + System.identityHashCode(
                                                                        (Node) nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                                            }

                                                            nestedWord >>= 8;
                                                        }

                                                        if (nestedGroupSize != 8) {
                                                            break;
                                                        }
                                                    }

                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }

                                                    ++nestedGroup;
                                                }
                                            }
                                        } else {
                                            // Other nodes contribute the record ComputeLock.get
                                            // returns for their resolved key.
                                            record = ComputeLock.get(node.resolve(), context);
                                        }

                                        // With one kind-1 entry whose record has identity hash h
                                        // and id 0, result goes from 7 to (217 + h) * 31.
                                        result = (result * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.id);
                                    }
                                }

                                word >>= 8;
                            }

                            // The shorter last group ends the scan, and the finally block still
                            // makes the end() calls.
                            if (groupSize != 8) {
                                return result;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        ++group;
                    }
                }
            } finally {
                Object[] endItems = observers.items;
                int endSize = observers.size;

                for (int index = 0; index < endSize; ++index) {
                    ((Observer) endItems[index]).end();
                }
            }

            return result;
        }

        return 7;
    }

    static {
        Object obj = new Object();
        SENTINEL = obj;
    }
}
