// Stand-in for the scroll-request modifier node named app.node.ScrollNode (R naming): remembers the last request handled.
package app.node;

public class ScrollNode {
    public Object lastRequest;
}
