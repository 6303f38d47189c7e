// Stand-in for an unidentified Compose text-input callback taking one input record (handle), reached only from an unused TaggedLambda tag.
package handlers;

public interface InputHandler {
    void handle(Object record);
}
