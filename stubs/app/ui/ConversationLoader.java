// Stand-in for the older version's conversation loader (R name app.ui.ConversationLoader), captured by SuspendTask kind 0, which no built file creates; only cast.
package app.ui;

public class ConversationLoader {
}
