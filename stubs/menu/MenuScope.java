// Stand-in for Compose foundation's text context-menu builder scope (R name menu.MenuScope), the receiver TaggedLambda 9 and 10 hand to menu builders; only cast.
package menu;

public class MenuScope {
}
