// P naming of a merged Play services continuation: W maps a completed task to its result.
package td;

public final class a_2 implements fc.e_2 {
    public static final a_2 W = new a_2();

    private a_2() {
    }

    @Override
    public Object p(fc.o_2 task) {
        return task.getResult();
    }
}
