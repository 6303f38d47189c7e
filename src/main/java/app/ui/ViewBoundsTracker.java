/*
 * Holds two ints, left and top, which updateFrom refreshes from the view in holder.a. a and b
 * return their argument unchanged, first calling i1_2.v or i1_2.u when it lies between 0 and top
 * or left inclusive; mappedCode maps top to a code.
 */
package app.ui;

import android.view.View;

public final class ViewBoundsTracker implements t4.o_2 {
    public int left;
    public int top;

    public ViewBoundsTracker(int left, int top) {
        this.left = left;
        this.top = top;
    }

    @Override
    public int a(int value) {
        if (value >= 0 && value <= top) {
            i1_2.v(value, left, value);
        }
        return value;
    }

    @Override
    public int b(int value) {
        if (value >= 0 && value <= left) {
            i1_2.u(value, top, value);
        }
        return value;
    }

    // Maps the stored value to its code, 0 when it has none
    public int mappedCode() {int top=this.top;return top!=2?top!=5?top!=29?top!=42?top!=22?top!=23?0:15:1073741824:16:12:11:10;}
    public void updateFrom(c9.a1_2 holder){View v=holder.a;left=v.getLeft();top=v.getTop();v.getRight();v.getBottom();}

    public ViewBoundsTracker() {}
}
