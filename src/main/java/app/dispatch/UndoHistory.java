/*
 * Keeps a history of StoreKey snapshots as a singly linked chain with the newest at head. record
 * ignores a snapshot equal to the head and overwrites the head when the text is unchanged.
 * Otherwise it pushes a new entry and trims the oldest once the summed text length passes 100000.
 */
package app.dispatch;

import app.media3.TypedHolder;
import refs.FloatParser;
import text.StoreKey;
import textlayout.KeyInfo;

public final class UndoHistory {
    public TypedHolder head;
    public TypedHolder toDelta;
    /**
     * Sum of the text lengths of the kept entries; it grows on each push and shrinks when the
     * oldest entry is dropped.
     */
    public int totalLength;
    public Long timestamp;
    public boolean merging;

    public final void record(StoreKey key) {
        KeyInfo content = key.content;
        // merging is cleared on every call, including calls that change nothing.
        merging = false;
        TypedHolder current = this.head;
        if (!key.equals(current != null ? (StoreKey) current.value : null)) {
            String text = content.text;
            TypedHolder latest = this.head;
            // A different key with the same text replaces the head's value in place, so no entry
            // is added.
            if (FloatParser.areEqual(text, latest != null ? ((StoreKey) latest.value).content.text : null)) {
                TypedHolder existing = this.head;
                if (existing != null) {
                    existing.value = key;
                    return;
                }
            } else {
                TypedHolder previous = this.head;
                this.head = new TypedHolder(1, previous, key);
                // toDelta is cleared whenever a new entry is pushed.
                toDelta = null;
                int length = totalLength;
                // A total of 99990 plus a 20-character text gives 100010, which is over the limit,
                // so the oldest entry is dropped. Only one entry is dropped per call, and nothing
                // is trimmed while head is the only entry.
                if ((totalLength = content.text.length() + length) > 100000) {
                    TypedHolder node = this.head;
                    if ((node != null ? (TypedHolder) node.next : null) != null) {
                        // Walk to the second-to-last entry and drop the oldest one.
                        while (true) {
                            TypedHolder nextNode;
                            TypedHolder afterNext;
                            if (node != null && (nextNode = (TypedHolder) node.next) != null) {
                                afterNext = (TypedHolder) nextNode.next;
                            } else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            node = (TypedHolder) node.next;
                        }
                        if (node != null) {
                            TypedHolder dropped = (TypedHolder) node.next;
                            totalLength -= ((StoreKey) dropped.value).content.text.length();
                            node.next = null;
                        }
                        return;
                    }
                }
            }
        }
    }
}
