/*
 * Declaration order fixes the ordinals: New is 0, Waiting is 1 and YourTurn is 2.
 */
package bubble;

/**
 * Whose turn a contact bubble shows; the bubble reads it by ordinal. New tints it gold and Waiting
 * greys and cools it; any other state gets the light warm tint.
 */
public enum BubbleState {
    New,
    Waiting,
    YourTurn
}
