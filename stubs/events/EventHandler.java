// Stand-in for an unidentified library callback taking one event (handle), reached only from an unused TaggedLambda tag.
package events;

public interface EventHandler {
    void handle(Object event);
}
