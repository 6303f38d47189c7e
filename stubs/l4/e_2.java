// Stand-in for the semantics value object named l4.e_2 (P naming), set under l4.s_2.j.
package l4;

public final class e_2 {
}
