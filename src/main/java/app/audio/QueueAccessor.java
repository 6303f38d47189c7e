/*
 * Declares abstract operations on a Queue and its Node and Cell values. They comprise three
 * compare-and-set calls that report a boolean, reads of the head and tail, and plain writes of a
 * cell's next link and thread.
 */
package app.audio;

import ac.Cell;
import ac.Node;
import ac.Queue;

public abstract class QueueAccessor {
    public abstract boolean compareAndSetHead(Queue queue, Node node, Node node2);

    public abstract boolean compareAndSetNext(Queue queue, Cell cell, Cell cell2);

    public abstract boolean compareAndSetState(Queue queue, Object obj, Object obj2);

    public abstract Node getHead(Queue queue);

    public abstract Cell getTail(Queue queue);

    public abstract void setNext(Cell cell, Cell cell2);

    public abstract void setThread(Cell cell, Thread thread);
}
