// P naming of Firebase components' RestrictedPublisher: the event publisher a restricted container hands out.
package uc;

public final class r_2 implements dd.a_2 {
    public r_2() {
    }
}
